// Stand-in for the report server's logger: writes to standard error.
package com.fr.log;

public class FineLoggerFactory {

    public static FineLoggerFactory getLogger() {
        return new FineLoggerFactory();
    }

    public void info(String message) {
        System.err.println("INFO " + message);
    }

    public void error(String message) {
        System.err.println("ERROR " + message);
    }
}
