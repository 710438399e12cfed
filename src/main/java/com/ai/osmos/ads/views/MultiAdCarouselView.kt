package com.ai.osmos.ads.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ai.osmos.ads.renderer.loaders.CarouselAdLoader
import com.ai.osmos.ads.views.interfaces.MultiAdCarouselViewInterface
import com.ai.osmos.internal.AnalyticsEventSink
import com.ai.osmos.internal.AdConfig2
import com.ai.osmos.internal.AdCarouselSessionLambda
import com.ai.osmos.internal.MultiAdCarouselDataLoader
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MultiAdCarouselView(
    context: Context,
    adData: Map<*, *>,
    internal val width: Int?,
    internal val height: Int?,
    minWidth: Int?,
    minHeight: Int?,
    internal val slotId: String?,
    internal val maxWidth: Int?,
    errorCallback: ErrorCallback? = null,
    config: AdConfig2,
    attrs: AttributeSet? = null
) : BaseAdView(context, attrs, config), MultiAdCarouselViewInterface {

    // Manages persistent ad session
    private val persistentAdTrackerLazy: Lazy<AnalyticsEventSink> = lazy(AdCarouselSessionLambda(context, this))
    /**
     * The tracker is created on first access, and carouselTracker's initializer below triggers
     * that.
     */
    private val persistentAdTracker : AnalyticsEventSink by persistentAdTrackerLazy

    // Manage carousel ad view
    internal val carouselTracker = CarouselAdLoader(coroutineScope, persistentAdTracker)

    init {
        // Set error callback and propagate to trackers
        if (errorCallback != null) {
            this.errorCallback = errorCallback
            persistentAdTracker.setErrorCallback(errorCallback)
            // The callback is set on each helper separately, because none of them takes it from
            // this view.
            carouselTracker.mediaHelper.errorCallback = errorCallback
            carouselTracker.playerController.errorCallback = errorCallback
        }

        if (adData.isNotEmpty()) {
            loadAd(adData, context)
        } else {
            showPlaceholder(context)
        }
    }

    override fun getView(): View = this

    override fun loadAd(adData: Map<*, *>, activity: Activity) {
        // Loading through an Activity is not supported; loadAd(adData, context) is the entry point
    }

    override fun loadAd(adData: Map<*, *>, context: Context) {
        // Old children are removed before the asynchronous render starts, so a reload does not
        // stack carousels.
        removeAllViews()
        // The IO dispatcher runs the renderer; view changes inside it need to happen on the main
        // thread.
        coroutineScope.launch(Dispatchers.IO){
            val renderer = MultiAdCarouselDataLoader(this@MultiAdCarouselView, adData as Map<String, Any?>, context)
            renderer.load()
        }
    }

    override fun onDetachedFromWindow() { // This method is automatically called by the Android framework when a View is removed from the screen's view hierarchy.
        // Release runs before the callbacks are cleared, so errors raised during release can still
        // be reported.
        carouselTracker.release()

        // Clear ErrorCallback references to prevent memory leaks
        carouselTracker.mediaHelper.errorCallback = null
        carouselTracker.playerController.errorCallback = null
        persistentAdTracker.setErrorCallback(null)
        this.errorCallback = null
        super.onDetachedFromWindow()
    }

}
