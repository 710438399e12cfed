/*
 * Parses an int through a helper, passing the default value and the error code.
 */
package com.ai.osmos.internal;

public abstract class IntParseUtils {
    public static int parseIntSafe(
            String value, int defaultValue, int errorCode) {
        return androidx.core.content.e_2.b(defaultValue, errorCode, value);
    }

}
