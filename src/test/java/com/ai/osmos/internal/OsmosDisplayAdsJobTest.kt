/*
 * Runs AdFetcherImpl's display-ad and product-ad fetches against a fresh stub server in each test.
 * The configs differ only in client id, and all three hosts point at the stub. A successful answer
 * is a map with "status" and a "response" map holding "code" and the raw JSON string under "data",
 * which the tests parse with org.json. Error codes reported through the callback are collected and
 * compared.
 */
package com.ai.osmos.internal

import android.app.Application
import com.ai.osmos.ads.fetcher.AdFetcherSDKInterface
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.ads.StubAdServer

/** Job: a banner and a carousel ad are fetched for their ad units from the display-ads server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OsmosDisplayAdsJobTest {
    private lateinit var server: StubAdServer
    private val errors = mutableListOf<String>()
    private val callback = object : ErrorCallback {
        override fun onError(errorCode: String, errorMessage: String, throwable: Throwable?) {
            errors.add(errorCode)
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

    private fun fetcher(clientId: String): AdFetcherSDKInterface =
        AdFetcherImpl(AdRendererConfig(clientId, false, server.baseUrl(), server.baseUrl(), server.baseUrl()))

    @Test
    fun bannerAndCarouselAdsAreFetchedForTheirAdUnits() = runBlocking {
        // The returned ads are keyed by ad unit under "ads", one array per requested unit.
        val answer = fetcher("client-42").fetchDisplayAdsWithAu(
            "ubid-7", "HOME", 1, listOf("banner_home", "carousel_home"), null, callback
        )

        assertTrue("no error expected: $errors", errors.isEmpty())
        assertEquals(true, answer!!["status"])
        val response = answer["response"] as Map<*, *>
        assertEquals(200, response["code"])
        val ads = JSONObject(response["data"] as String).getJSONObject("ads")
        val banner = ads.getJSONArray("banner_home").getJSONObject(0)
        assertEquals("uclid-banner-1", banner.getString("uclid"))
        assertEquals("IMAGE", banner.getJSONObject("elements").getString("type"))
        // The ubid sent with the request comes back as the cli_ubid parameter of the
        // click-tracking URL.
        assertTrue(banner.getString("click_tracking_url").contains("cli_ubid=ubid-7"))
        val carousel = ads.getJSONArray("carousel_home").getJSONObject(0)
        assertEquals(3, carousel.getJSONObject("elements").getJSONArray("carousel_cards").length())
    }

    @Test
    fun aBase64UbidReachesTheAdServerAsItIs() = runBlocking {
        // A ubid containing '+' and '=' characters.
        val answer = fetcher("client-42").fetchDisplayAdsWithAu("dXNlcjc+w==", "HOME", 1, listOf("banner_home"), null, callback)

        val ads = JSONObject((answer!!["response"] as Map<*, *>)["data"] as String).getJSONObject("ads")
        val banner = ads.getJSONArray("banner_home").getJSONObject(0)
        // The URL must end with exactly the same text, so any escaping or decoding of '+' or '='
        // fails the test; the URL itself is the failure message.
        assertTrue(banner.getString("click_tracking_url"), banner.getString("click_tracking_url").endsWith("cli_ubid=dXNlcjc+w=="))
    }

    @Test
    fun missingClientIdIsRefusedAndReportedAsBadStatus() = runBlocking {
        // With an empty client id, the answer is null and exactly one ERROR_BAD_STATUS is
        // reported.
        val answer = fetcher("").fetchDisplayAdsWithAu("ubid-7", "HOME", 1, listOf("banner_home"), null, callback)

        assertNull(answer)
        assertEquals(listOf("ERROR_BAD_STATUS"), errors)
    }

    @Test
    fun productAdsAreFilteredBySku() = runBlocking {
        val answer = fetcher("client-42").fetchPlaProductPageAds("ubid-7", 5, listOf("TM-0003"), null, null, callback)

        val data = (answer!!["response"] as Map<*, *>)["data"] as String
        val products = JSONObject(data).getJSONArray("products")
        // Only the requested SKU comes back: one product, TM-0003.
        assertEquals(1, products.length())
        assertEquals("TM-0003", products.getJSONObject(0).getString("skuId"))
    }
}
