/*
 * Suspends while forwarding a video action and its progress for a placement to the
 * TrackingAdsClient, returning its result.
 */
package com.ai.osmos.internal

import com.ai.osmos.models.events.VideoActionType

internal suspend fun trackVideoAction(loader: TrackingAdsClient, placementId: String,
                                      cliUbid: String, actionType: VideoActionType, progress: Float)
        = loader.trackVideoAction(placementId, cliUbid, actionType, progress)
