/*
 * Suspending wrapper that shows the view's placeholder for the given context.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.InterstitialAdView

internal suspend fun loadInterstitial(view: InterstitialAdView, context: Context) {
    view.showPlaceholder(context)
}
