/*
 * Base for ad trackers that record impressions, clicks and video events through an EventRegistrar;
 * for impressions and clicks it also calls third-party tracker URLs. Each tracking method
 * registers the event first and only then sends tracker requests, so a failed registration skips
 * the requests. Exceptions are caught and passed through reportError to the errorCallback set by
 * setErrorCallback, which may be null.
 */
package com.ai.osmos.internal

import com.ai.osmos.models.events.VideoActionType
import com.ai.osmos.utils.error.ErrorCallback

/**
 * Client class for tracking ads interactions
 */
internal abstract class TrackingAdsClient(config: AdConfig2) :
    AnalyticsEventSink {

    /**
     * Built once per client from the config, and it receives every tracked event before any
     * network call.
     */
    protected val eventRegistrar = EventRegistrar(config)

    /**
     * Shared by the impression and click fetchers.
     */
    protected val imageSourceExtractor = ImageSourceExtractor()

    internal var errorCallback: ErrorCallback? = null

    companion object {

    }

    /**
     * Wraps the failure in a TrackingException, so the callback gets the error type's code, the
     * given message and the exception; with no callback set, the error is dropped.
     */
    protected fun reportError(
        message: String,
        errorType: ErrorType2,
        throwable: Exception?,
    ) {
        val trackingException = TrackingException(errorType, message, throwable)
        errorCallback?.onError(
            trackingException.errorCode,
            trackingException.errorMessage,
            trackingException
        )
    }

    /**
     * Replaces any earlier callback; passing null silences later error reports.
     */
    override fun setErrorCallback(errorCallback: ErrorCallback?) {
        this.errorCallback = errorCallback
    }


    /**
     * Tracks ad impressions
     */
    internal suspend fun trackImpression(
        placementId: String,
        adId: String,
        position: Int,
        impressionUrls: Array<ImpressionTracker>?,
    ) {
        // Any exception thrown here is reported with the NETWORK_FAILURE type, whatever its
        // origin.
        try {


            // 1. Register the event

            eventRegistrar.registerAdImpressionEvent(
                cliUbid = adId,
                uclid = placementId,
                contentPosition = position,
            )

            // 2. Make HTTP call if URLs available
            impressionUrls?.takeIf { it.isNotEmpty() }?.let { nonEmptyUrls ->
                AdRequestExecutor.runSafely(errorCallback) {
                    // The fetched responses are not used here; this method only needs the requests
                    // to be sent.
                    ProductBatchFetcher(
                        nonEmptyUrls, imageSourceExtractor
                    ).fetch()
                }
            }
        } catch (e: Exception) {
            reportError(
                message = "Impression tracking failed: $e",
                throwable = e,
                errorType = ErrorType2.NETWORK_FAILURE
            )
        }
    }

    /**
     * Tracks ad clicks
     */
    internal suspend fun trackClick(
        placementId: String,
        adId: String,
        clickUrls: Array<ImpressionTracker>? = null,
    ) {
        // Same order as for impressions: the click is registered before any tracker URLs are sent,
        // and a null or empty array sends nothing.
        try {
            // 1. Register the event
            eventRegistrar.registerAdClickEvent(

                cliUbid = adId,
                uclid = placementId
            )

            // 2. Make HTTP call if URLs available
            clickUrls?.takeIf { it.isNotEmpty() }?.let { nonEmptyUrls ->
                AdRequestExecutor.runSafely(errorCallback) {
                    fetchThirdPartyTrackers(
                        nonEmptyUrls, imageSourceExtractor
                    )
                }
            }
        } catch (e: Exception) {
            reportError(
                message = "Click tracking failed: $e",
                throwable = e,
                errorType = ErrorType2.NETWORK_FAILURE
            )
        }
    }


    /**
     * Tracks video actions
     */
    internal suspend fun trackVideoAction(
        placementId: String,
        adId: String,
        actionType: VideoActionType,
        position: Float,
    ) {
        // Video actions are only registered; no tracker URLs are requested.
        try {

            // Register the event
            eventRegistrar.registerVideoActionEvent(

                cliUbid = adId,
                uclid = placementId,
                videoCurrentSeconds = position,
                actionType = actionType,

            )
        } catch (e: Exception) {
            reportError(
                message = "Video action tracking failed: $e",
                throwable = e,
                errorType = ErrorType2.NETWORK_FAILURE
            )
        }
    }

    /**
     * Tracks video progress events
     */
    internal suspend fun trackVideoProgress(
        placementId: String,
        adId: String,
        progressPercent: Float,
        position: Float,
    ) {
        try {
            eventRegistrar.registerVideoProgressEvent(

                cliUbid = adId,
                uclid = placementId,
                videoTotalSeconds = position,
                videoWatchedSeconds = progressPercent,

            )
        } catch (e: Exception) {
            // Failures here are reported as NETWORK_FAILURE, like the other trackers.
            reportError(
                message = "Video progress tracking failed: $e",
                throwable = e,
                errorType = ErrorType2.NETWORK_FAILURE
            )
        }
    }


}
