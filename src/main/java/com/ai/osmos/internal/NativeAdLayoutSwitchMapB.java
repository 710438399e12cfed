/*
 * Numbers NativeAdLayoutType ordinals as Small 1, Medium 2, Large 3 for the switch that reads this
 * array.
 */
package com.ai.osmos.internal;

import com.ai.osmos.models.enums.NativeAdLayoutType;

public abstract class NativeAdLayoutSwitchMapB
{
    public static final int[] $SwitchMap$com$ai$osmos$models$enums$NativeAdLayoutType;

    static {
        int[] map = new int[NativeAdLayoutType.values().length];
        // NoSuchFieldError means the runtime enum lacks this constant; its slot then stays 0 and
        // matches no case.
        try {
            map[NativeAdLayoutType.Small.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NativeAdLayoutType.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[NativeAdLayoutType.Large.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$osmos$models$enums$NativeAdLayoutType = map;
    }
}
