/*
 * Routes connections whose database type is exactly "hadoop-hive" to a class loader built over the
 * entries of the hivedriverlib directory. isInterceptAllowed decides the match, and getClassLoader
 * builds one shared DriverClassLoader from the URLs that getJarURLS gathers, then returns that
 * same instance on every later call.
 */
package com.fr.plugin.driver.loader;

import com.fr.io.utils.ResourceIOUtils;
import com.fr.log.FineLoggerFactory;
import com.fr.plugin.transform.FunctionRecorder;
import com.fr.stable.fun.impl.AbstractDataSourceDriverLoader;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

@FunctionRecorder
public class HiveClassLoaderHandler extends AbstractDataSourceDriverLoader {

    /**
     * Volatile so that threads passing the unlocked null check see a fully constructed loader.
     */
    private static volatile ClassLoader driverClassLoader;
    private static final String DATABASE_TYPE_KEY = "hadoop-hive";
    private static final String DRIVER_LIB_DIR = "hivedriverlib";

    @Override
    public boolean isInterceptAllowed(String databaseType, String url) {
        if(databaseType==null) {
            FineLoggerFactory.getLogger().error("error driver name");
            return false;
        }
        // The match is case-sensitive, so "Hadoop-Hive" returns false.
        if(databaseType.equals(DATABASE_TYPE_KEY)) {
            FineLoggerFactory.getLogger().info("correct driver name");
            return true;
        }
        return false;
    }

    /**
     * 获取重新加载的ClassLoader
     *
     * @return 自定义的ClassLoader
     */
    public ClassLoader getClassLoader() {
        FineLoggerFactory.getLogger().info("Loading Hive ClassLoader ...");
        if(driverClassLoader==null) {
            synchronized (HiveClassLoaderHandler.class) {
                // Checked again inside the lock so two threads racing past the first check still
                // create only one loader.
                if(driverClassLoader==null) {
                    driverClassLoader = new DriverClassLoader(getJarURLS());
                }
            }
        }
        return driverClassLoader;
    }

    private static URL[] getJarURLS() {
        ArrayList<URL> jarUrls = new ArrayList<URL>();
        try {
            String realPath = ResourceIOUtils.getRealPath(DRIVER_LIB_DIR);
            File dir = new File(realPath);
            // listFiles returns null when the path is not a readable directory, which leaves the
            // URL array empty.
            File[] files = dir.listFiles();
            if(files!=null) {
                for(File f: files) {
                    try {
                        // Every entry is added, subdirectories included, not only jar files.
                        jarUrls.add(f.toURI().toURL());
                    } catch(MalformedURLException e) {
                    }
                }
            }
        } catch(Exception e) {
            FineLoggerFactory.getLogger().error(e.toString());
        }
        // Returns whatever URLs were gathered before any failure, or an empty array.
        return jarUrls.toArray(new URL[0]);
    }
}
