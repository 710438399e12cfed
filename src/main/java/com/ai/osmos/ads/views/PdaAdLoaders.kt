package com.ai.osmos.ads.views

import android.content.Context
import com.ai.osmos.internal.PdaAdData
import com.ai.osmos.internal.NativeAdViewManager2
import com.ai.osmos.models.enums.NativeAdStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The loads the PDA ad views start on their IO scope: the ad map's "ad" entry is taken as a
 * PdaAdData and built by the view's NativeAdViewManager2 on the main thread; a map without one
 * shows the placeholder. Clicks and the first half-visible draw go to the view's listeners.
 */

internal suspend fun loadPdaHorizontalAd(adData: Map<*, *>, view: PDAAdHorizontalView, context: Context) {
    val ad = adData["ad"] as? PdaAdData
    withContext(Dispatchers.Main) {
        if (ad == null) {
            view.showPlaceholder(context)
            return@withContext
        }
        show(view, view.adController, context, ad, NativeAdStyle.Horizontal, view.itemCount, view.widthPx,
            view.pdaCustomStyle, view.adUnitId, view.heightPx, view.headerView)
    }
}

internal suspend fun loadPdaVerticalAd(adData: Map<*, *>, view: PDAAdVerticalView, context: Context) {
    val ad = adData["ad"] as? PdaAdData
    withContext(Dispatchers.Main) {
        if (ad == null) {
            view.showPlaceholder(context)
            return@withContext
        }
        show(view, view.adController, context, ad, NativeAdStyle.Vertical, view.itemCount, view.widthPx,
            view.pdaCustomStyle, view.adUnitId, view.heightPx, view.headerView)
    }
}

private fun show(
    view: BaseAdView, controller: NativeAdViewManager2, context: Context, ad: PdaAdData,
    style: NativeAdStyle, width: Int, height: Int?, customStyle: com.ai.osmos.ads.views.style.PDAAdCustomStyle,
    label: String?, labelGravity: Int?, badge: android.view.View?
) {
    val cliUbid = BaseAdView.safeMessage(ad)
    // The listeners are read when the event happens, so ones set after showAd still apply.
    val container = controller.createAdView(
        context, cliUbid, ad, style, width, height, customStyle, label, labelGravity, badge,
        onAdClick = { view.adClickedListener?.invoke(it) },
        onImpression = { eventMap, id -> view.onViewLoadListener?.invoke(eventMap, id) },
        onRendered = null
    )
    view.removeAllViews()
    view.addView(container)
}
