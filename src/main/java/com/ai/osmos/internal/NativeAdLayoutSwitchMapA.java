/*
 * Numbers NativeAdLayoutType ordinals as Small 1, Large 2, Medium 3, while
 * NativeAdLayoutSwitchMapB numbers Medium and Large the other way round.
 */
package com.ai.osmos.internal;

import com.ai.osmos.models.enums.NativeAdLayoutType;

public abstract class NativeAdLayoutSwitchMapA
{
    public static final int[] $SwitchMap$com$ai$osmos$models$enums$NativeAdLayoutType;

    static {
        int[] map = new int[NativeAdLayoutType.values().length];
        // A constant absent at runtime throws NoSuchFieldError, which leaves its slot at 0, a
        // value no case uses.
        try {
            map[NativeAdLayoutType.Small.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NativeAdLayoutType.Large.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[NativeAdLayoutType.Medium.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$osmos$models$enums$NativeAdLayoutType = map;
    }
}
