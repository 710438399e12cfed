/*
 * A carousel ad view that lazily builds a `TrackingWorkScheduler` through
 * `CarouselTrackerProvider` and a renderer `CarouselAdLoader` on top of it. It passes any error
 * callback to the view, the tracker, and the loader's media helper and player controller. Loading
 * clears the children and runs the internal carousel load task, imported as `CarouselLoadTask`, on
 * the IO dispatcher; empty data shows a placeholder instead. On detach it releases the loader and
 * clears the callbacks before the base cleanup runs.
 */
package com.ai.osmos.ads.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ai.osmos.ads.renderer.loaders.CarouselAdLoader
import com.ai.osmos.ads.views.interfaces.CarouselAdViewInterface
import com.ai.osmos.internal.AdRendererConfig
import com.ai.osmos.internal.AnalyticsEventSink
import com.ai.osmos.internal.CarouselAdLoader as CarouselLoadTask
import com.ai.osmos.internal.CarouselTrackerProvider
import com.ai.osmos.internal.TrackingWorkScheduler
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CarouselAdView(
    context: Context,
    adData: Map<String, Any?>,
    internal val widthDp: Int?,
    internal val heightDp: Int?,
    internal val maxItems: Int?,
    internal val refreshInterval: Int?,
    internal val slotId: String?,
    internal val itemSpacing: Int?,
    callback: ErrorCallback?,
    config: AdRendererConfig,
    attrs: AttributeSet? = null,
) : BaseAdView(context, attrs, config), CarouselAdViewInterface {

    private val adConfig: AdRendererConfig = config

    /**
     * This is forced during construction by the `carouselTracker` initializer just below.
     */
    private val lazyPersistentTracker =
        lazy(CarouselTrackerProvider(context, this@CarouselAdView))

    private val persistentAdTracker: TrackingWorkScheduler
        get() = lazyPersistentTracker.value

    /**
     * This is the renderer-package `CarouselAdLoader`; the internal class of the same name is
     * aliased on import.
     */
    internal val carouselTracker = CarouselAdLoader(
        coroutineScope, persistentAdTracker
    )

    /**
     * Runs after the property initializers, so the tracker and loader already exist here.
     */
    init {
        if (callback != null) {
            this@CarouselAdView.errorCallback = callback
            persistentAdTracker.errorCallback = callback
            carouselTracker.mediaHelper.errorCallback = callback
            carouselTracker.playerController.errorCallback = callback
        }
        if(adData.isNotEmpty()){
            loadAd(adData, context)
        }else{
            showPlaceholder(context)
        }
    }

    // Carousel ads load through the Context overload; this one does nothing.
    override fun loadAd(
        data: Map<String, Any?>,
        activity: Activity,
    ) {
    }

    override fun loadAd(
        data: Map<String, Any?>,
        context: Context,
    ) {
        // Children are removed on the calling thread before the load coroutine starts.
        removeAllViews()
        coroutineScope.launch(Dispatchers.IO){
            CarouselLoadTask(this@CarouselAdView, data ,context).load()
        }
    }

    override fun getView(): View = this@CarouselAdView

    override fun onDetachedFromWindow() {
        // The loader is released first, then its media helper's, the tracker's and the view's
        // callbacks are cleared.
        carouselTracker.release()
        carouselTracker.mediaHelper.errorCallback = null
        persistentAdTracker.errorCallback = null
        errorCallback = null
        super.onDetachedFromWindow()
    }
}
