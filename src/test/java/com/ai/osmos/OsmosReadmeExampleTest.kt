/*
 * Runs the documented SDK usage end to end under Robolectric against a StubAdServer. The test
 * builds the SDK with the server as both display-ads and event-tracking host, then fetches a
 * banner and a carousel and adds both views to a real activity's layout. After registering a
 * click, it checks the rendered views and the events the server logged. Each test instance owns
 * its own server, which is stopped after the test.
 */
package com.ai.osmos

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ai.osmos.ads.views.managers.BannerAdSettings
import com.ai.osmos.ads.views.managers.CarouselAdSettings
import com.ai.osmos.core.OsmosSDK
import com.nordevel.truemeds.start.AppStart
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.ads.StubAdServer
import java.time.Duration

/** The README's ads SDK example, as written: a banner and a carousel ad fetched from the stand-in, shown on a screen
 *  (each reports its impression), one click registered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OsmosReadmeExampleTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets a fresh server and a
     * fresh event log.
     */
    private val server = StubAdServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun bannerAndCarouselAreFetchedAndRenderedAndAClickIsRegistered() {
        val context = RuntimeEnvironment.getApplication()
        val adServer = server.baseUrl()
        lateinit var bannerView: View
        lateinit var carouselView: View
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = LinearLayout(screen).apply { orientation = LinearLayout.VERTICAL }
        screen.setContentView(content)
        // runBlocking makes every call in the block finish on the test thread before any waiting
        // or assertion below starts.
        runBlocking {
            // README example from here
            val sdk = OsmosSDK.clientId("client-42").displayAdsHost(adServer).eventTrackingHost(adServer).build()
            val banner = sdk.adRenderer().fetchBannerAdsWithAu("ubid-7", "HOME", "banner_home")
            val carousel = sdk.adRenderer().fetchCarouselAdWithAu("ubid-7", "HOME", "carousel_home")
            // The !! turns a null view from showAd into an immediate test failure.
            bannerView = sdk.bannerAdView().showAd(context, banner, BannerAdSettings(width = 320, height = 100))!!
            carouselView = sdk.carouselAdView().showAd(context, carousel, CarouselAdSettings(width = 320, height = 160))!!
            content.addView(bannerView); content.addView(carouselView)   // on the screen
            sdk.registerEvent().registerAdClickEvent("ubid-7", "uclid-banner-1", null, null)
            // to here
        }
        assertTrue("banner image shown", AppStart.waitFor({ bannerView.find(ImageView::class.java)?.drawable != null }, Duration.ofSeconds(10)))
        val bannerSize = bannerView.find(ImageView::class.java)!!.layoutParams.let { it.width to it.height }
        // With settings of 320 by 100, width exceeds height whether both sides are scaled by the
        // same density factor or left as set.
        assertTrue("banner lies wide, as set: $bannerSize", bannerSize.first > bannerSize.second)
        assertTrue("carousel shown", AppStart.waitFor({ carouselView.find(RecyclerView::class.java) != null }, Duration.ofSeconds(10)))
        assertEquals(3, carouselView.find(RecyclerView::class.java)!!.adapter!!.itemCount)
        assertTrue("impressions kept", AppStart.waitFor({ impressions().containsAll(listOf("uclid-banner-1", "uclid-carousel-1")) }, Duration.ofSeconds(10)))
        // The containsAll check above would also pass with a repeated impression. This size check
        // rules out repeats and extras, so [banner, carousel, banner] has size 3 and fails.
        assertEquals(2, impressions().size)
        // single fails if the server logged no click or more than one.
        val click = server.events().single { it.path == "/aclick" }
        // client_id must carry the id given to the builder, and uclid must carry the one passed to
        // registerAdClickEvent.
        assertEquals(listOf("/aclick", "client-42", "uclid-banner-1"), listOf(click.path, click.field("client_id"), click.field("uclid")))
    }

    /**
     * Lists impression uclids in the order the server logged them and drops every other event
     * kind.
     */
    private fun impressions() = server.events().filter { it.field("event_name") == "funnel_impression" }.map { it.field("uclid") }

    /**
     * Searches depth-first: it returns the view itself if it has the type, otherwise the first
     * match among its children in child order, or null.
     */
    private fun <T : View> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }
}
