/*
 * Runs EventRegistrar's event posts against a stub server; server.events() exposes each received
 * request by path and field. The client id, ubid, uclid and tracking params must arrive as the
 * named fields. The last test stops the server before calling, to reach the network-failure path,
 * and then starts a new one so teardown still has a server to stop.
 */
package com.ai.osmos.internal

import android.app.Application
import com.ai.osmos.models.events.TrackingParams
import com.ai.osmos.tracking.events.RegisterEventInterface
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.ads.StubAdServer

/** Job: the app registers an ad-click event (as OnlineSalesEvent does) and it reaches the ad server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OsmosEventJobTest {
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

    @Test
    fun adClickEventReachesTheAdServer() = runBlocking {
        val config = AdRendererConfig("client-42", false, server.baseUrl(), server.baseUrl(), server.baseUrl())
        // Typed as the interface, so the test calls what app code calls.
        val registerEvent: RegisterEventInterface = EventRegistrar(config)

        // Only the seller id is set, and it must arrive as the seller_id field.
        val params = TrackingParams.builder().sellerId("SELL-1").build()
        val answer = registerEvent.registerAdClickEvent("ubid-7", "uclid-banner-1", params, callback)

        assertTrue("no error expected: $errors", errors.isEmpty())
        assertEquals(true, answer["status"])
        val received = server.events()
        // Exactly one request may reach the server, and it must go to /aclick.
        assertEquals(1, received.size)
        val click = received[0]
        assertEquals("/aclick", click.path)
        assertEquals("client-42", click.field("client_id"))
        assertEquals("ubid-7", click.field("cli_ubid"))
        assertEquals("uclid-banner-1", click.field("uclid"))
        assertEquals("SELL-1", click.field("seller_id"))
    }

    @Test
    fun add2CartEventCarriesItsEventName() = runBlocking {
        val config = AdRendererConfig("client-42", false, server.baseUrl(), server.baseUrl(), server.baseUrl())

        EventRegistrar(config).registerAdd2CartEvent("ubid-7", "TM-0002", 36f, "SELL-1", null, callback)

        // single() checks that the add-to-cart call sends exactly one request, to /events, named
        // funnel_add2cart and carrying the SKU.
        val event = server.events().single()
        assertEquals("/events", event.path)
        assertEquals("funnel_add2cart", event.field("event_name"))
        assertEquals("TM-0002", event.field("sku_id"))
    }

    @Test
    fun unreachableServerIsReportedAsNetworkFailure() = runBlocking {
        // The URL is read before stopping, so the config points at an address where nothing
        // listens.
        val url = server.baseUrl()
        server.stop()
        val config = AdRendererConfig("client-42", false, url, url, url)

        val answer = EventRegistrar(config).registerAdImpressionEvent("ubid-7", "uclid-banner-1", 0, null, callback)

        // A failed post returns an empty map rather than throwing.
        assertTrue(answer.isEmpty())
        // distinct() collapses repeats, so this requires at least one report and that every
        // reported code is ERROR_NETWORK_FAILURE.
        assertEquals(listOf("ERROR_NETWORK_FAILURE"), errors.distinct())
        // A new server replaces the stopped one, so tearDown's stop() has something to stop.
        server = StubAdServer.start(0)
    }
}
