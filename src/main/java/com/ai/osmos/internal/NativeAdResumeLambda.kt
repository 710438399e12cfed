/*
 * Suspend function object that shows the native ad view's placeholder through the given context,
 * with the same body as the attach and refresh objects.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.NativeAdHorizontalView

/**
 * Lambda implementations
 */
internal class NativeAdResumeLambda(
    private val nativeAdView: NativeAdHorizontalView,
    private val nativeAdcontext: Context,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        nativeAdView.showPlaceholder(nativeAdcontext)
    }
}
