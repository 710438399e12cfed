/*
 * Turns ad tracking events (OMID finish, clicks, impressions, video actions, video progress) into
 * one-time WorkManager jobs that need a network connection and retry with exponential backoff from
 * 30 seconds. Each report method packs its arguments and retry counters into Data, adds the
 * config's client id, debug flag and tracking host, and enqueues a tagged request for its worker
 * class. If WorkManager classes cannot be loaded, or queuing throws, the event goes unchanged to
 * the optional delegate instead. reportEvent differs: it skips the availability check, adds no
 * config keys and has no delegate fallback.
 */
package com.ai.osmos.internal

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.ai.osmos.models.events.VideoActionType
import com.ai.osmos.tracking.tracker.workers.AdClickTrackingWorker
import com.ai.osmos.tracking.tracker.workers.ImpressionTrackingWorker
import com.ai.osmos.tracking.tracker.workers.OmidFinishWorker
import com.ai.osmos.tracking.tracker.workers.VideoActionTrackingWorker
import com.ai.osmos.tracking.tracker.workers.VideoProgressTrackingWorker
import com.ai.osmos.utils.error.ErrorCallback
import java.util.concurrent.TimeUnit

/**
 * config is also handed to the TrackingAdsClient parent. With a null delegate, events that cannot
 * be queued are dropped, with an error report only when queuing threw.
 */
