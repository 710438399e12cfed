package com.ai.osmos.internal;

public abstract class WorkIntHelper {
    /**
     * Forwards the three arguments unchanged and returns the result.
     */
    public static int computeWorkValue(int i, int i2, int i3) {
        return androidx.work.impl.a_2.b(i, i2, i3);
    }
}
