/*
 * Builds a vertical native ad view on BaseAdView that loads as soon as it is constructed.
 * Non-empty adData is handed to AdRenderCoroutine, whose run is called on the IO dispatcher in the
 * view's coroutineScope; empty adData shows a placeholder. The error callback reaches the view,
 * the tracker when that is a TrackingWorkScheduler, and the NativeAdViewController and its view
 * builder before loading begins. No job handle is kept, so repeated loadAd calls run side by side.
 * Detach releases the controller and clears children, listeners, styles and callbacks, and always
 * calls the superclass.
 */
package com.ai.osmos.ads.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ai.osmos.ads.views.interfaces.NativeAdVerticalViewInterface
import com.ai.osmos.ads.views.style.NativeAdCustomStyle
import com.ai.osmos.internal.AdRenderCoroutine
import com.ai.osmos.internal.AdRendererConfig
import com.ai.osmos.internal.NativeAdViewController
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class NativeAdVerticalView(context: Context, adData: Map<*, *>, internal val itemCount: Int, internal val widthPx: Int?, internal val adUnitId: String?, internal val heightPx: Int?, internal var customStyle: NativeAdCustomStyle?, internal var headerView: View?, internal var footerView: View?, attrs: AttributeSet?, errorCallback: ErrorCallback?, config: AdRendererConfig) : BaseAdView(context = context, attrs = attrs, config = config), NativeAdVerticalViewInterface {

    internal val adController = NativeAdViewController(coroutineScope, adTracker, config)

    init {
        // Apply error callback if provided
        errorCallback?.let { cb ->
            this.errorCallback = cb
            (adTracker as? com.ai.osmos.internal.TrackingWorkScheduler)?.errorCallback = cb
            // The callback is attached before the load below is launched, so errors raised during
            // that first load can reach it.
            adController.errorCallback = cb
            adController.getAdViewBuilder().setErrorCallback(cb)
        }

        if (adData.isNotEmpty()) {
            loadAd(adData, context)
        } else {
            showPlaceholder(context)
        }
    }

    override fun loadAd(adData: Map<*, *>, context: Activity?) {}

    override fun loadAd(adData: Map<*, *>, context: Context) {
        coroutineScope.launch(Dispatchers.IO) {
            // This unchecked cast checks only that adData is a Map. Key or value types that do not
            // match surface later, where the renderer reads them.
            @Suppress("UNCHECKED_CAST")
            AdRenderCoroutine(adData as Map<String, Any?>, this@NativeAdVerticalView, context).run()
        }
    }

    override fun getView(): View? = this

    override fun onDetachedFromWindow() {
        // If any step here throws, the rest of the cleanup is skipped, but the finally block still
        // runs the superclass detach.
        try {
            adController.release()
            removeAllViews()
            adClickedListener = null
            onViewLoadListener = null
            customStyle = null
            headerView = null
            footerView = null
            adController.errorCallback = null
            adController.getAdViewBuilder().errorCallback = null
            adController.getAdViewBuilder().viewModels.clear()
            (adTracker as? com.ai.osmos.internal.TrackingWorkScheduler)?.errorCallback = null
            errorCallback = null
        } catch (_: Exception) {
        } finally {
            super.onDetachedFromWindow()
        }
    }
}
