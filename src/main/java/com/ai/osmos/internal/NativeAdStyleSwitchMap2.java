/*
 * Numbers NativeAdStyle ordinals as Vertical 1 and Horizontal 2; other or missing constants keep
 * slot 0.
 */
package com.ai.osmos.internal;

import com.ai.osmos.models.enums.NativeAdStyle;

public abstract class NativeAdStyleSwitchMap2
{
    public static final int[] $SwitchMap$com$ai$osmos$models$enums$NativeAdStyle;

    static {
        int[] map = new int[NativeAdStyle.values().length];
        try {
            // NoSuchFieldError comes from a constant absent in the runtime enum and is ignored.
            map[NativeAdStyle.Vertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NativeAdStyle.Horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$osmos$models$enums$NativeAdStyle = map;
    }
}
