/*
 * Fetches a banner ad through the SDK and shows it with the interstitial manager on a Robolectric
 * activity. The popup is then found through the most recently shown dialog: the test waits for the
 * ad image, then for the close button to become visible. Clicking that button must leave the
 * dialog dismissed.
 */
package com.ai.osmos.ads

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import com.ai.osmos.ads.views.managers.InterstitialAdSettings
import com.ai.osmos.core.OsmosSDK
import com.nordevel.truemeds.start.AppStart
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.ads.StubAdServer
import java.time.Duration

/** Job: an image ad fetched from the display-ads server pops up as an interstitial over the activity, and its close
 *  button dismisses it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OsmosInterstitialAdJobTest {
    private val server = StubAdServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun fetchedImageAdPopsUpAndClosesWithItsButton() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val sdk = OsmosSDK.clientId("client-42").displayAdsHost(server.baseUrl()).eventTrackingHost(server.baseUrl()).build()
        // The popup's content comes from the banner fetch.
        val ad = runBlocking { sdk.adRenderer().fetchBannerAdsWithAu("ubid-7", "HOME", "banner_home") }

        // The returned view is only checked for null; the popup itself is reached through
        // ShadowDialog.
        sdk.interstitialAdView().showAd(activity, ad, InterstitialAdSettings(width = 300, height = 200))!!

        assertTrue("popup image shown", AppStart.waitFor({
            // ImageButton extends ImageView, so the predicate skips the close button and waits for
            // the ad image itself.
            ShadowDialog.getLatestDialog()?.window?.decorView?.find(ImageView::class.java) { it !is ImageButton }?.drawable != null
        }, Duration.ofSeconds(10)))
        val dialog = ShadowDialog.getLatestDialog()
        // Written as a lambda so that each call searches the dialog again; a hidden button does
        // not count.
        val close = { dialog.window!!.decorView.find(ImageButton::class.java) { it.visibility == View.VISIBLE } }
        assertTrue("close button shown after its delay", AppStart.waitFor({ close() != null }, Duration.ofSeconds(10)))
        close()!!.performClick()
        // The check comes right after the click, with no looper idle in between.
        assertFalse(dialog.isShowing)
    }

    /**
     * If the view itself has the type but fails ok, the search still goes on into its children.
     */
    private fun <T : View> View.find(type: Class<T>, ok: (T) -> Boolean): T? =
        (if (type.isInstance(this)) type.cast(this) else null)?.takeIf(ok)
            ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type, ok) } }
}
