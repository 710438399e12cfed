package com.ai.osmos.ads.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.ai.osmos.internal.NativeAd
import com.ai.osmos.internal.NativeAdViewController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The load NativeAdVerticalView starts on its IO scope (the first commit's vertical loader,
 * AdRenderCoroutine, waits in pending): the ad map's "ad" entry is taken as a NativeAd and shown
 * on the main thread; a map without one shows the placeholder. Clicks and the first half-visible
 * draw are reported to the view's listeners and tracked by its controller.
 */

private const val DEFAULT_WIDTH = 300
private const val DEFAULT_HEIGHT = 250

internal suspend fun loadVerticalAd(adData: Map<*, *>, view: NativeAdVerticalView, context: Context) {
    val ad = adData["ad"] as? NativeAd
    withContext(Dispatchers.Main) {
        if (ad == null) {
            view.showPlaceholder(context)
            return@withContext
        }
        val product = view.adController.getAdViewBuilder().createVerticalProductView(
            context, ad, view.customStyle?.adType, view.widthPx ?: DEFAULT_WIDTH,
            view.heightPx ?: DEFAULT_HEIGHT, view.customStyle, null
        )
        show(view, view.adController, ad, framed(context, view.headerView, product, view.footerView))
    }
}

/** Header above, product, footer below (each optional besides the product). */
private fun framed(context: Context, header: View?, product: View, footer: View?): View {
    if (header == null && footer == null) return product
    return LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        listOfNotNull(header, product, footer).forEach {
            (it.parent as? ViewGroup)?.removeView(it)
            addView(it)
        }
    }
}

private fun show(view: BaseAdView, controller: NativeAdViewController, ad: NativeAd, content: View) {
    val cliUbid = BaseAdView.safeMessage(ad)
    val container = FrameLayout(view.context)
    container.addView(content)
    view.removeAllViews()
    view.addView(container)
    // The listeners are read when the event happens, so ones set after showAd still apply.
    controller.setAdClickListener(container, ad, cliUbid) { view.adClickedListener?.invoke(it) }
    controller.setViewLoadListener(container, ad, cliUbid) { view.onViewLoadListener?.invoke(it, cliUbid) }
}
