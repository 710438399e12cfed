/*
 * Sends ad events through OnlineSalesEventUseCase and BaseViewModel and checks the requests that
 * reach a local StubAdServer. The companion starts that server once for the class and points the
 * three osmos.*Host system properties at it. It shuts OsmosSDK down first, so the global instance
 * the app builds afterwards reads these hosts. Each test waits in @Before for that instance,
 * counts the server's events before sending, and reads only the new ones. The
 * pref_enable_online_sales_event preference gates sending: with it absent, the click event does
 * not arrive.
 */
package com.nordevel.truemeds.presentation.analytics

import com.ai.osmos.core.OsmosSDK
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.domain.usecase.analytics.OnlineSalesEventUseCase
import com.nordevel.truemeds.presentation.analytics.model.onlinesales.OsEventData
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel
import com.nordevel.truemeds.start.AppStart
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.ads.StubAdServer
import java.time.Duration

/** Jobs: the ad events the app registers through OnlineSalesEvent reach the ad server, on the global OsmosSDK
 *  instance ApplicationClass builds (its hosts from the osmos.* settings). */
@RunWith(RobolectricTestRunner::class)
class OnlineSalesEventJobTest {
    companion object {
        private lateinit var server: StubAdServer
        /**
         * Gives the names osmos.displayAdsHost, osmos.productAdsHost and osmos.eventTrackingHost.
         */
        private val hosts = listOf("displayAds", "productAds", "eventTracking").map { "osmos.${it}Host" }

        @BeforeClass @JvmStatic
        fun startAdServer() {
            OsmosSDK.shutdown() // one global instance per app process: forget an earlier test's
            server = StubAdServer.start(0)
            hosts.forEach { System.setProperty(it, server.baseUrl()) }
        }

        @AfterClass @JvmStatic
        fun stopAdServer() {
            // Shutting down again lets a later test class build a fresh global instance, and
            // clearing the properties stops it from reaching this server once the server stops.
            OsmosSDK.shutdown()
            hosts.forEach { System.clearProperty(it) }
            server.stop()
        }
    }

    private val prefs get() = SharedPrefManager.getInstance().sharedPreferences
    /**
     * Each access builds a new use case around a new OnlineSalesEvent.
     */
    private val useCase get() = OnlineSalesEventUseCase(OnlineSalesEvent(RuntimeEnvironment.getApplication()))

    @Before
    fun appStarted() {
        // ApplicationClass builds the global instance once the main looper is first idle.
        assertTrue(AppStart.waitFor({ runCatching { OsmosSDK.globalInstance() }.isSuccess }, Duration.ofSeconds(5)))
    }

    @Test
    fun clickAddToCartImpressionAndViewProductReachTheAdServer() {
        // commit() writes the flag synchronously, so it is set before the first send reads it.
        prefs.edit().putBoolean("pref_enable_online_sales_event", true).commit() // the feature flag's pref
        // The server keeps events from earlier tests, so only the events after this count are
        // checked.
        val before = server.events().size
        runBlocking {
            useCase.sendAdClickEvent(OsEventData(cliUbid = "1751", uclid = "uclid-banner-1", sellerId = "SELL-1"))
            useCase.sendAddToCartEvent(OsEventData(cliUbid = "1751", skuId = "TM-0002", price = 36f, storeId = "WH-2"))
            useCase.sendImpressionEvent(OsEventData(cliUbid = "1751", uclid = "uclid-banner-1", position = 2))
        }
        BaseViewModel().apply { onlineSalesEventUseCase = useCase }
            .sendOnlineSalesViewProductEvent(ProductInfoModel.Product("TM-0003", "Crocin 500", "Acme", sellingPrice = 90.0))
        // Waits for four new events, one per send: click, add to cart, impression and view
        // product. Sending may finish after the calls return, which is why the test polls.
        assertTrue(AppStart.waitFor({ server.events().size >= before + 4 }, Duration.ofSeconds(5)))
        prefs.edit().remove("pref_enable_online_sales_event").commit()

        // The destructuring relies on the events arriving in the order they were sent.
        val (click, cart, impression, view) = server.events().drop(before)
        assertEquals(listOf("/aclick", "uclid-banner-1", "SELL-1"), listOf(click.path, click.field("uclid"), click.field("seller_id")))
        assertEquals(listOf("funnel_add2cart", "TM-0002", "36.0", "WH-2"),
            listOf("event_name", "sku_id", "product_prices", "store_id").map { cart.field(it) })
        assertEquals(listOf("funnel_impression", "uclid-banner-1", "2"),
            listOf("event_name", "uclid", "position").map { impression.field(it) })
        // The view event's price, given as 90.0, is reported as "90.0".
        assertEquals(listOf("viewproduct", "TM-0003", "90.0"), listOf("event_name", "sku_id", "product_prices").map { view.field(it) })
        assertEquals("1751", cart.field("cli_ubid"))
    }

    @Test
    fun withTheFeatureFlagOffNoEventIsSent() {
        // This test does not set the flag, so the click must not reach the server. The count is
        // compared right after the call.
        val before = server.events().size
        runBlocking { useCase.sendAdClickEvent(OsEventData(cliUbid = "1751", uclid = "uclid-banner-1")) }
        assertEquals(before, server.events().size)
    }
}
