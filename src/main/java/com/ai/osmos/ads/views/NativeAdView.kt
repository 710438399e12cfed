/*
 * Wraps a caller-supplied contentView as a native ad on BaseAdView. Non-empty adData is passed to
 * dispatchNativeAd on the IO dispatcher in the view's coroutineScope; empty adData shows a
 * placeholder. The error callback reaches the view, its tracker and its NativeAdViewController
 * before loading starts. On detach, callbacks are cleared before the children are removed, all
 * inside a try block whose finally always calls the superclass.
 */
package com.ai.osmos.ads.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ai.osmos.ads.views.interfaces.NativeAdViewInterface
import com.ai.osmos.internal.AdRendererConfig
import com.ai.osmos.internal.NativeAdViewController
import com.ai.osmos.internal.dispatchNativeAd
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class NativeAdView(context: Context, adData: Map<*, *>, internal val contentView: View, attrs: AttributeSet?, errorCallback: ErrorCallback?, config: AdRendererConfig) : BaseAdView(context = context, attrs = attrs, config = config), NativeAdViewInterface {

    internal val adController = NativeAdViewController(coroutineScope, adTracker, config)

    init {
        // Apply error callback if provided
        errorCallback?.let { cb ->
            this.errorCallback = cb
            (adTracker as? com.ai.osmos.internal.TrackingWorkScheduler)?.errorCallback = cb
            adController.errorCallback = cb
            // The callback is set before the load below starts, so errors from that first load can
            // reach it.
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
            // Unlike the other views, this cast declares values as non-null Any. A null value is
            // not caught here, because only the Map type itself is checked at runtime.
            @Suppress("UNCHECKED_CAST")
            dispatchNativeAd(adData as Map<String, Any>, this@NativeAdView, context)
        }
    }

    override fun getView(): View? {
        return this
    }

    override fun onDetachedFromWindow() {
        // An exception in any cleanup step ends the remaining steps, yet the superclass detach
        // still runs from finally.
        try {
            adController.release()
            adController.errorCallback = null
            adController.getAdViewBuilder().errorCallback = null
            adController.getAdViewBuilder().viewModels.clear()
            (adTracker as? com.ai.osmos.internal.TrackingWorkScheduler)?.errorCallback = null
            errorCallback = null
            removeAllViews()
            adClickedListener = null
            onViewLoadListener = null
        } catch (_: Exception) {
        } finally {
            super.onDetachedFromWindow()
        }
    }
}
