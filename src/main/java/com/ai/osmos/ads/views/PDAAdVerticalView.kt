/*
 * Builds a vertical PDA ad view on BaseAdView that begins loading in its constructor. Non-empty
 * adData is passed to renderAd on the IO dispatcher in the view's coroutineScope; empty adData
 * shows a placeholder. The error callback is set on the PdaAdViewController and on its renderer,
 * view manager, image loader and video loader before any load starts. Loads keep no job handle, so
 * repeated loadAd calls run concurrently. Detach releases the controller and renderer, empties the
 * view of children and clears listeners and the header. Any exception during detach propagates,
 * because nothing catches it.
 */
package com.ai.osmos.ads.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ai.osmos.ads.views.interfaces.PDAAdVerticalViewInterface
import com.ai.osmos.ads.views.style.PDAAdCustomStyle
import com.ai.osmos.internal.AdRendererConfig
import com.ai.osmos.internal.PdaAdViewController
import com.ai.osmos.internal.renderAd
import com.ai.osmos.models.enums.NativeAdStyle
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Vertical PDA ad view using PdaAdViewController; empty adData shows a placeholder.
 */
internal class PDAAdVerticalView(context: Context, adData: Map<*, *>, internal val adStyle: NativeAdStyle, internal val itemCount: Int, internal val widthPx: Int?, internal val pdaCustomStyle: PDAAdCustomStyle, internal val adUnitId: String?, internal val heightPx: Int?, internal var headerView: View?, attrs: AttributeSet?, errorCallback: ErrorCallback?, config: AdRendererConfig) : BaseAdView(context = context, attrs = attrs, config = config), PDAAdVerticalViewInterface {

    internal val adController = PdaAdViewController(coroutineScope, adTracker, config)

    init {
        // Apply error callback if provided
        errorCallback?.let { cb ->
            this.errorCallback = cb
            (adTracker as? com.ai.osmos.internal.TrackingWorkScheduler)?.errorCallback = cb
            adController.errorCallback = cb
            adController.renderer.errorCallback = cb
            // Each renderer component gets the callback before the first load is launched, so
            // errors during that load can reach it.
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
            // This unchecked cast checks only that adData is a Map. Mismatched key or value types
            // fail later, where renderAd reads them.
            @Suppress("UNCHECKED_CAST")
            renderAd(adData as Map<String, Any?>, this@PDAAdVerticalView, context)
        }
    }

    override fun getView(): View? = this

    override fun onDetachedFromWindow() {
        adController.release()
        adController.errorCallback = null
        // The renderer is released after the controller, with the controller's callback nulled
        // between the two releases.
        adController.renderer.release()
        (adTracker as? com.ai.osmos.internal.TrackingWorkScheduler)?.errorCallback = null
        errorCallback = null
        // Remove all child views one at a time
        while (childCount > 0) { removeViewAt(0) }
        // All children are gone by now, since the loop removes index 0 until childCount is zero.
        adClickedListener = null
        onViewLoadListener = null
        headerView = null
        // The superclass detach is reached only if every cleanup step above finished without
        // throwing.
        super.onDetachedFromWindow()
    }
}
