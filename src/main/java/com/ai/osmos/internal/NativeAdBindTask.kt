/*
 * Suspend task that, when invoked, only makes the native ad view show its placeholder for the
 * given context.
 */
package com.ai.osmos.internal

import android.content.Context

import com.ai.osmos.ads.views.NativeAdView

import kotlinx.coroutines.CoroutineScope

internal class NativeAdBindTask(
    private val nativeAdView: NativeAdView,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        nativeAdView.showPlaceholder(context)
    }
}
