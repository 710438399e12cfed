/*
 * Suspend task that, when invoked, only shows the interstitial view's placeholder using the given
 * context, without rendering ad content.
 */
package com.ai.osmos.internal

import android.content.Context

import com.ai.osmos.ads.views.InterstitialAdView

import kotlinx.coroutines.CoroutineScope

internal class InterstitialBindTask(
    private val adView: InterstitialAdView,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adView.showPlaceholder(context)
    }
}
