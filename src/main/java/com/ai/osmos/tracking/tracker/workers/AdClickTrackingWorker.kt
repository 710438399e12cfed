package com.ai.osmos.tracking.tracker.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.ai.osmos.internal.AdClickData
import com.ai.osmos.internal.AdClickWorkerBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * WorkManager worker for tracking ad clicks with retry logic.
 *
 * This worker handles:
 * - Retrying failed click tracking requests with exponential backoff
 * - Constraint-aware execution (network connectivity)
 *
 * The worker retries failed requests with exponential backoff until the max retry count is reached.
 * After exhausting retries, it fails with error details and does not retry further.
 */
class AdClickTrackingWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Click work runs on the IO dispatcher because AdClickWorkerBody is called directly from the
     * worker body.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        return@withContext AdClickWorkerBody(this@AdClickTrackingWorker).run()
    }

    companion object {
        /**
         * Builds a retry result for failed click tracking.
         *
         * Increments retry attempt counter, calculates exponential-backoff delay,
         * and either enqueues a new one-time work request or fails once
         * [AdClickData.maxRetries] is reached.
         *
         * All click tracking data (uclid, cliUbid, position, clickTrackers) is
         * serialised into `Data` so retry work can be reconstructed.
         *
         * @param worker The [AdClickTrackingWorker] instance (its application context is used to enqueue the retry).
         * @param clickData Click tracking data.
         * @return A failure result, carrying error details once retries are exhausted.
         */
        internal fun buildRetryResult(
            worker: AdClickTrackingWorker,
            clickData: AdClickData
        ): ListenableWorker.Result {
            // The counter is bumped before the check, so with maxRetries = 3 a click that arrives
            // at attempt 0 gets follow-up runs at attempts 1 and 2 and no more.
            val nextAttempt = clickData.attemptCount + 1
            val edl = clickData.uclid
            val cliUbid = clickData.cliUbid
            val viewIndex = clickData.position
            val ts = clickData.timestamp
            val maxRetries = clickData.maxRetries
            val trackers = clickData.clickTrackers

            // If maxRetries is 0 or 1, no follow-up is ever scheduled and the failure data is
            // returned straight away.
            return if (nextAttempt < maxRetries) {
                // The delay doubles per attempt and is capped at five minutes. Attempt 1 waits 2
                // s, attempt 4 waits 16 s, and attempt 9 would be 512 s but is capped at 300 s.
                val delaySeconds = minOf(2.0.pow(nextAttempt).toLong(), 300L)

                // Serialise trackers into a simple delimited string so they
                // survive the Data round-trip
                val trackersJson = trackers
                    ?.filterNotNull()
                    ?.joinToString(";;") { t ->
                        "${t.type}|${t.vendor}|${t.value}"
                    }

                // These keys are what the next run reads back, so renaming any of them cuts the
                // retry chain. A null tracker list is stored as an empty string.
                val retryData = Data.Builder()
                    .putString("uclid", edl)
                    .putString("cli_ubid", cliUbid)
                    .putInt("position", viewIndex)
                    .putLong("timestamp", ts)
                    .putInt("attempt_count", nextAttempt)
                    .putInt("max_retries", maxRetries)
                    .putString("click_trackers_json", trackersJson ?: "")
                    .build()

                // A scheduling error is swallowed, so the click is then dropped without a further
                // attempt.
                try {
                    val retryRequest = OneTimeWorkRequest.Builder(
                        AdClickTrackingWorker::class.java
                    )
                        .setInputData(retryData)
                        .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                        )
                        .addTag("ad_click_tracking")
                        .build()

                    WorkManager.getInstance(worker.applicationContext)
                        .enqueue(retryRequest)
                } catch (e: Exception) {
                    // Scheduling failed
                }

                // This run always ends as failure, even when a follow-up was enqueued. The retry
                // is a new one-time request, not WorkManager's own retry.
                ListenableWorker.Result.failure()
            } else {
                // The reported attempt_count is the one this run received, not the incremented
                // value.
                ListenableWorker.Result.failure(
                    workDataOf(
                        "error" to "Max retries exceeded for ad click tracking",
                        "uclid" to clickData.uclid,
                        "attempt_count" to clickData.attemptCount
                    )
                )
            }
        }
    }
}
