/*
 * Builds a horizontal PDA ad view on BaseAdView that starts loading from its constructor.
 * Non-empty adData is handed to PdaAdLoader, whose load runs on the IO dispatcher in the view's
 * coroutineScope; empty adData shows a placeholder. The error callback is pushed into the
 * PdaAdViewController and down into its renderer's view manager, image loader and video loader, so
 * each of them holds it directly. Detach releases the controller and then the renderer, removes
 * the children one by one and drops the listeners and the header view. There is no try block, so
 * an exception in cleanup propagates.
 */
package com.ai.osmos.ads.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ai.osmos.ads.views.interfaces.PDAAdHorizontalViewInterface
import com.ai.osmos.ads.views.style.PDAAdCustomStyle
import com.ai.osmos.internal.AdRendererConfig
import com.ai.osmos.internal.PdaAdViewController
import com.ai.osmos.internal.PdaAdLoader
import com.ai.osmos.models.enums.NativeAdStyle
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Horizontal PDA ad view using PdaAdViewController and a PDAAdCustomStyle; empty adData shows a
 * placeholder.
 */
internal class PDAAdHorizontalView(context: Context, adData: Map<*, *>, internal val adStyle: NativeAdStyle, internal val itemCount: Int, internal val widthPx: Int?, internal val pdaCustomStyle: PDAAdCustomStyle, internal val adUnitId: String?, internal val heightPx: Int?, internal var headerView: View?, attrs: AttributeSet?, errorCallback: ErrorCallback?, config: AdRendererConfig) : BaseAdView(context = context, attrs = attrs, config = config), PDAAdHorizontalViewInterface {

    internal val adController = PdaAdViewController(coroutineScope, adTracker, config)

    init {
        // Apply error callback if provided
        errorCallback?.let { cb ->
            this.errorCallback = cb
            (adTracker as? com.ai.osmos.internal.TrackingWorkScheduler)?.errorCallback = cb
            adController.errorCallback = cb
            adController.renderer.errorCallback = cb
            // The callback is set on each renderer component before loading begins, so failures in
            // image or video loading during the first load can reach it.
            adController.renderer.getAdViewManager().setErrorCallback(cb)
            adController.renderer.getImageLoader().errorCallback = cb
            adController.renderer.getVideoLoader().errorCallback = cb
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
            // The cast checks only that adData is a Map. Mismatched key or value types surface
            // later, inside PdaAdLoader.
            @Suppress("UNCHECKED_CAST")
            PdaAdLoader(adData as Map<String, Any?>, this@PDAAdHorizontalView, context).load()
        }
    }

    override fun getView(): View? = this

    override fun onDetachedFromWindow() {
        adController.release()
        adController.errorCallback = null
        // The controller is released first and the renderer second, with the controller's callback
        // cleared in between.
        adController.renderer.release()
        (adTracker as? com.ai.osmos.internal.TrackingWorkScheduler)?.errorCallback = null
        errorCallback = null
        // Remove all child views one at a time
        while (childCount > 0) { removeViewAt(0) }
        // By this point the loop has removed every child, taking index 0 on each pass until
        // childCount reaches zero.
        adClickedListener = null
        onViewLoadListener = null
        headerView = null
        // The superclass detach runs only after all the cleanup above has completed without
        // throwing.
        super.onDetachedFromWindow()
    }
}
