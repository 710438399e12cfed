/*
 * A banner ad view that builds an `ImageAdLoader` and a `VideoLoader` on the base view's coroutine
 * scope and tracker. It passes any error callback to them and to the tracker, then either loads
 * the given data or shows an empty placeholder. Loading runs `BannerAdRouter` on the IO
 * dispatcher. On detach it drops pending runnables, finishes the tracking session, releases the
 * image loader and clears every callback before the base cleanup runs.
 */
package com.ai.osmos.ads.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ai.osmos.ads.renderer.loaders.ImageAdLoader
import com.ai.osmos.ads.views.interfaces.BannerAdViewInterface
import com.ai.osmos.internal.AdRendererConfig
import com.ai.osmos.internal.BannerAdRouter
import com.ai.osmos.internal.ImageAdCallbackAdapter
import com.ai.osmos.internal.NoOpEventCallback
import com.ai.osmos.internal.TrackingWorkScheduler
import com.ai.osmos.internal.VideoLoader
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BannerAdView(
    context: Context,
    adData: Map<String, Any?>,
    internal val widthDp: Int?,
    internal val heightDp: Int?,
    internal val slotId: String?,
    internal val refreshInterval: Int?,
    callback: ErrorCallback?,
    config: AdRendererConfig,
    attrs: AttributeSet? = null,
) : BaseAdView(context, attrs, config), BannerAdViewInterface {

    /**
     * These property initializers run before the `init` block, so both loaders exist when the
     * callback is handed to them.
     */
    internal val imageLoader = ImageAdLoader(
        coroutineScope, adTracker = adTracker
    )

    internal val bannerTracker = VideoLoader(
        coroutineScope, adTracker
    )

    /**
     * Runnables kept here are removed from the view with `removeCallbacks` on detach and then
     * forgotten.
     */
    internal val pendingCallbacks = mutableListOf<Runnable>()

    init {
        callback?.let {
            errorCallback = it
            (adTracker as? TrackingWorkScheduler)?.errorCallback = it
            bannerTracker.errorCallback = it
        }
        // An empty map never starts a load; it only shows the hidden placeholder.
        if(adData.isNotEmpty()){
            loadAd(adData, context)
        }else{
            showPlaceholder(context)
        }
    }

    // Banner ads load through the Context overload; this one does nothing.
    override fun loadAd(
        data: Map<String, Any?>,
        activity: Activity,
    ) {
    }

    override fun loadAd(
        data: Map<String, Any?>,
        context: Context,
    ) {
        coroutineScope.launch(Dispatchers.IO){
            BannerAdRouter(data,this@BannerAdView, context).invoke()
        }
    }

    override fun getView(): View = this@BannerAdView

    override fun onDetachedFromWindow() {
        pendingCallbacks.forEach { removeCallbacks(it) }
        pendingCallbacks.clear()
        bannerTracker.finishSession(null)
        // The no-op listener is set just before `release`, and `release` then sets the listener to
        // null.
        imageLoader.imageLoadListener = ImageAdCallbackAdapter(NoOpEventCallback.NO_OP)
        imageLoader.release()
        bannerTracker.errorCallback = null
        (adTracker as? TrackingWorkScheduler)?.errorCallback = null
        errorCallback = null
        // The base class runs last, so it cancels the scope and resets listeners after the loaders
        // are cleaned up.
        super.onDetachedFromWindow()
    }

}
