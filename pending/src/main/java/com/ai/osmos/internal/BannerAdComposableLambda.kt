/*
 * Composable function object that draws one banner ad by passing the stored context and ad
 * parameters to renderBannerAd. On every invocation it reads size, label and the four listener
 * callbacks from the settings, and takes the config from the manager.
 */
package com.ai.osmos.internal

import android.content.Context
import androidx.compose.runtime.Composable
import com.ai.osmos.ads.views.managers.BannerAdComposeSettings
import com.ai.osmos.ads.views.managers.BannerAdViewComposeManager

class BannerAdComposableLambda(
    private val context: Context,
    private val adParams: Map<String, Any?>,
    private val settings: BannerAdComposeSettings,
    private val manager: BannerAdViewComposeManager
) {
    @Composable
    operator fun invoke() {
        renderBannerAd(
            context = context,
            adData = adParams,
            width = settings.width,
            height = settings.height,
            label = settings.adLabelText,
            labelSize = settings.adLabelAlignment,
            errorCallback = settings.errorCallback,
            onAdClick = settings.adClickListener,
            onLoad = settings.viewLoadListener,
            onVideoEvent = settings.actionListener,
            config = manager.config
        )
    }
}
