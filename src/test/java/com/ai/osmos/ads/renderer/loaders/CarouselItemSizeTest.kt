/*
 * Checks how CarouselAdLoader.calculateItemSize turns a requested width and height into dp-based
 * or clamped pixel sizes. The xhdpi qualifier fixes the app's density at 2. The 80% bounds come
 * from the system display metrics and the density from the app resources, and both are recomputed
 * on each access.
 */
package com.ai.osmos.ads.renderer.loaders

import android.app.Application
import android.content.res.Resources
import com.ai.osmos.internal.AdCreative
import com.ai.osmos.internal.AdSlot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The carousel's size rules (CarouselAdLoader.calculateItemSize): dp sizes within 80% of the screen, clamped px sizes beyond it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "xhdpi")
class CarouselItemSizeTest {
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Truncated to an int; for example, a 480 px wide screen gives 384.
     */
    private val maxWidth get() = (Resources.getSystem().displayMetrics.widthPixels * 0.8f).toInt()
    private val maxHeight get() = (Resources.getSystem().displayMetrics.heightPixels * 0.8f).toInt()
    private val density get() = context.resources.displayMetrics.density

    @Test
    fun requestedSizeWithinTheScreenIsTakenAsDp() {
        val result = CarouselAdLoader.calculateItemSize(context, 100, 50, isCarousel = true)
        assertFalse(result.isClamped)
        assertEquals(100, result.carouselWidth)
        assertEquals(50, result.carouselHeight)
        // At density 2, a request of 100 by 50 dp becomes 200 by 100 px.
        assertEquals((100 * density).toInt(), result.finalCarouselWidth)
        assertEquals((50 * density).toInt(), result.finalCarouselHeight)
        // Without a carousel ad the first element falls back to the 80% screen bounds.
        assertEquals(maxWidth, result.firstElementWidth)
        assertEquals(maxHeight, result.firstElementHeight)
    }

    @Test
    fun requestedSizeBeyondTheScreenIsClampedAndKeptInPixels() {
        // One step past the width bound, by 10 px, is enough to clamp.
        val result = CarouselAdLoader.calculateItemSize(context, maxWidth + 10, 50, isCarousel = true)
        assertTrue(result.isClamped)
        // The width is cut to the bound, and the height 50 comes back unscaled rather than
        // doubled, so clamped results are in pixels.
        assertEquals(maxWidth, result.finalCarouselWidth)
        assertEquals(50, result.finalCarouselHeight)
    }

    @Test
    fun multiAdHeightFallsBackToTheFirstSlotsMedia() {
        // A single slot whose creative is 60 wide and 40 high.
        val slot = AdSlot(1L, "au", 1, "", "", "u1", "osmos_sdk/image/v1/x", AdCreative(media = "m", height = 40, width = 60, type = "IMAGE"), "c1")
        // With no height given and no carousel, the height and the first element's size are taken
        // from the slot's creative.
        val result = CarouselAdLoader.calculateItemSize(context, 100, null, isCarousel = false, ad = slot)
        assertFalse(result.isClamped)
        assertEquals(40, result.carouselHeight)
        assertEquals(60, result.firstElementWidth)
        assertEquals(40, result.firstElementHeight)
    }
}
