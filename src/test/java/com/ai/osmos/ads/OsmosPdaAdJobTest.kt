/*
 * Fetches PDA ads for a unit and shows them with PDAAdViewManager at width 300 in either style.
 * The await helper then lays the view out until a product name appears. The pda_home unit must
 * show its product in both the horizontal and vertical styles and report one click. The
 * pda_partner unit must show no product, only a hidden placeholder.
 */
package com.ai.osmos.ads

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ai.osmos.ads.views.BaseAdView
import com.ai.osmos.ads.views.managers.PDAAdSettings
import com.ai.osmos.ads.views.managers.PDAAdViewManager
import com.ai.osmos.internal.AdRendererConfig
import com.ai.osmos.internal.AdRendererImpl
import com.ai.osmos.models.enums.NativeAdStyle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.ads.StubAdServer

/** Job: a PDA ad fetched from the display-ads server is shown by the PDA view's loader (PdaAdLoader, renderAd) as product cards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OsmosPdaAdJobTest {
    private lateinit var server: StubAdServer
    private lateinit var config: AdRendererConfig

    @Before
    fun setUp() {
        server = StubAdServer.start(0)
        // A new config per test; all three URL slots point at the same server.
        config = AdRendererConfig("client-42", false, server.baseUrl(), server.baseUrl(), server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun show(unit: String, style: NativeAdStyle): View {
        val ad = runBlocking { AdRendererImpl(config).fetchPdaAdWithAu("ubid-7", "HOME", unit, null, null) }
        // The !! fails the test if showAd returns null for either unit.
        return PDAAdViewManager(config).showAd(RuntimeEnvironment.getApplication(), ad, PDAAdSettings(style, 300))!!
    }

    /** Runs the main looper and lays the view out (the products sit in a RecyclerView) until [text] shows or 3 s pass. */
    private fun View.await(text: String): TextView? {
        // The deadline is checked only after a search, so at least one full idle, layout and
        // search pass always runs, even when it starts late.
        val deadline = System.currentTimeMillis() + 3_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
            findText(text)?.let { return it }
            if (System.currentTimeMillis() > deadline) return null
            Thread.sleep(20)
        }
    }

    @Test
    fun sdkTemplateUnderAnyVersionShowsItsProductAndReportsTheClick() {
        // The cast is needed because setAdClickListener is reached through BaseAdView.
        val view = show("pda_home", NativeAdStyle.Horizontal) as BaseAdView
        val clicked = mutableListOf<Map<String, Any?>>()
        view.setAdClickListener { clicked.add(it) }
        assertTrue("product card shown", view.await("Cetirizine 10mg") != null)
        (view.getChildAt(0) as View).performClick()
        // Exactly one click must be reported for the single click made on the first child.
        assertEquals(1, clicked.size)
        // A second, independent view for the same unit, this time in the vertical style.
        assertTrue("vertical row too", show("pda_home", NativeAdStyle.Vertical).await("Cetirizine 10mg") != null)
    }

    @Test
    fun otherCreativeTemplateShowsOnlyThePlaceholder() {
        val view = show("pda_partner", NativeAdStyle.Vertical)
        // await returns null only after its full 3 s, so this test takes at least that long.
        assertNull(view.await("Vitamin C 500mg"))
        // The first child is the placeholder, and it must be GONE.
        assertEquals(View.GONE, (view as ViewGroup).getChildAt(0).visibility)
    }

    /**
     * Matches the exact text and searches depth-first, returning the first matching TextView or
     * null.
     */
    private fun View.findText(text: String): TextView? {
        if (this is TextView && this.text?.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
        return null
    }
}
