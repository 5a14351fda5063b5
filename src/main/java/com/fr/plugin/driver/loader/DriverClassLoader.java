/*
 * Loads classes and resources from the given URLs, after asking the system class loader.
 */
package com.fr.plugin.driver.loader;

import java.net.URL;
import java.net.URLClassLoader;

public class DriverClassLoader extends URLClassLoader {

    public DriverClassLoader(URL[] urls) {
        super(urls);
    }
}
