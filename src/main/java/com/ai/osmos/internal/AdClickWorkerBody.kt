/*
 * Runs one ad click tracking job for a WorkManager worker. It reads the SDK config and the click
 * event from the worker's input data, registers the click, fires any third-party click trackers,
 * and turns the outcome into a WorkManager result. Missing click data ends in failure. A null
 * registration result, or an exception during registration, goes through
 * AdClickTrackingWorker.buildRetryResult.
 */
package com.ai.osmos.internal

import androidx.work.Data
import androidx.work.ListenableWorker
import com.ai.osmos.tracking.tracker.workers.AdClickTrackingWorker

class AdClickWorkerBody(private val worker: AdClickTrackingWorker) {

    suspend fun run(): ListenableWorker.Result {
        // The config is parsed outside the try, so an exception here escapes run instead of
        // becoming a failure result.
        val config = AdConfigParser.toSdkConfig(worker.inputData)
        return try {
            val clickData = ClickEventParser.parseClickEvent(worker.inputData)
                ?: return ListenableWorker.Result.failure(errorData("Invalid ad click data"))

            val registrar = EventRegistrar(config)
            val imageSourceExtractor = ImageSourceExtractor()

            try {
                val eventResult = registrar.registerAdClickEvent(
                    clickData.cliUbid,
                    clickData.uclid
                )

                // Trackers are fetched whether or not registration returned a result, and a null
                // or empty list skips the fetch.
                clickData.clickTrackers?.takeIf { it.isNotEmpty() }?.let { trackers ->
                    try {
                        AdRequestExecutor.runSafely(null) {
                            fetchThirdPartyTrackers(trackers, imageSourceExtractor)
                        }
                    } catch (_: Exception) {
                        // Third-party tracker failures are ignored
                    }
                }

                // A null registration result is treated as retryable, and the success output
                // echoes the uclid and the attempt count.
                if (eventResult == null) {
                    AdClickTrackingWorker.buildRetryResult(worker, clickData)
                } else {
                    ListenableWorker.Result.success(
                        Data.Builder()
                            .put("uclid", clickData.uclid)
                            .put("result", "success")
                            .put("attempt_count", clickData.attemptCount)
                            .build()
                    )
                }
            } catch (_: Exception) {
                // Ad click tracking failed: schedule a retry
                AdClickTrackingWorker.buildRetryResult(worker, clickData)
            }
        } catch (e: Exception) {
            ListenableWorker.Result.failure(errorData("Worker execution failed: ${e.message}"))
        }
    }

    private fun errorData(message: String): Data =
        Data.Builder().put("error", message).build()
}
