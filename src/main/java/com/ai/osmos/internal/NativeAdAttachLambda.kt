/*
 * Suspend function object that only shows the native ad view's placeholder, using the context
 * passed in rather than the view's own.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.NativeAdHorizontalView

/**
 * Lambda implementations
 */
internal class NativeAdAttachLambda(
    private val nativeAdView: NativeAdHorizontalView,
    private val nativeAdcontext: Context,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        nativeAdView.showPlaceholder(nativeAdcontext)
    }
}
