package com.ai.osmos.internal

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import com.ai.osmos.ads.views.BannerAdView
import com.ai.osmos.ads.views.managers.BannerAdComposeSettings

/**
 * The banner of BannerAdViewComposeManager.showAd inside a composition: the same BannerAdView the
 * view-based manager builds (image or video creative, ad label, impression and click tracking),
 * hosted by AndroidView, with the settings' listeners attached.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun BannerAdComposeView(
    context: Context,
    ad: Map<String, Any>,
    settings: BannerAdComposeSettings,
    config: AdConfig
) {
    AndroidView(factory = {
        BannerAdView(
            context, ad, settings.width, settings.height, settings.adLabelText,
            settings.adLabelAlignment, settings.errorCallback, config
        ).apply {
            settings.adClickListener?.let { l -> setAdClickListener { l(it as Map<String, Any>) } }
            settings.viewLoadListener?.let { l -> setViewLoadListener { m, id -> l(m as Map<String, Any>, id) } }
            settings.actionListener?.let { l ->
                setActionListener { m, type, value, extra -> l(m as Map<String, Any>, type, value, extra ?: 0) }
            }
        }
    })
}
