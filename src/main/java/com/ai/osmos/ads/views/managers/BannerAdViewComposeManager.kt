/*
 * Wraps a banner ad for Jetpack Compose by returning a composable lambda that captures the
 * context, ad map, settings and this manager's AdConfig.
 */
package com.ai.osmos.ads.views.managers

import android.content.Context
import androidx.compose.runtime.Composable
import com.ai.osmos.internal.AdConfig
import com.ai.osmos.internal.BannerAdComposeView

class BannerAdViewComposeManager(
    private val config: AdConfig
) {
    fun showAd(
        context: Context,
        ad: Map<String, Any>,
        adComposeSettings: BannerAdComposeSettings
    ): @Composable () -> Unit {
        // The returned composable renders the banner with this manager's config
        return {
            // The view is built only when the caller invokes the lambda inside a composition, not
            // when showAd runs.
            BannerAdComposeView(context, ad, adComposeSettings, config)
        }
    }
}
