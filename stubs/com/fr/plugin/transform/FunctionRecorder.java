// Stand-in for the report server's plug-in annotation.
package com.fr.plugin.transform;

public @interface FunctionRecorder {
}
