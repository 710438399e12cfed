/*
 * Maps Lifecycle.Event ordinals to case numbers: ON_STOP to 1, ON_DESTROY to 2, and every other
 * event to 0. It has the same content as LifecycleStopDestroySwitchMap.
 */
package com.ai.osmos.internal;

import androidx.lifecycle.Lifecycle;

public abstract class StopDestroySwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized from values(), so every event ordinal is a valid index. A NoSuchFieldError for an
        // absent constant is swallowed, leaving that slot at 0.
        int[] is = new int[Lifecycle.Event.values().length];
        try {
            is[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_DESTROY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
