/*
 * Tracking client that turns each report call into a coroutine launched in the injected scope on
 * Dispatchers.IO, so callers return at once while the tracking runs in the background. Impression,
 * item, video-action and position reports each go to a different tracking function, and session
 * events are dropped. Cancelling the injected scope also cancels these coroutines.
 */
package com.ai.osmos.internal

import com.ai.osmos.models.events.VideoActionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Concrete implementation of [TrackingAdsClient] that launches its tracking calls on [Dispatchers.IO].
 */

internal class AnalyticsEventTracker(
    private val coroutineScope: CoroutineScope,

    config: AdConfig2,

    ) : TrackingAdsClient(config) {

    override fun reportTracks(
        uclid: String,
        cliUbid: String,
        endAt: Int,
        canvasViewTag: Array<ImpressionTracker>?
    ) {
        // Inside the launch block plain this is the CoroutineScope, so the labelled
        // this@AnalyticsEventTracker is needed to pass the tracker itself.
        coroutineScope.launch(
            context = Dispatchers.IO,
            block = {
                trackAdImpression(this@AnalyticsEventTracker, uclid, cliUbid, endAt, canvasViewTag)
            },
        )

    }

    override fun reportItems(
        uclid: String,
        cliUbid: String,
        canvasViewTag: Array<ImpressionTracker>?,
    ) {
        // A new TrackImpressionsLambda is built for each call, and its track runs inside the
        // coroutine.
        coroutineScope.launch(
            context = Dispatchers.IO,
            block = {
                TrackImpressionsLambda(this@AnalyticsEventTracker, uclid, cliUbid, canvasViewTag).track()
            },
        )
    }

    override fun reportVideoAction(
        uclid: String,
        cliUbid: String,
        actionType: VideoActionType,
        videoProgress: Float,
    ) {
        // The action type and progress are passed through unchanged; no check is made on their
        // range.
        coroutineScope.launch(
            context = Dispatchers.IO,
            block = {
                trackVideoAction(this@AnalyticsEventTracker, uclid, cliUbid, actionType, videoProgress)
            },
        )
    }

    override fun reportPosition(
        uclid: String,
        cliUbid: String,
        finalPosition: Float,
        adProgress: Float,
    ) {
        coroutineScope.launch(Dispatchers.IO) {
            trackVideoProgress(uclid, cliUbid, finalPosition, adProgress)
        }
    }

    override fun reportEvent(
        sessionId: String,
        uclid: String,
        cliUbid: String,
    ) {
        // No-op for this client.
    }
}
