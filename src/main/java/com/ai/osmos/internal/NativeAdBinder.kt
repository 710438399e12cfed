/*
 * Binding here only asks the native ad view to show its placeholder, using the given context.
 */
package com.ai.osmos.internal

import android.content.Context

import com.ai.osmos.ads.views.NativeAdView

/**
 * Shows the native ad view's placeholder.
 */
internal class NativeAdBinder(
    private val adView: NativeAdView,
    private val context: Context,
) {
    suspend fun bind() {
        adView.showPlaceholder(context)
    }
}
