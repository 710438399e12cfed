/*
 * Wraps a composable's nullable contentRenderer as a non-null callback; each invoke passes its
 * four arguments through unchanged and does nothing while contentRenderer is null.
 */
package com.ai.osmos.internal

import com.ai.osmos.models.events.VideoActionType

/**
 * Forwards ad-action events to [BannerAdViewCompose]'s `contentRenderer` callback.
 */
internal class AdActionForwarder(
    private val composable: BannerAdViewCompose,
) : (Map<*, *>, VideoActionType, Float, @ParameterName(name = "clickPosition") Int?) -> Unit {
    override operator fun invoke(
        adData: Map<*, *>,
        action: VideoActionType,
        value: Float,
        clickPosition: Int?,
    ) {
        composable.contentRenderer?.invoke(adData, action, value, clickPosition)
    }
}
