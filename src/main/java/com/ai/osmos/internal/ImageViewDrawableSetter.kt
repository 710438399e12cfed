/*
 * Shows a drawable in an ImageView, then starts an OMID session through the loader when a session
 * tracker is given.
 */
package com.ai.osmos.internal

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.ai.osmos.ads.renderer.loaders.ImageAdLoader

internal class ImageViewDrawableSetter(
    private val imageView: ImageView,
    private val drawable: Drawable,
    private val adInfo: AdSessionTracker?,
    private val loader: ImageAdLoader,
    private val fromCache: Boolean?,
    private val media: ImageAd,
    private val url: String,
    private val onComplete: ((Map<String, Any?>) -> Unit)?
) {
    fun set() {
        imageView.setImageDrawable(drawable)
        if (adInfo != null) loader.startOmidSession(imageView, fromCache ?: false)
        // Impression tracking runs only when fromCache is exactly false. A null value skips it,
        // while the session call above treats null as false.
        if (fromCache == false) loader.setupImpressionTracking(media, imageView, url, onComplete, adInfo)
    }
}
