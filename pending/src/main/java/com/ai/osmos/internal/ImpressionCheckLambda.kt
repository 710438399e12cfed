/*
 * Decides whether to report an image ad impression now. The ad must be visible, ready and not yet
 * tracked, and its view must be laid out at least 50 pixels tall. Its key must also be absent from
 * the shared pending set.
 */
package com.ai.osmos.internal

import android.widget.ImageView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ai.osmos.ads.compose.loaders.ImageAdComposable

internal fun checkImpression(
    readyState: State<Boolean>,
    visibleState: MutableState<Boolean>,
    impressionTrackedState: MutableState<Boolean>,
    viewState: MutableState<ImageView?>,
    adKey: String,
    onImpression: ((Map<String, Any?>, String) -> Unit)?,
    adData: ImageAd,
    clickId: String,
    adLoader: ImageAdComposable
) {
    if (visibleState.value &&
        readyState.value &&
        !impressionTrackedState.value
    ) {
        // For example, a 300x40 view passes the area test but fails the 50-pixel height test, so
        // nothing is reported yet.
        val view = viewState.value
        // Only count the impression once the image has a real, visible size
        if (view != null && view.width * view.height > 0 && view.height >= 50) {
            // pendingKeys is shared on ImageAdComposable, so each ad key is reported at most once,
            // even across separate composables showing the same ad.
            if (!ImageAdComposable.pendingKeys.contains(adKey)) {
                onImpression?.invoke(adData.toMap(), clickId)
                adLoader.adTracker.trackImpression(adData.uclid, clickId)
                impressionTrackedState.value = true
                LoaderCacheUtil.setImageState(ImageAdComposable.cacheUtil, adKey, impressionTracked = true)
                ImageAdComposable.pendingKeys.add(adKey)
            }
        }
    }
}
