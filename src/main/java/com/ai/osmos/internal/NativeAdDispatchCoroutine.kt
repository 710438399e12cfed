/*
 * Chooses how a native ad view is filled from the map's ad entry, and does all view work on the
 * main dispatcher. An AdRequestParams that is a NativeAd with a name and image URL is rendered,
 * and any other AdRequestParams is bound. Anything else goes to the load coroutine, and any
 * exception falls back to the bind task.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.BaseAdView
import com.ai.osmos.ads.views.NativeAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun dispatchNativeAd(
    params: Map<String, Any>,
    adView: NativeAdView,
    context: Context
) {
    try {
        val loadedAd = params["ad"]
        if (loadedAd is AdRequestParams) {
            val cliUbid = BaseAdView.safeMessage(loadedAd)
            // Example: a NativeAd with a non-empty name but an empty imageUrl fails this check and
            // is bound instead of rendered.
            val shouldRender = loadedAd is NativeAd && 
                loadedAd.name.isNotEmpty() && 
                !loadedAd.imageUrl.isNullOrEmpty()
            
            if (shouldRender) {
                withContext(Dispatchers.Main) {
                    NativeAdRenderer(adView, loadedAd, context, cliUbid).render()
                }
            } else {
                withContext(Dispatchers.Main) {
                    NativeAdBinder(adView, context).bind()
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                NativeAdLoadCoroutine(adView, context)(this)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            NativeAdBindTask(adView, context)(this)
        }
    }
}
