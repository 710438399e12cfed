/*
 * Exercises the native ad view manager with ads fetched or parsed by the renderer. The tests cover
 * a vertical card, a horizontal row and a host-supplied layout, checking the text shown and the
 * skuId in each click payload. They also cover a product with no image, which leaves only a hidden
 * placeholder, and a horizontal layout with no width, where showAd returns null and reports
 * MISSING_WIDTH. Results are awaited by idling the main looper every 20 ms for up to 10 s, and
 * every error callback is recorded in errors.
 */
package com.ai.osmos.ads

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ai.osmos.ads.views.BaseAdView
import com.ai.osmos.ads.views.managers.NativeAdSettings
import com.ai.osmos.ads.views.managers.NativeAdViewManager
import com.ai.osmos.internal.AdRendererConfig
import com.ai.osmos.internal.AdRendererImpl
import com.ai.osmos.internal.NativeAdFormat
import com.ai.osmos.models.enums.NativeAdStyle
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** Job: a product ad fetched from the product-ads server is shown as a native ad card and reports its click. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OsmosNativeAdJobTest {
    private lateinit var server: StubAdServer
    /**
     * Each entry has the form "code: message"; assertions compare only the code before the colon.
     */
    private val errors = mutableListOf<String>()
    private val callback = object : ErrorCallback {
        override fun onError(errorCode: String, errorMessage: String, throwable: Throwable?) {
            errors.add("$errorCode: $errorMessage")
        }
    }

    @Before
    fun setUp() {
        server = StubAdServer.start(0)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun fetchedProductAdIsShownAsAVerticalCardAndReportsItsClick() {
        val config = AdRendererConfig("client-42", false, server.baseUrl(), server.baseUrl(), server.baseUrl())
        val ad = runBlocking {
            // Asks for one product, TM-0001, and passes the error callback so that fetch errors
            // land in errors.
            AdRendererImpl(config).fetchNativePlaProductPageAds("ubid-7", 1, listOf("TM-0001"), null, null, callback)
        }

        // The cast fails the test if the vertical style yields any other view type.
        val view = NativeAdViewManager(config).showAd(
            RuntimeEnvironment.getApplication(), ad,
            NativeAdSettings(adType = NativeAdStyle.Vertical, width = 300, height = 400)
        ) as com.ai.osmos.ads.views.NativeAdVerticalView
        val clicked = mutableListOf<Map<String, Any?>>()
        view.setAdClickListener { clicked.add(it) }

        var name: TextView? = null
        val deadline = System.currentTimeMillis() + 10_000
        // Stops at the first match or at the deadline, idling the main looper and sleeping 20 ms
        // between tries.
        while (System.currentTimeMillis() < deadline && name == null) {
            shadowOf(Looper.getMainLooper()).idle()
            name = view.findText("Paracetamol 500mg")
            if (name == null) Thread.sleep(20)
        }

        assertNotNull("product name shown", name)
        // The sale price must appear as its own TextView with exactly this text.
        assertNotNull("sale price shown", view.findText("\u20B924"))
        (view.getChildAt(0) as View).performClick()
        // Clicking the first child must produce exactly one payload, and that payload must carry
        // the fetched product's skuId.
        assertEquals("TM-0001", clicked.single()["skuId"])
        assertTrue("fetch without error: $errors", errors.isEmpty())
    }

    @Test
    fun verticalCardTakesTheWidthAsked() {
        val view = fetchAndShow(NativeAdSettings(adType = NativeAdStyle.Vertical, width = 200, height = 240)) as ViewGroup
        assertNotNull("product name shown", view.await("Cetirizine 10mg"))
        // The card is three levels down the tree, reached through the first child at each level.
        val card = ((view.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)
        val density = RuntimeEnvironment.getApplication().resources.displayMetrics.density
        // The expected width is the asked 200 converted from dp to px, so a density of 1.5 gives
        // 300.
        assertEquals((200 * density).toInt(), card.layoutParams.width)
    }

    /**
     * Fetches the single product TM-0002 and shows it with the given settings; the !! fails the
     * test if showAd returns null.
     */
    private fun fetchAndShow(settings: NativeAdSettings): View {
        val config = AdRendererConfig("client-42", false, server.baseUrl(), server.baseUrl(), server.baseUrl())
        val ad = runBlocking {
            AdRendererImpl(config).fetchNativePlaProductPageAds("ubid-7", 1, listOf("TM-0002"), null, null, callback)
        }
        return NativeAdViewManager(config).showAd(RuntimeEnvironment.getApplication(), ad, settings)!!
    }

    /**
     * Unlike the loop in the first test, this one returns as soon as the text is found, and
     * returns null only after the full 10 s.
     */
    private fun View.await(text: String): TextView? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            findText(text)?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun fetchedProductAdIsShownInTheHorizontalRowAndReportsItsClick() {
        // The horizontal style is given only a width, 300.
        val view = fetchAndShow(NativeAdSettings(adType = NativeAdStyle.Horizontal, width = 300)) as BaseAdView
        val clicked = mutableListOf<Map<String, Any?>>()
        view.setAdClickListener { clicked.add(it) }
        assertNotNull("product name shown", view.await("Cetirizine 10mg"))
        (view.getChildAt(0) as View).performClick()
        assertEquals("TM-0002", clicked.single()["skuId"])
    }

    @Test
    fun fetchedProductAdWrapsTheHostsOwnLayout() {
        // A host TextView given as contentView; the ad view must show that view inside its own
        // tree.
        val content = TextView(RuntimeEnvironment.getApplication()).apply { text = "host layout" }
        val view = fetchAndShow(NativeAdSettings(contentView = content)) as BaseAdView
        val clicked = mutableListOf<Map<String, Any?>>()
        view.setAdClickListener { clicked.add(it) }
        assertNotNull("host layout shown", view.await("host layout"))
        (view.getChildAt(0) as View).performClick()
        assertEquals("TM-0002", clicked.single()["skuId"])
        assertTrue("fetch without error: $errors", errors.isEmpty())
    }

    @Test
    fun productAdWithoutImageShowsOnlyThePlaceholderInTheVerticalCard() {
        val config = AdRendererConfig("client-42", false, server.baseUrl(), server.baseUrl(), server.baseUrl())
        // The ad is parsed from inline JSON instead of being fetched: one product with a name, an
        // mrp and a product URL, but no image.
        val ad = AdRendererImpl(config).parseNativeAdResponse(
            """{"products":[{"skuId":"TM-0009","name":"No Image Syrup","mrp":10.0,"productUrl":"p"}]}""", "ubid-7", NativeAdFormat.NativeAd
        )
        val view = NativeAdViewManager(config).showAd(
            RuntimeEnvironment.getApplication(), ad, NativeAdSettings(adType = NativeAdStyle.Vertical, width = 300)
        ) as ViewGroup
        val deadline = System.currentTimeMillis() + 10_000
        // Waits only until the view has any child. If it still has none at the deadline,
        // getChildAt(0) returns null and the test fails with a NullPointerException.
        while (System.currentTimeMillis() < deadline && view.childCount == 0) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(View.GONE, view.getChildAt(0).visibility)
        // The product name must not be shown at all when only the placeholder is up.
        assertNull(view.findText("No Image Syrup"))
    }

    @Test
    fun layoutWithoutWidthReportsMissingWidthAndGivesNoView() {
        val config = AdRendererConfig("client-42", false, server.baseUrl(), server.baseUrl(), server.baseUrl())
        // The ad map is empty; the settings give a horizontal style but no width.
        val view = NativeAdViewManager(config).showAd(
            RuntimeEnvironment.getApplication(), emptyMap(),
            NativeAdSettings(adType = NativeAdStyle.Horizontal, errorCallback = callback)
        )
        assertNull(view)
        // List equality requires exactly one error, with code MISSING_WIDTH.
        assertEquals(listOf("MISSING_WIDTH"), errors.map { it.substringBefore(':') })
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
