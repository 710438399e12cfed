package com.ai.osmos.internal;

import android.graphics.ImageDecoder;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class BottomAppBarDecoderUtils {
    public static void resetOutlineSpotShadowColor(BottomAppBar bottomAppBar) {
        // Sets the spot shadow color to 0, which is transparent black.
        bottomAppBar.setOutlineSpotShadowColor(0);
    }

    public static void resetImageMemoryPolicy(ImageDecoder imageDecoder) {
        // Applies memory size policy 0 of the platform ImageDecoder.
        imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        // Allocator 3 is ImageDecoder.ALLOCATOR_HARDWARE.
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void resetOutlineAmbientShadowColor(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }

    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        // Allocator 1 is ImageDecoder.ALLOCATOR_SOFTWARE.
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
