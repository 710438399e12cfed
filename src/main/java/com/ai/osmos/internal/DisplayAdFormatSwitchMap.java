/*
 * Maps DisplayAdFormat ordinals to switch case numbers: Banner 1, Carousel 2, PDA 3,
 * MultiAdCarousel 4.
 */
package com.ai.osmos.internal;

import com.ai.osmos.models.enums.DisplayAdFormat;

public abstract class DisplayAdFormatSwitchMap
{
    public static final int[] $SwitchMap$com$ai$osmos$models$enums$DisplayAdFormat;

    static {
        int[] map = new int[DisplayAdFormat.values().length];
        try {
            // A constant missing from the runtime enum raises NoSuchFieldError; catching it leaves
            // that slot at 0, which matches no case.
            map[DisplayAdFormat.Banner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DisplayAdFormat.Carousel.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DisplayAdFormat.PDA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DisplayAdFormat.MultiAdCarousel.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$osmos$models$enums$DisplayAdFormat = map;
    }
}
