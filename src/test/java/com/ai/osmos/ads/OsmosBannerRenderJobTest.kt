/*
 * Drives the renderer and the banner view manager directly with one AdRendererConfig, bypassing
 * the SDK builder. The first test fetches a banner, shows it and polls the main looper until the
 * image is drawn. It then checks the image, the label and the single load report. The second test
 * sends an empty client id, expects the fetch to report an error and return an empty ad, and
 * checks that the view shows only its label placeholder, hidden.
 */
package com.ai.osmos.ads

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ai.osmos.ads.views.managers.BannerAdSettings
import com.ai.osmos.ads.views.managers.BannerAdViewManager
import com.ai.osmos.internal.AdRendererConfig
import com.ai.osmos.internal.AdRendererImpl
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.ads.StubAdServer

/** Job: a banner ad fetched from the display-ads server is rendered with its image and ad label. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OsmosBannerRenderJobTest {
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
    fun fetchedBannerAdIsRenderedWithItsImageAndLabel() {
        // All three URL slots point at the same server.
        val config = AdRendererConfig("client-42", false, server.baseUrl(), server.baseUrl(), server.baseUrl())
        val ad = runBlocking {
            AdRendererImpl(config).fetchBannerAdsWithAu("ubid-7", "HOME", "banner_home", null, callback)
        }

        val loaded = mutableListOf<Map<String, Any?>>()
        // The cast fails the test if showAd returns any view type other than BannerAdView.
        val view = BannerAdViewManager(config).showAd(
            RuntimeEnvironment.getApplication(),
            ad,
            BannerAdSettings(width = 320, height = 100, adLabelText = "Ad", errorCallback = callback)
        ) as com.ai.osmos.ads.views.BannerAdView
        // The listener is added before the loop below first idles the main looper, and
        // loaded.single() later expects exactly one load report.
        view.setViewLoadListener { ad, _ -> loaded.add(ad) }

        // The ad is routed off the main thread and its image downloaded from the server; wait for
        // the image to reach the view.
        var image: ImageView? = null
        // Polls every 20 ms for up to 10 s. Each round idles the main looper to run the tasks
        // queued so far, then searches the tree again, and the loop stops as soon as a drawable
        // appears.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && image?.drawable == null) {
            shadowOf(Looper.getMainLooper()).idle()
            image = view.find(ImageView::class.java)
            if (image?.drawable == null) Thread.sleep(20)
        }

        // Errors are checked first, so a failed fetch shows up with its message rather than as a
        // missing image.
        assertTrue("no error expected: $errors", errors.isEmpty())
        assertNotNull("banner image shown", image?.drawable)
        assertEquals("Ad", view.find(TextView::class.java)?.text?.toString())
        assertEquals("uclid-banner-1", loaded.single()["uclid"])
    }

    @Test
    fun refusedBannerFetchGivesNoAdAndTheViewShowsOnlyItsPlaceholder() {
        // An empty client id gets the fetch refused; the fetch then returns an empty map instead
        // of throwing.
        val config = AdRendererConfig("", false, server.baseUrl(), server.baseUrl(), server.baseUrl())
        val ad = runBlocking {
            AdRendererImpl(config).fetchBannerAdsWithAu("ubid-7", "HOME", "banner_home", null, callback)
        }
        assertTrue(ad.isEmpty())
        // List equality requires exactly one error, with code ERROR_BAD_STATUS.
        assertEquals(listOf("ERROR_BAD_STATUS"), errors.map { it.substringBefore(':') })

        // Even for an empty ad with default settings, showAd must still return a view; the !!
        // fails the test otherwise.
        val view = BannerAdViewManager(config).showAd(RuntimeEnvironment.getApplication(), ad, BannerAdSettings())!!
        shadowOf(Looper.getMainLooper()).idle()
        // No ImageView is built, while the label TextView exists but is GONE.
        assertEquals(null, view.find(ImageView::class.java))
        assertEquals(View.GONE, view.find(TextView::class.java)!!.visibility)
    }

    /**
     * Searches depth-first and returns the first view of the type in child order, or null.
     */
    private fun <T : View> View.find(type: Class<T>): T? {
        if (type.isInstance(this)) return type.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(type)?.let { return it }
        return null
    }
}
