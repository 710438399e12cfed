/*
 * Shows the vertical native ad view's placeholder for the given context when invoked.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.NativeAdVerticalView

internal class NativeAdVerticalShowCoroutine(
    private val adView: NativeAdVerticalView,
    private val context: Context
) {
    suspend operator fun invoke() {
        adView.showPlaceholder(context)
    }
}
