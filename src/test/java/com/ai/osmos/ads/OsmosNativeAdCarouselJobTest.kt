package com.ai.osmos.ads

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ai.osmos.ads.views.managers.NativeAdCarouselSettings
import com.ai.osmos.core.OsmosSDK
import com.ai.osmos.models.enums.NativeAdStyle
import com.nordevel.truemeds.start.AppStart
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.ads.StubAdServer
import java.time.Duration

/** Job: product ads fetched from the product-ads server are shown side by side as a native ad carousel. */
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
        assertTrue("three cards shown", AppStart.waitFor({ texts(view).containsAll(names) }, Duration.ofSeconds(10)))
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())
}