internal class TrackingWorkScheduler(
    private val context: Context,
    private val delegate: AnalyticsEventTracker?,
    private val config: AdConfig2
) : TrackingAdsClient(config) {

    /**
     * Probes whether the WorkManager request class can be loaded; Lazy caches the answer, so the
     * reflection runs at most once per instance and later calls just read the flag.
     */
    private val trackingEnabled = lazy {
        try {
            Class.forName("androidx.work.OneTimeWorkRequest")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    /**
     * Queues the OMID finish worker with max_retries 1 instead of the 3 used by the other methods;
     * the trackingEnabled flag is not checked here.
     */
    override fun reportEvent(sessionId: String, uclid: String, cliUbid: String) {
        try {
            // The worker receives these keys as input; attempt_count starts at 0, and in this
            // class only this event carries a session id.
            val inputData = Data.Builder()
                .putString("session_id", sessionId)
                .putString("uclid", uclid)
                .putString("cli_ubid", cliUbid)
                .putInt("attempt_count", 0)
                .putInt("max_retries", 1)
                .build()
            // Runs only while a network is connected; on retry WorkManager waits 30 s, then
            // doubles the wait (30, 60, 120 s and so on) up to its own cap. The tag lets all such
            // jobs be found or cancelled together.
            val request = OneTimeWorkRequest.Builder(OmidFinishWorker::class.java)
                .setInputData(inputData)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .addTag("omid_finish_tracking")
                .build()
            WorkManager.getInstance(context).enqueue(request)
        } catch (e: Exception) {
            // Failures are only passed to reportError; the finish event is not forwarded anywhere.
            reportError("Failed to queue OMID finish tracking: ${e.message}", ErrorType2.UNKNOWN, e)
        }
    }

    /**
     * Queues a click-tracking job; position is always written as 1 and up to 3 retries are
     * allowed.
     */
    override fun reportItems(uclid: String, cliUbid: String, trackers: Array<ImpressionTracker>?) {
        // Without WorkManager the call goes straight to the delegate, and no error is reported.
        if (trackingEnabled.value) {
            try {
                val timestamp = System.currentTimeMillis()
                // Null entries are dropped and each tracker is turned into text by
                // TrackerSerializer2, then joined with ";;": three entries with a null in the
                // middle give two texts joined as "x;;y". A null array gives null, stored below as
                // an empty string, so the key is always present.
                val clickTrackersJson = trackers?.filterNotNull()
                    ?.joinToString(";;", transform = TrackerSerializer2)
                // Data.build throws once the serialized payload passes WorkManager's 10 KB limit,
                // so a long tracker list ends in the catch and is handed to the delegate.
                val inputData = Data.Builder()
                    .putString("uclid", uclid)
                    .putString("cli_ubid", cliUbid)
                    .putInt("position", 1)
                    .putLong("timestamp", timestamp)
                    .putInt("attempt_count", 0)
                    .putInt("max_retries", 3)
                    .putString("click_trackers_json", clickTrackersJson ?: "")
                    .build()
                // Copies each entry back by its runtime type, keeping Int as Int and Long as Long,
                // then appends the three config fields; only String, Int and Long are put above,
                // so the toString branch is not reached here.
                val mergedData = Data.Builder().apply {
                    inputData.keyValueMap.forEach { (k, v) ->
                        when (v) {
                            is String -> putString(k, v)
                            is Boolean -> putBoolean(k, v)
                            is Int -> putInt(k, v)
                            is Long -> putLong(k, v)
                            is Float -> putFloat(k, v)
                            is Double -> putDouble(k, v)
                            else -> putString(k, v.toString())
                        }
                    }
                }.putString("clientId", config.clientId)
                    .putBoolean("debug", config.debug)
                    .putString("eventTrackingHost", config.eventTrackingHost)
                    .build()
                // Same network constraint and 30 s exponential backoff as the other jobs, tagged
                // for click tracking.
                val request = OneTimeWorkRequest.Builder(AdClickTrackingWorker::class.java)
                    .setInputData(mergedData)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                    .addTag("ad_click_tracking")
                    .build()
                WorkManager.getInstance(context).enqueue(request)
            } catch (e: Exception) {
                // After the error is reported, the same arguments go to the delegate, so a click
                // that failed to queue still reaches it.
                reportError("Failed to queue ad click for WorkManager: ${e.message}", ErrorType2.UNKNOWN, e)
                delegate?.reportItems(uclid, cliUbid, trackers)
            }
        } else {
            delegate?.reportItems(uclid, cliUbid, trackers)
        }
    }

    /**
     * Queues an impression job; unlike the click path, the caller's position is stored, and
     * trackers are serialized by TrackerSerializer.SERIALIZER.
     */
    override fun reportTracks(uclid: String, cliUbid: String, position: Int, trackers: Array<ImpressionTracker>?) {
        if (trackingEnabled.value) {
            try {
                val timestamp = System.currentTimeMillis()
                // Same null filtering and ";;" joining as for clicks; the result goes under
                // impression_trackers_json.
                val impressionTrackersJson = trackers?.filterNotNull()
                    ?.joinToString(";;", transform = TrackerSerializer.SERIALIZER)
                val inputData = Data.Builder()
                    .putString("uclid", uclid)
                    .putString("cli_ubid", cliUbid)
                    .putInt("position", position)
                    .putLong("timestamp", timestamp)
                    .putInt("attempt_count", 0)
                    .putInt("max_retries", 3)
                    .putString("impression_trackers_json", impressionTrackersJson ?: "")
                    .build()
                // Rebuilt the same way as the click data, so the worker gets the config fields
                // alongside the event fields.
                val mergedData = Data.Builder().apply {
                    inputData.keyValueMap.forEach { (k, v) ->
                        when (v) {
                            is String -> putString(k, v)
                            is Boolean -> putBoolean(k, v)
                            is Int -> putInt(k, v)
                            is Long -> putLong(k, v)
                            is Float -> putFloat(k, v)
                            is Double -> putDouble(k, v)
                            else -> putString(k, v.toString())
                        }
                    }
                }.putString("clientId", config.clientId)
                    .putBoolean("debug", config.debug)
                    .putString("eventTrackingHost", config.eventTrackingHost)
                    .build()
                // Tagged impression_tracking, with the shared network constraint and backoff.
                val workRequest = OneTimeWorkRequest.Builder(ImpressionTrackingWorker::class.java)
                    .setInputData(mergedData)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                    .addTag("impression_tracking")
                    .build()
                WorkManager.getInstance(context).enqueue(workRequest)
            } catch (e: Exception) {
                // A queue failure falls back to the delegate with the original position and
                // trackers.
                reportError("Failed to queue impression for WorkManager: ${e.message}", ErrorType2.UNKNOWN, e)
                delegate?.reportTracks(uclid, cliUbid, position, trackers)
            }
        } else {
            delegate?.reportTracks(uclid, cliUbid, position, trackers)
        }
    }

    /**
     * Queues a video action; action_type stores the enum's actionType property rather than its
     * name, and the viewed seconds stay a Float.
     */
    override fun reportVideoAction(uclid: String, cliUbid: String, actionType: VideoActionType, videoViewSec: Float) {
        if (trackingEnabled.value) {
            try {
                val timestamp = System.currentTimeMillis()
                val inputData = Data.Builder()
                    .putString("uclid", uclid)
                    .putString("cli_ubid", cliUbid)
                    .putString("action_type", actionType.actionType)
                    .putFloat("video_view_sec", videoViewSec)
                    .putInt("position", 1)
                    .putLong("timestamp", timestamp)
                    .putInt("attempt_count", 0)
                    .putInt("max_retries", 3)
                    .build()
                // Carries the Float and String fields through by type before the config fields are
                // added.
                val mergedData = Data.Builder().apply {
                    inputData.keyValueMap.forEach { (k, v) ->
                        when (v) {
                            is String -> putString(k, v)
                            is Boolean -> putBoolean(k, v)
                            is Int -> putInt(k, v)
                            is Long -> putLong(k, v)
                            is Float -> putFloat(k, v)
                            is Double -> putDouble(k, v)
                            else -> putString(k, v.toString())
                        }
                    }
                }.putString("clientId", config.clientId)
                    .putBoolean("debug", config.debug)
                    .putString("eventTrackingHost", config.eventTrackingHost)
                    .build()
                val request = OneTimeWorkRequest.Builder(VideoActionTrackingWorker::class.java)
                    .setInputData(mergedData)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                    .addTag("video_action_tracking")
                    .build()
                WorkManager.getInstance(context).enqueue(request)
            } catch (e: Exception) {
                // On failure the delegate receives the same action type and viewed seconds.
                reportError("Failed to queue video action for WorkManager: ${e.message}", ErrorType2.UNKNOWN, e)
                delegate?.reportVideoAction(uclid, cliUbid, actionType, videoViewSec)
            }
        } else {
            delegate?.reportVideoAction(uclid, cliUbid, actionType, videoViewSec)
        }
    }

    /**
     * Queues a progress report with both viewed and total seconds, for example 7.5 of 30.0; no
     * ratio is computed here, so the worker gets both raw values.
     */
    override fun reportPosition(uclid: String, cliUbid: String, videoViewSec: Float, videoDurationSec: Float) {
        if (trackingEnabled.value) {
            try {
                val timestamp = System.currentTimeMillis()
                val inputData = Data.Builder()
                    .putString("uclid", uclid)
                    .putString("cli_ubid", cliUbid)
                    .putFloat("video_view_sec", videoViewSec)
                    .putFloat("video_duration_sec", videoDurationSec)
                    .putInt("position", 1)
                    .putLong("timestamp", timestamp)
                    .putInt("attempt_count", 0)
                    .putInt("max_retries", 3)
                    .build()
                val mergedData = Data.Builder().apply {
                    inputData.keyValueMap.forEach { (k, v) ->
                        when (v) {
                            is String -> putString(k, v)
                            is Boolean -> putBoolean(k, v)
                            is Int -> putInt(k, v)
                            is Long -> putLong(k, v)
                            is Float -> putFloat(k, v)
                            is Double -> putDouble(k, v)
                            else -> putString(k, v.toString())
                        }
                    }
                }.putString("clientId", config.clientId)
                    .putBoolean("debug", config.debug)
                    .putString("eventTrackingHost", config.eventTrackingHost)
                    .build()
                // Uses VideoProgressTrackingWorker and the video_progress_tracking tag, and is
                // otherwise built like the action job.
                val request = OneTimeWorkRequest.Builder(VideoProgressTrackingWorker::class.java)
                    .setInputData(mergedData)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                    .addTag("video_progress_tracking")
                    .build()
                WorkManager.getInstance(context).enqueue(request)
            } catch (e: Exception) {
                reportError("Failed to queue video progress for WorkManager: ${e.message}", ErrorType2.UNKNOWN, e)
                delegate?.reportPosition(uclid, cliUbid, videoViewSec, videoDurationSec)
            }
        } else {
            // Without WorkManager, progress goes straight to the delegate.
            delegate?.reportPosition(uclid, cliUbid, videoViewSec, videoDurationSec)
        }
    }

    /**
     * Stores the callback here and on the delegate, so errors raised on either path reach the same
     * handler; passing null clears both.
     */
    override fun setErrorCallback(callback: ErrorCallback?) {
        errorCallback = callback
        delegate?.errorCallback = callback
    }

    companion object
}
