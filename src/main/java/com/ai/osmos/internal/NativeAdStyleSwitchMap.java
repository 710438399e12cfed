/*
 * Maps NativeAdStyle ordinals to case numbers: Vertical to 1, Horizontal to 2, and any other
 * constant to the array default 0.
 */
package com.ai.osmos.internal;

import com.ai.osmos.models.enums.NativeAdStyle;

public abstract class NativeAdStyleSwitchMap {
    public static final int[] $SwitchMap$com$ai$osmos$models$enums$NativeAdStyle;

    static {
        // Sized from values(), so every ordinal indexes safely. A NoSuchFieldError for an absent
        // constant leaves that slot at 0.
        int[] is = new int[NativeAdStyle.values().length];
        try {
            is[NativeAdStyle.Vertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NativeAdStyle.Horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$osmos$models$enums$NativeAdStyle = is;
    }
}
