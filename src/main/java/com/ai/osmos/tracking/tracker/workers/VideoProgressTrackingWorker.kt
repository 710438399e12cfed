/*
 * Schedules and runs a video progress report in the background: doWork moves to the IO dispatcher
 * and returns whatever runVideoProgressWork produces for this worker. On a failed attempt,
 * retryOrFail builds a new one-time request with the view and duration seconds, position,
 * timestamp and an incremented attempt count. That request is delayed by 2^attempt seconds, capped
 * at five minutes, and needs a connected network. Once the incremented count reaches maxRetries,
 * nothing is enqueued and the run fails with the uclid, both second values and the count as
 * output.
 */
package com.ai.osmos.tracking.tracker.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.ai.osmos.internal.VideoProgressData
import com.ai.osmos.internal.runVideoProgressWork
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Video Progress Tracking Worker
 * Failed attempts are retried with exponential backoff
 */
class VideoProgressTrackingWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        private const val MAX_DELAY_SECONDS = 300L // 5 minutes

        @JvmStatic
        internal fun retryOrFail(
            worker: VideoProgressTrackingWorker,
            data: VideoProgressData
        ): ListenableWorker.Result {
            val attemptCount = data.attemptCount + 1

            // Retries continue while the incremented count stays below maxRetries. With maxRetries
            // 0 or 1 the first failure already ends the chain, since 1 is below neither.
            if (attemptCount < data.maxRetries) {
                // Calculate exponential backoff delay
                val delaySeconds = min(2.0.pow(attemptCount.toDouble()).toLong(), MAX_DELAY_SECONDS)

                // Create new data with updated attempt count
                val retryData = Data.Builder()
                    .putString("uclid", data.uclid)
                    .putString("cli_ubid", data.cliUbid)
                    .putFloat("video_view_sec", data.videoViewSec)
                    .putFloat("video_duration_sec", data.videoDurationSec)
                    .putInt("position", data.position)
                    .putLong("timestamp", data.timestamp)
                    .putInt("attempt_count", attemptCount)
                    .putInt("max_retries", data.maxRetries)
                    .build()

                // Schedule retry
                try {
                    val retryWork = OneTimeWorkRequestBuilder<VideoProgressTrackingWorker>()
                        .setInputData(retryData)
                        .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                        )
                        .addTag("video_progress_tracking")
                        .build()

                    // getInstance takes the worker's application context. Any exception thrown
                    // here or while building the request is caught below, so the result is failure
                    // with no retry queued.
                    WorkManager.getInstance(worker.applicationContext)
                        .enqueue(retryWork)

                } catch (e: Exception) {
                    // Scheduling failures are ignored; this attempt still reports failure
                }

                return ListenableWorker.Result.failure()
            } else {
                // Create failure data
                val failureData = workDataOf(
                    "error" to "Max retries exceeded for video progress tracking",
                    "uclid" to data.uclid,
                    "video_view_sec" to data.videoViewSec,
                    "video_duration_sec" to data.videoDurationSec,
                    "attempt_count" to data.attemptCount
                )

                // failureData becomes the output data of this failed work, readable through the
                // request's WorkInfo by anything observing it.
                return ListenableWorker.Result.failure(failureData)
            }
        }
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Delegate to the work object
        return@withContext runVideoProgressWork(this@VideoProgressTrackingWorker)
    }
}
