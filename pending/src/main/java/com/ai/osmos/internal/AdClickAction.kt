/*
 * Handles a video ad click: passes the ad, mapped by AdClickMapper, to the optional callback, then
 * tracks the click by uclid and placement.
 */
package com.ai.osmos.internal

import com.ai.osmos.ads.compose.loaders.VideoLoaderCompose

internal class AdClickAction(
    private val onClick: ((Map<String, Any>) -> Unit)?,
    private val ad: VideoAd,
    private val loader: VideoLoaderCompose,
    private val placementId: String
) : () -> Unit {
    override fun invoke() {
        onClick?.invoke(AdClickMapper.toMap(ad))
        loader.adTracker.trackAdClick(ad.uclid, placementId)
    }
}
