/*
 * Builds the tracking workers directly, with hand-made WorkerParameters instead of through
 * WorkManager. Each test calls doWork() inside runBlocking, then inspects what the stub server
 * received or the worker's output data. workData supplies the client id, debug flag and event host
 * that the workers read back, plus each test's own keys. The last test checks that click trackers
 * written in the delimited form read back unchanged through ClickEventParser.
 */
package com.ai.osmos.internal

import android.app.Application
import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ai.osmos.tracking.tracker.workers.AdClickTrackingWorker
import com.ai.osmos.tracking.tracker.workers.ImpressionTrackingWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.ads.StubAdServer
import java.util.UUID
import java.util.concurrent.Executor

/** Job: a queued tracking work item (as TrackingWorkScheduler enqueues it) runs and its event reaches the ad server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OsmosTrackingWorkerJobTest {
    private lateinit var server: StubAdServer

    @Before
    fun setUp() {
        server = StubAdServer.start(0)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Runs each task on the calling thread, so the executors in the parameters do their work
     * synchronously.
     */
    private val direct = Executor { it.run() }

    /**
     * Random id, the given data, no tags, default runtime extras and a run attempt and generation
     * of 0. The factory never creates a worker, because the tests build theirs by hand, and the
     * progress and foreground updaters return futures that never complete.
     */
    private fun params(data: Data): WorkerParameters = WorkerParameters(
        UUID.randomUUID(), data, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        direct, Dispatchers.Unconfined, WorkManagerTaskExecutor(direct),
        object : WorkerFactory() {
            override fun createWorker(c: Context, name: String, p: WorkerParameters): ListenableWorker? = null
        },
        ProgressUpdater { _, _, _ -> SettableFuture.create<Void>() },
        ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>() }
    )

    /**
     * The extra pairs are added after the defaults, so an extra with the same key replaces a
     * default; Data only accepts its supported value types.
     */
    private fun workData(vararg extra: Pair<String, Any?>): Data = Data.Builder()
        .putString("clientId", "client-42")
        .putBoolean("debug", false)
        .putString("eventTrackingHost", server.baseUrl())
        .putAll(mapOf(*extra))
        .build()

    @Test
    fun impressionWorkReachesTheAdServer() = runBlocking {
        // position goes in as an Int.
        val data = workData("uclid" to "uclid-banner-1", "cli_ubid" to "ubid-7", "position" to 2)
        val worker = ImpressionTrackingWorker(RuntimeEnvironment.getApplication(), params(data))

        val result = worker.doWork()

        // Compares equal only to a success that has empty output data.
        assertEquals(ListenableWorker.Result.success(), result)
        val event = server.events().single()
        assertEquals("client-42", event.field("client_id"))
        assertEquals("ubid-7", event.field("cli_ubid"))
        assertEquals("uclid-banner-1", event.field("uclid"))
    }

    @Test
    fun clickWorkRegistersTheClickAndFiresItsStoredTracker() = runBlocking {
        // Trackers travel in work data as "type|vendor|value" entries, the form the retry path writes.
        val trackerUrl = server.baseUrl() + "/events?event_name=third_party_click"
        // The tracker URL points back at the stub's /events with event_name=third_party_click, so
        // firing it shows up as a received request with that query value.
        val data = workData(
            "uclid" to "uclid-banner-1", "cli_ubid" to "ubid-7",
            "click_trackers_json" to "click|vendor-a|$trackerUrl"
        )
        val worker = AdClickTrackingWorker(RuntimeEnvironment.getApplication(), params(data))

        val result = worker.doWork()

        // The click worker reports through a "result" key in its output data, so the test checks
        // that key rather than the Result type.
        assertEquals("success", result.outputData.getString("result"))
        val paths = server.events().map { it.path }
        assertTrue(paths.toString(), paths.contains("/aclick"))
        assertTrue(paths.toString(), server.events().any { it.query["event_name"] == "third_party_click" })
    }

    @Test
    fun clickWorkWithoutUclidFailsWithoutCallingTheServer() = runBlocking {
        // No uclid is given, so the worker must fail with the message below and send nothing.
        val data = workData("cli_ubid" to "ubid-7")
        val worker = AdClickTrackingWorker(RuntimeEnvironment.getApplication(), params(data))

        val result = worker.doWork()

        assertEquals("Invalid ad click data", result.outputData.getString("error"))
        assertTrue(server.events().isEmpty())
    }

    @Test
    fun storedClickTrackersReadBackAsTheyWereWritten() {
        val tracker = ImpressionTracker("click", "vendor-a", "http://127.0.0.1/t?a=1")
        // Two identical trackers joined with ";;" in their delimited form.
        val data = Data.Builder().putString("uclid", "u").putString("cli_ubid", "c")
            .putString("click_trackers_json", listOf(tracker, tracker).joinToString(";;") { it.toDelimited() })
            .build()

        val parsed = ClickEventParser.parseClickEvent(data)!!

        // Both trackers come back equal and in order, so the duplicate is kept; !! also asserts
        // that a tracker list was parsed.
        assertEquals(listOf(tracker, tracker), parsed.clickTrackers!!.toList())
    }
}
