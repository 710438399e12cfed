/*
 * Maps PDAProductStyle ordinals to case numbers: Vertical to 1, Horizontal to 2, Custom to 3, and
 * any other constant to the array default 0.
 */
package com.ai.osmos.internal;

import com.ai.osmos.ads.views.PDAProductStyle;

public abstract class PDAProductStyleSwitchMap {
    public static final int[] $SwitchMap$com$ai$osmos$ads$views$PDAProductStyle;

    static {
        // Sized from values(), so every ordinal is a valid index. Each assignment is guarded
        // separately, so a NoSuchFieldError for one constant still lets the rest be filled.
        int[] is = new int[PDAProductStyle.values().length];
        try {
            is[PDAProductStyle.Vertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PDAProductStyle.Horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PDAProductStyle.Custom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$osmos$ads$views$PDAProductStyle = is;
    }
}
