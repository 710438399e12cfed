/*
 * Appends the exception's message to the builder and returns the builder's full text.
 */
package com.ai.osmos.internal;

public abstract class ErrorMessageHelper {
    public static String appendErrorMessage(Exception exc, StringBuilder sb) {
        sb.append(exc.getMessage());
        return sb.toString();
    }
}
