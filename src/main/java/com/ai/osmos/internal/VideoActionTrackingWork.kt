/*
 * Runs one video-action tracking job for a WorkManager worker in two phases. The first phase
 * parses the video action and the SDK config from the worker's input data. Bad or missing data, or
 * any exception there, ends in a failure result carrying an "error" message, without a retry. The
 * second phase registers the event through EventRegistrar. A non-null result yields success data,
 * while a null result or an exception is handed to VideoActionTrackingWorker.retryOrFail.
 */
package com.ai.osmos.internal

import androidx.work.Data
import androidx.work.ListenableWorker
import com.ai.osmos.tracking.tracker.workers.VideoActionTrackingWorker

/**
 * Tracks a single video action from the worker's input data and maps the outcome
 * to a work result.
 */
internal class VideoActionTrackingWork(private val worker: VideoActionTrackingWorker) {
    suspend fun run(): ListenableWorker.Result {
        // Both values are declared outside the first try so the second try can use them; each is
        // assigned once inside it.
        val videoData: VideoActionData
        val client: EventRegistrar
        try {
            val inputData: Data = worker.inputData
            val parsedData: VideoActionData? = VideoActionDataCompanion.parseVideoAction(inputData)
            // Unparseable input fails at once, since retrying the same data cannot succeed.
            if (parsedData == null) {
                return ListenableWorker.Result.failure(
                    Data.Builder().put(
                        "error",
                        "Invalid video action data"
                    ).build()
                )
            }
            videoData = parsedData
            // The SDK config is read from the same input data as the video action.
            client = EventRegistrar(
                AdConfigParser.toSdkConfig(worker.inputData)
            )
        } catch (e: Exception) {
            return ListenableWorker.Result.failure(
                Data.Builder().put(
                    "error",
                    "Worker execution failed: " + e.message
                ).build()
            )
        }
        try {
            // Any non-null return counts as a successful registration.
            return if (client.registerVideoActionEvent(
                    videoData.cliUbid,
                    videoData.uclid,
                    videoData.videoViewSec,
                    videoData.actionType
                ) != null
            ) {
                // The success output echoes uclid, action type and attempt count, along with
                // "result" = "success".
                ListenableWorker.Result.success(
                    Data.Builder()
                        .putString("uclid", videoData.uclid)
                        .putString(
                            "action_type",
                            videoData.actionType.actionType
                        )
                        .putString("result", "success")
                        .putInt("attempt_count", videoData.attemptCount).build()
                )
            } else {
                VideoActionTrackingWorker.retryOrFail(worker, videoData)
            }
        } catch (e: Exception) {
            // An exception during registration is treated like a null result. If retryOrFail
            // itself throws, the job fails with that exception's message.
            return try {
                VideoActionTrackingWorker.retryOrFail(worker, videoData)
            } catch (retryException: Exception) {
                ListenableWorker.Result.failure(
                    Data.Builder().put(
                        "error",
                        "Worker execution failed: " + retryException.message
                    ).build()
                )
            }
        }
    }
}
