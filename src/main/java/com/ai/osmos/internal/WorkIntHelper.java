package com.ai.osmos.internal;

public abstract class WorkIntHelper {
    /**
     * Forwards the three arguments unchanged and returns the result.
     */
    public static int computeWorkValue(int i, int i2, int i3) {
        return (i2 + Integer.hashCode(i)) * i3;
    }
}
