/*
 * Static one-line wrappers around platform setters. Two set BottomAppBar outline shadow colors to
 * 0, and three configure an ImageDecoder's memory policy or allocator.
 */
package com.ai.osmos.internal;

import android.graphics.ImageDecoder;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class BottomAppBarDecoderUtils {
    public static void resetOutlineSpotShadowColor(BottomAppBar bottomAppBar) {
        // Color 0 is fully transparent ARGB, so the spot shadow shows no color. The same applies
        // to the ambient shadow below.
        bottomAppBar.setOutlineSpotShadowColor(0);
    }

    public static void resetImageMemoryPolicy(ImageDecoder imageDecoder) {
        // Sets MEMORY_POLICY_LOW_RAM, the ImageDecoder policy that favors lower memory use.
        imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    /**
     * Hardware and software allocators are alternatives, so calling both methods leaves whichever
     * was set last.
     */
    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void resetOutlineAmbientShadowColor(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }

    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
