/*
 * Sends an impression through AnalyticsEventTracker, which runs on an IO scope that the test owns.
 * The test then polls the stub server until the event arrives and checks its fields. It also
 * checks that the error callback never fired. Teardown cancels the scope before it stops the
 * server.
 */
package com.ai.osmos.internal

import android.app.Application
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.ads.StubAdServer

/** The in-process tracker (TrackingWorkScheduler's fallback when WorkManager can't queue) sends an impression straight to the ad server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OsmosImpressionTrackerTest {
    private lateinit var server: StubAdServer
    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope, and Dispatchers.IO
     * runs the network work off the test thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * A synchronized list, because the callback may add to it from a scope thread while the test
     * thread reads it.
     */
    private val errors = java.util.Collections.synchronizedList(mutableListOf<String>())

    @Before
    fun setUp() {
        server = StubAdServer.start(0)
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    @Test
    fun trackerSendsTheImpressionToTheAdServer() {
        val config = AdRendererConfig("client-42", false, server.baseUrl(), server.baseUrl(), server.baseUrl())
        val tracker = AnalyticsEventTracker(scope, config)
        tracker.setErrorCallback(object : ErrorCallback {
            override fun onError(errorCode: String, errorMessage: String, throwable: Throwable?) {
                errors.add(errorMessage)
            }
        })

        // Sends uclid, ubid and position 2; the send runs asynchronously, hence the polling below.
        tracker.reportTracks("uclid-banner-1", "ubid-7", 2, null)

        val deadline = System.currentTimeMillis() + 5000
        // Polls every 20 ms for up to 5 s; single() then fails if nothing arrived, or if more than
        // one event did.
        while (server.events().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val event = server.events().single()
        assertEquals("uclid-banner-1", event.field("uclid"))
        assertEquals("ubid-7", event.field("cli_ubid"))
        assertTrue(errors.toString(), errors.isEmpty())
    }
}
