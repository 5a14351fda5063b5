// Stand-in for the report server: resolves names under -Dresource.home, else the working folder.
package com.fr.io.utils;

import java.io.File;

public class ResourceIOUtils {

    public static String getRealPath(String name) {
        return new File(System.getProperty("resource.home", "."), name).getAbsolutePath();
    }
}
