// Stand-in for the report server: starts the plug-in. Args: databaseType url driverClass
package com.fr;

import com.fr.plugin.driver.loader.HiveClassLoaderHandler;
import com.fr.stable.fun.impl.AbstractDataSourceDriverLoader;

public class ReportServer {

    public static void main(String[] args) throws Exception {
        AbstractDataSourceDriverLoader loader = new HiveClassLoaderHandler();
        if (loader.isInterceptAllowed(args[0], args[1])) {
            System.out.println(Class.forName(args[2], true, loader.getClassLoader()));
        } else {
            System.out.println("The server keeps the connection to itself.");
        }
    }
}
