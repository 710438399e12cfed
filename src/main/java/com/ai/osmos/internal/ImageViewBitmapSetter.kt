/*
 * Shows a decoded bitmap in an ImageView, then starts an OMID session through the loader when a
 * session tracker is given, and sets up impression tracking only for images not served from cache.
 */
package com.ai.osmos.internal

import android.graphics.Bitmap
import android.widget.ImageView

import com.ai.osmos.ads.renderer.loaders.ImageAdLoader

internal class ImageViewBitmapSetter(
    private val imageView: ImageView,
    private val bitmap: Bitmap,
    private val adInfo: AdSessionTracker?,
    private val loader: ImageAdLoader,
    private val fromCache: Boolean?,
    private val media: ImageAd,
    private val url: String,
    private val onComplete: ((Map<String, Any?>) -> Unit)?
) {
    fun set() {
        imageView.setImageBitmap(bitmap)
        if (adInfo != null) loader.startOmidSession(imageView, fromCache ?: false)
        if (!fromCache!!) loader.setupImpressionTracking(media, imageView, url, onComplete, adInfo)
    }
}
