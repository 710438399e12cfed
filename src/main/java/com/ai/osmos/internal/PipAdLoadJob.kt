/*
 * Decides whether a PIP view can play the response's ad and renders it on the main thread.
 * Rendering happens only for a VideoAd that the view state supports and whose creative path, after
 * version normalization, contains "osmos_sdk/video/v1/". The size comes from the view's
 * dimensions, its coordinates and the screen. Every other outcome, including exceptions, shows a
 * placeholder.
 */
package com.ai.osmos.internal

import android.app.Activity
import com.ai.osmos.ads.views.BaseAdView
import com.ai.osmos.ads.views.PIPAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PIPAdView.loadPipAd(adResponse: Map<String, Any?>, activity: Activity?) {
    try {
        val videoAd = adResponse["ad"] as? VideoAd
        if (videoAd != null && this.viewState.isVideoSupported(videoAd)) {
            val cliUbid = BaseAdView.safeMessage(videoAd)
            val crt = videoAd.crt
            // Normalize the version segment of the creative path before matching
            val normalizedCrt = crt.replace(Regex("/[Vv]\\d+/")) { "/v1/" }
            val isOmosSdkVideo = normalizedCrt.contains("osmos_sdk/video/v1/")
            if (isOmosSdkVideo) {
                val (screenHeight, screenWidth) = this.screenHeightWidth
                // Missing dimensions default to 320 by 180 pixels, and the same 180 and 320 values
                // are also passed to resolveSize.
                val currentWidth = this.widthPx ?: 320
                val currentHeight = this.heightPx ?: 180
                val resolved = BaseAdView.resolveAdSize(currentHeight, currentWidth, this.coordinates)
                val (calcW, calcH) = this.resolveSize(resolved.width, resolved.height, 180, 320)
                withContext(Dispatchers.Main) {
                    this@loadPipAd.renderVideoAd(activity, videoAd, cliUbid, calcW, calcH, resolved)
                }
                return
            }
            // Non-OMOS video - show placeholder
            withContext(Dispatchers.Main) {
                this@loadPipAd.showPlaceholder(this@loadPipAd.context)
            }
            return
        }
        // Not a video ad - show placeholder
        withContext(Dispatchers.Main) {
            this@loadPipAd.showPlaceholder(this@loadPipAd.context)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            this@loadPipAd.showPlaceholder(this@loadPipAd.context)
        }
    }
}
