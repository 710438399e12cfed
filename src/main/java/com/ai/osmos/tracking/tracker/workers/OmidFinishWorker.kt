/*
 * Checks the input of an OMID session-finish job. Session id, uclid and cli_ubid must all be
 * present, while attempt_count and max_retries default to 0 and 1. If any required string is
 * absent or reading the input throws, the job fails at once with no output data; otherwise it
 * reports success.
 */
package com.ai.osmos.tracking.tracker.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.ai.osmos.internal.OmidFinishData
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class OmidFinishWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val finishData = try {
            // Each elvis `return` leaves doWork from inside the argument list, so no
            // OmidFinishData is built when a key is absent.
            OmidFinishData(
                sessionId = inputData.getString("session_id") ?: return Result.failure(),
                uclid = inputData.getString("uclid") ?: return Result.failure(),
                cliUbid = inputData.getString("cli_ubid") ?: return Result.failure(),
                attemptCount = inputData.getInt("attempt_count", 0),
                maxRetries = inputData.getInt("max_retries", 1)
            )
        } catch (e: Exception) {
            // The job fails without scheduling anything, since there is no complete data to carry
            // into a retry.
            return Result.failure()
        }

        return try {
            Result.success()
        } catch (e: Exception) {
            val nextAttempt = finishData.attemptCount + 1
            if (nextAttempt < finishData.maxRetries) {
                val retryDelaySeconds = minOf(2.0.pow(nextAttempt.toDouble()).toLong(), 300L)
                val retryData = Data.Builder()
                    .putString("session_id", finishData.sessionId)
                    .putString("uclid", finishData.uclid)
                    .putString("cli_ubid", finishData.cliUbid)
                    .putInt("attempt_count", nextAttempt)
                    .putInt("max_retries", finishData.maxRetries)
                    .build()
                try {
                    val retryRequest = OneTimeWorkRequestBuilder<OmidFinishWorker>()
                        .setInputData(retryData)
                        .setInitialDelay(retryDelaySeconds, TimeUnit.SECONDS)
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                        )
                        .addTag("omid_finish_tracking")
                        .build()
                    WorkManager.getInstance(applicationContext).enqueue(retryRequest)
                } catch (_: Exception) { }
            }
            Result.failure()
        }
    }
}
