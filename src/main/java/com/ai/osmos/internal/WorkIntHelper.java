/*
 * Returns (hash + value) * multiplier, since Integer.hashCode(value) is the value itself.
 */
package com.ai.osmos.internal;

public abstract class WorkIntHelper {
    public static int computeWorkValue(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
