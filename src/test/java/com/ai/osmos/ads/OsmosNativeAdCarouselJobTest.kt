/*
 * Covers the two carousel managers end to end against a StubAdServer. Product ads for three SKUs
 * are shown in a vertical native carousel, and the test checks the product names and, with an
 * aligned ad label, each card's height. A multi-ad unit is shown in a multi-ad carousel, and the
 * test lays it out, counts its items and clicks the first one. The texts, find and laidOut helpers
 * walk or lay out the view tree between main-looper idles.
 */
package com.ai.osmos.ads

import android.app.Application
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ai.osmos.ads.views.BaseAdView
import com.ai.osmos.ads.views.managers.MultiAdCarouselSettings
import com.ai.osmos.ads.views.managers.NativeAdCarouselSettings
import com.ai.osmos.core.OsmosSDK
import com.ai.osmos.models.enums.NativeAdStyle
import com.nordevel.truemeds.start.AppStart
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.ads.StubAdServer
import java.time.Duration

/** Jobs: product ads fetched from the product-ads server are shown side by side as a native ad carousel; a multi-ad
 *  unit's display ads as a multi-ad carousel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OsmosNativeAdCarouselJobTest {
    private val server = StubAdServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun fetchedProductAdsAreShownAsACarouselOfCards() {
        val sdk = OsmosSDK.clientId("client-42").productAdsHost(server.baseUrl()).eventTrackingHost(server.baseUrl()).build()
        val ads = runBlocking { sdk.adRenderer().fetchNativePlaProductPageAds("ubid-7", 3, listOf("TM-0001", "TM-0002", "TM-0003")) }

        val view = sdk.nativeAdCarouselView().showAd(
            RuntimeEnvironment.getApplication(), ads, NativeAdCarouselSettings(NativeAdStyle.Vertical, width = 300, height = 400)
        )!!

        val names = listOf("Paracetamol 500mg", "Cetirizine 10mg", "Vitamin C 500mg")
        // texts collects every TextView on each poll, so all three names must be in the tree at
        // the same time.
        assertTrue("three cards shown", AppStart.waitFor({ texts(view).containsAll(names) }, Duration.ofSeconds(10)))
    }

    @Test
    fun aCarouselWithAnAlignedAdLabelKeepsItsCardsAtTheSetHeight() {
        val sdk = OsmosSDK.clientId("client-42").productAdsHost(server.baseUrl()).eventTrackingHost(server.baseUrl()).build()
        val ads = runBlocking { sdk.adRenderer().fetchNativePlaProductPageAds("ubid-7", 3, listOf("TM-0001", "TM-0002", "TM-0003")) }

        val view = sdk.nativeAdCarouselView().showAd(
            RuntimeEnvironment.getApplication(), ads,
            NativeAdCarouselSettings(NativeAdStyle.Vertical, width = 200, height = 200, adLabelText = "Ad", adLabelAlignment = Gravity.END)
        )!!

        assertTrue("cards shown", AppStart.waitFor({ texts(view).contains("Paracetamol 500mg") }, Duration.ofSeconds(10)))
        // A HorizontalScrollView holds a single child, here the row whose children are the cards.
        val row = find(view, HorizontalScrollView::class.java)!!.getChildAt(0) as ViewGroup
        // With the END-aligned label present, each of the three cards must still have layout
        // height 200, the height set above.
        assertEquals(listOf(200, 200, 200), (0 until row.childCount).map { row.getChildAt(it).layoutParams.height })
    }

    @Test
    fun fetchedMultiAdUnitIsShownAsAMultiAdCarouselAndReportsAClick() {
        val sdk = OsmosSDK.clientId("client-42").displayAdsHost(server.baseUrl()).eventTrackingHost(server.baseUrl()).build()
        val ads = runBlocking { sdk.adRenderer().fetchMultiAdCarouselWithAu("ubid-7", "HOME", "multi_home", 3) }
        // The cast fails the test if the view is not a BaseAdView, which the click listener below
        // requires.
        val view = sdk.multiAdCarouselView().showAd(RuntimeEnvironment.getApplication(), ads, MultiAdCarouselSettings(320, 160)) as BaseAdView
        val clicked = mutableListOf<Map<String, Any?>>()
        view.setAdClickListener { clicked.add(it) }

        // RecyclerView creates its item views only during layout, so each poll lays the view out
        // before searching for the image.
        assertTrue("first ad's image shown", AppStart.waitFor({ laidOut(view); find(view, ImageView::class.java)?.drawable != null }, Duration.ofSeconds(10)))
        val list = find(view, RecyclerView::class.java)!!
        assertEquals(3, list.adapter!!.itemCount)
        // The first laid-out item is clicked, and the listener must get exactly one payload, the
        // one whose uclid is uclid-multi-1.
        list.getChildAt(0).performClick()
        assertEquals("uclid-multi-1", clicked.single()["uclid"])
    }

    /**
     * Idles the main looper, measures at exactly 1080 px wide and at most 2400 px tall, then lays
     * the view out at its measured height.
     */
    private fun laidOut(v: View) {
        shadowOf(Looper.getMainLooper()).idle()
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, 1080, v.measuredHeight)
    }

    /**
     * Searches depth-first: it returns the view itself if it has the type, otherwise the first
     * match among its children, or null.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /**
     * Collects the texts of every TextView leaf in depth-first order, while other leaves add
     * nothing; a card holding an ImageView and two TextViews yields two strings.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())
}
