/*
 * Checks that a Hive driver handler accepts only the hadoop-hive type, rejecting other types and
 * null, and that its class loader reads jars from hivedriverlib under resource.home and is shared
 * across handler instances.
 */
package com.fr.plugin.driver.loader;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.jar.*;
import org.junit.Test;

public class HiveClassLoaderHandlerTest {

    @Test
    public void interceptsHiveOnly() {
        HiveClassLoaderHandler handler = new HiveClassLoaderHandler();
        assertTrue(handler.isInterceptAllowed("hadoop-hive", "u"));
        assertFalse(handler.isInterceptAllowed("mysql", "u"));
        assertFalse(handler.isInterceptAllowed(null, "u"));
    }

    @Test
    public void loadsFromDriverLibAndSharesLoader() throws Exception {
        File home = Files.createTempDirectory("home").toFile(), lib = new File(home, "hivedriverlib");
        lib.mkdir();
        // A jar with one empty entry is enough for getResource to find it.
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(lib, "d.jar")))) {
            jar.putNextEntry(new JarEntry("driver.txt"));
        }
        // Set before getClassLoader is called so the loader resolves the temporary home.
        System.setProperty("resource.home", home.getPath());
        ClassLoader loader = new HiveClassLoaderHandler().getClassLoader();
        assertNotNull(loader.getResource("driver.txt"));
        assertSame(loader, new HiveClassLoaderHandler().getClassLoader());
    }
}
