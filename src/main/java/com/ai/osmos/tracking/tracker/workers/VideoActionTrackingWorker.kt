/*
 * Runs a background job for a video action on the IO dispatcher and hands the actual work to
 * VideoActionTrackingWork. When an attempt fails, retryOrFail takes one of two paths. It can
 * enqueue a fresh one-time request that carries the same fields, an incremented attempt count and
 * an exponential delay. Once the count reaches maxRetries, it instead ends with failure output.
 * Either way the run reports failure; retries are separate enqueued requests, not WorkManager's
 * Result.retry().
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
import com.ai.osmos.internal.VideoActionData
import com.ai.osmos.internal.VideoActionTrackingWork
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoActionTrackingWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        /**
         * Upper bound on the backoff: 2^attempt passes it at attempt 9 (512 s), so every later
         * attempt waits 300 s.
         */
        private const val MAX_DELAY_SECONDS = 300L // 5 minutes

        @JvmStatic
        internal fun retryOrFail(
            worker: VideoActionTrackingWorker,
            data: VideoActionData
        ): ListenableWorker.Result {
            // This is the number of the retry being scheduled. Example with maxRetries 3: a stored
            // 0 gives 1 (delay 2 s) and a stored 1 gives 2 (delay 4 s). A stored 2 gives 3, which
            // is not below 3, so the else branch ends the chain.
            val attemptCount = data.attemptCount + 1

            if (attemptCount < data.maxRetries) {
                // Calculate exponential backoff delay
                val delaySeconds = min(2.0.pow(attemptCount.toDouble()).toLong(), MAX_DELAY_SECONDS)

                // Create new data with updated attempt count
                val retryData = Data.Builder()
                    .putString("uclid", data.uclid)
                    .putString("cli_ubid", data.cliUbid)
                    .putString("action_type", data.actionType.actionType)
                    .putFloat("video_view_sec", data.videoViewSec)
                    .putInt("position", data.position)
                    .putLong("timestamp", data.timestamp)
                    .putInt("attempt_count", attemptCount)
                    .putInt("max_retries", data.maxRetries)
                    .build()

                // Schedule retry
                try {
                    // The retry needs a connected network and waits delaySeconds before it may
                    // start; the tag groups it with the other video action requests.
                    val retryWork = OneTimeWorkRequestBuilder<VideoActionTrackingWorker>()
                        .setInputData(retryData)
                        .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                        )
                        .addTag("video_action_tracking")
                        .build()

                    WorkManager.getInstance(worker.applicationContext)
                        .enqueue(retryWork)
                        
                } catch (e: Exception) {
                    // Scheduling failures are ignored; this attempt still reports failure
                }

                // The current run still reports failure; only the enqueued request, if it was
                // scheduled, carries on.
                return ListenableWorker.Result.failure()
            } else {
                // Create failure data with only essential info
                val failureData = workDataOf(
                    "error" to "Max retries exceeded for video action tracking",
                    "uclid" to data.uclid,
                    "action_type" to data.actionType.actionType,
                    "attempt_count" to data.attemptCount
                )

                return ListenableWorker.Result.failure(failureData)
            }
        }
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Delegate the tracking work off the main thread
        return@withContext VideoActionTrackingWork(this@VideoActionTrackingWorker).run()
    }
}
