/*
 * Suspend function object whose only step is to show the native ad view's placeholder with the
 * supplied context, not the view's own.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.NativeAdHorizontalView

/**
 * Lambda implementations
 */
internal class NativeAdRefreshLambda(
    private val nativeAdView: NativeAdHorizontalView,
    private val nativeAdcontext: Context,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        nativeAdView.showPlaceholder(nativeAdcontext)
    }
}
