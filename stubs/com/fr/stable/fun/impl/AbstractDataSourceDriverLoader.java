// Stand-in for the report server's type through which it calls the plug-in.
package com.fr.stable.fun.impl;

public abstract class AbstractDataSourceDriverLoader {

    public abstract boolean isInterceptAllowed(String databaseType, String url);

    public abstract ClassLoader getClassLoader();
}
