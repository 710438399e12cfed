package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.BaseAdView
import com.ai.osmos.ads.views.NativeAdVerticalView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdRenderCoroutine(private val extras: Map<String, Any?>,
                                 private val adView: NativeAdVerticalView,
                                 private val context: Context
) {
    suspend fun run() {
        try {
            val ubidRaw = extras["ad"]
            // Anything that is not AdRequestParams, including a missing entry, takes the show
            // path.
            val ubid = ubidRaw as? AdRequestParams
            if (ubid != null) {
                val finalWinnerPrice = BaseAdView.safeMessage(ubid)
                val nativeAdInfo = if (ubid is NativeAd) { ubid.name } else null
                val finalAdMessage = if (ubid is NativeAd) { ubid.imageUrl } else null
                // Only a native ad with both values present is rendered; everything else is bound as is
                val pauseProcessing = if (nativeAdInfo?.length ?: 0 > 0) {
                    // Rendering needs non-empty content and non-empty details; either one missing
                    // falls back to binding.
                    finalAdMessage.isNullOrEmpty()
                } else true
                if (pauseProcessing) {
                    withContext(Dispatchers.Main) {
                        NativeAdVerticalBindCoroutine(adView, context)()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // The cast holds because a non-null content implies ubid is NativeAd.
                        NativeAdRenderCoroutine(adView, ubid as NativeAd, context, finalWinnerPrice).render()
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    NativeAdVerticalShowCoroutine(adView, context)()
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                NativeAdVerticalResetCoroutine(adView, context)()
            }
        }
    }
}
