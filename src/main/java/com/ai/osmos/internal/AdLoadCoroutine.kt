/*
 * Suspends while forwarding a placement's impression and ad units to the TrackingAdsClient,
 * returning its result.
 */
package com.ai.osmos.internal

internal suspend fun trackAdImpression(loader: TrackingAdsClient, placementId: String,
                                       cliUbid: String, platform: Int, adUnits: Array<ImpressionTracker>?)
= loader.trackImpression(placementId, cliUbid, platform, adUnits)
