/*
 * Reads video progress data and SDK config from the worker's input, then asks EventRegistrar to
 * record the event. A non-null result counts as success, and the output data echoes the progress
 * values. A null result or an exception during registration is passed to retryOrFail.
 */
package com.ai.osmos.internal

import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf
import com.ai.osmos.tracking.tracker.workers.VideoProgressTrackingWorker

/**
 * Processes video progress tracking work: registers the video progress event
 * and retries or fails when registration does not succeed.
 */
suspend fun runVideoProgressWork(worker: VideoProgressTrackingWorker): ListenableWorker.Result {
    try {
        val videoProgressData = WorkDataParser.fromData(worker.inputData)
            ?: return Result.failure(workDataOf("error" to "Invalid video progress data"))
        val adConfig = AdConfigParser.toSdkConfig(worker.inputData)
        val eventRegistrar = EventRegistrar(adConfig)

        // Try to register the event
        try {
            val success = eventRegistrar.registerVideoProgressEvent(
                videoProgressData.cliUbid,
                videoProgressData.uclid,
                videoProgressData.videoViewSec,
                videoProgressData.videoDurationSec
            )

            if (success != null) {
                return Result.success(
                    workDataOf(
                        "uclid" to videoProgressData.uclid,
                        "video_view_sec" to videoProgressData.videoViewSec,
                        "video_duration_sec" to videoProgressData.videoDurationSec,
                        "result" to "success",
                        "attempt_count" to videoProgressData.attemptCount
                    )
                )
            }

            // No response from registration - retry or fail
            return VideoProgressTrackingWorker.retryOrFail(worker, videoProgressData)
        } catch (e: Exception) {
            // A thrown registration error is handled the same way as a null result, so it can be
            // retried.
            return VideoProgressTrackingWorker.retryOrFail(worker, videoProgressData)
        }

    } catch (e: Exception) {
        // Catches errors from parsing the config or building EventRegistrar, which end the work
        // for good.
        return Result.failure(workDataOf("error" to "Worker execution failed: ${e.message}"))
    }
}
