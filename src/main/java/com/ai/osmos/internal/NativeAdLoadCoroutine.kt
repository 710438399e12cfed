/*
 * Runs as a suspend block that ignores its scope and shows the native ad view's placeholder, using
 * the context captured at construction.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.NativeAdView
import kotlinx.coroutines.CoroutineScope

internal class NativeAdLoadCoroutine(
    private val nativeAdView: NativeAdView,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        nativeAdView.showPlaceholder(context)
    }
}
