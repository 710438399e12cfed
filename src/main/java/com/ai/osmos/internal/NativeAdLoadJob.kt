/*
 * Renders a horizontal native ad from the response's "ad" entry on the main thread. It renders
 * only a NativeAd with a non-empty name and a non-null, non-empty image URL. A missing entry, any
 * other value, or an exception shows a placeholder instead, and this includes an exception thrown
 * while rendering.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.BaseAdView
import com.ai.osmos.ads.views.NativeAdHorizontalView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NativeAdHorizontalView.loadNativeAd(adResponse: Map<String, Any?>, context: Context) {
    try {
        val adRequest = adResponse["ad"] as? AdRequestParams
        if (adRequest != null) {
            // The cliUbid is computed before the NativeAd check, so it is derived for any
            // AdRequestParams value.
            val cliUbid = BaseAdView.safeMessage(adRequest)
            if (adRequest is NativeAd) {
                if (adRequest.name.isNotEmpty() && !adRequest.imageUrl.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        renderNativeAdHorizontal(this@loadNativeAd, adRequest, context, cliUbid)
                    }
                    return
                }
            }
            // Not a complete native ad
            withContext(Dispatchers.Main) {
                this@loadNativeAd.showPlaceholder(context)
            }
            return
        }
        // No ad data
        withContext(Dispatchers.Main) {
            this@loadNativeAd.showPlaceholder(context)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            this@loadNativeAd.showPlaceholder(context)
        }
    }
}
