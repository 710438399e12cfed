/*
 * Records an ad impression as a WorkManager job. It reads the impression and the SDK config from
 * the input data, registers the impression event, and then fires any third-party impression
 * trackers. A non-null registration response counts as success. A null response or any exception
 * hands the data to scheduleRetry, which enqueues a new, delayed one-time request with the attempt
 * count raised by one instead of returning WorkManager's own retry result. The current run
 * therefore always ends in failure on that path, and each attempt is a separate request tagged
 * "impression_tracking" that needs a connected network.
 */
package com.ai.osmos.tracking.tracker.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.ai.osmos.internal.AdConfigParser
import com.ai.osmos.internal.AdRequestExecutor
import com.ai.osmos.internal.EventRegistrar
import com.ai.osmos.internal.ImageSourceExtractor
import com.ai.osmos.internal.ImpressionData
import com.ai.osmos.internal.ImpressionRequestParser
import com.ai.osmos.internal.ProductBatchFetcher
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class ImpressionTrackingWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            // If the input cannot be parsed, there is nothing to rebuild a retry from, so the job
            // fails outright.
            val impressionData = ImpressionRequestParser.toImpressionRequest(inputData) ?: return Result.failure()

            val config = AdConfigParser.toSdkConfig(inputData)
            val eventRegistrar = EventRegistrar(config)
            val adSourceExtractor = ImageSourceExtractor()

            val response = eventRegistrar.registerAdImpressionEvent(
                impressionData.cliUbid, impressionData.uclid, impressionData.position
            )

            // Tracker fetches run inside their own try, so their errors never turn a registered
            // impression into a retry.
            impressionData.impressionTrackers?.let { trackers ->
                if (trackers.isNotEmpty()) {
                    try {
                        AdRequestExecutor.runSafely(null) {
                            ProductBatchFetcher(
                                trackers,
                                adSourceExtractor
                            ).fetch()
                        }
                    } catch (_: Exception) {
                        // Third-party tracker failures do not affect the result
                    }
                }
            }

            // Only a missing response is treated as a failed registration; its content is not
            // inspected.
            if (response != null) Result.success()
            else scheduleRetry(impressionData)
        } catch (e: Exception) {
            // Re-read the input so a retry can still be scheduled
            val impressionData = ImpressionRequestParser.toImpressionRequest(inputData)
            if (impressionData != null) scheduleRetry(impressionData) else Result.failure()
        }
    }

    /**
     * This returns failure on every path and only decides whether a follow-up request is enqueued.
     * For example, with attemptCount 2 and maxRetries 3, nextAttempt is 3, which is not below 3,
     * so nothing is scheduled.
     */
    internal fun scheduleRetry(impressionData: ImpressionData): Result {
        val nextAttempt = impressionData.attemptCount + 1
        if (nextAttempt >= impressionData.maxRetries) return Result.failure()

        // The delay is 2^nextAttempt seconds: attempt 1 waits 2s and attempt 8 waits 256s. Attempt
        // 9 would give 512s, but that is capped at 300s.
        val delaySeconds = minOf(2.0.pow(nextAttempt).toLong(), 300L)

        val trackersJson = impressionData.impressionTrackers
            ?.filterNotNull()
            ?.joinToString(";;") { it.toDelimited() }

        // putAll copies every original key first, including whatever AdConfigParser reads. The
        // puts that follow then overwrite only the impression fields and the attempt counter.
        val retryData = Data.Builder()
            .putAll(inputData)
            .putString("uclid", impressionData.uclid)
            .putString("cli_ubid", impressionData.cliUbid)
            .putInt("position", impressionData.position)
            .putLong("timestamp", impressionData.timestamp)
            .putInt("attempt_count", nextAttempt)
            .putInt("max_retries", impressionData.maxRetries)
            .putString("impression_trackers_json", trackersJson ?: "")
            .build()

        // Enqueue errors are swallowed, so a scheduling failure looks the same to the caller as a
        // scheduled retry.
        try {
            val request = OneTimeWorkRequest.Builder(ImpressionTrackingWorker::class.java)
                .setInputData(retryData)
                .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                )
                .addTag("impression_tracking")
                .build()
            WorkManager.getInstance(applicationContext).enqueue(request)
        } catch (_: Exception) { }

        return Result.failure()
    }
}
