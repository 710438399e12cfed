/*
 * Captures every argument of BannerAdView2.renderBannerAd at construction and exposes the call as
 * a parameterless composable function, so it can be passed wherever a @Composable () -> Unit is
 * expected. Each invocation renders with the same captured values, including the context,
 * listeners and config.
 */
package com.ai.osmos.internal

import android.content.Context

import androidx.compose.runtime.Composable

import com.ai.osmos.models.events.VideoActionType
import com.ai.osmos.utils.error.ErrorCallback

/**
 * Invokes [BannerAdView2.renderBannerAd] with captured parameters.
 */
internal class AdComposableInvoker(
    private val context: Context,
    private val adData: Map<*, *>,
    private val width: Int?,
    private val height: Int?,
    private val label: String?,
    private val position: Int?,
    private val errorCallback: ErrorCallback,
    private val adClickListener: Function1<Map<*, *>, Unit>?,
    private val viewLoadListener: Function2<Map<*, *>, String, Unit>?,
    private val contentRenderer: Function4<Map<*, *>, VideoActionType, Float, @ParameterName(name = "clickPosition") Int?, Unit>?,
    private val config: AdConfig2,
) : @Composable () -> Unit {
    @Suppress("ComposableTargetSuffix")
    @Composable
    override operator fun invoke() {
        // Arguments are passed by name, so reordering the constructor fields cannot mismatch them
        // with renderBannerAd's parameters. The captured context is held for as long as this
        // object is.
        BannerAdView2.renderBannerAd(
            context = context,
            adData = adData,
            width = width,
            height = height,
            label = label,
            position = position,
            errorCallback = errorCallback,
            adClickListener = adClickListener,
            viewLoadListener = viewLoadListener,
            contentRenderer = contentRenderer,
            config = config
        )
    }
}
