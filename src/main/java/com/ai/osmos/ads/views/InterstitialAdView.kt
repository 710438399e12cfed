package com.ai.osmos.ads.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ai.osmos.ads.views.interfaces.InterstitialAdViewInterface
import com.ai.osmos.internal.AdConfig2
import com.ai.osmos.internal.AdErrorCode
import com.ai.osmos.internal.InterstitialAdRenderCoroutine
import com.ai.osmos.internal.AnalyticsEventSink
import com.ai.osmos.internal.InterstitialPopupManager
import com.ai.osmos.internal.SessionFactory
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * InterstitialAdView - shows interstitial ads through an [InterstitialPopupManager].
 *
 * Ads are loaded through loadAd(adData, context); the popup and its resources
 * are cleaned up when the view is detached from the window.
 */
internal class InterstitialAdView(
    context: Context,
    ad: Map<*, *>,
    internal val width : Int?,
    internal val height : Int?,
    internal val alignment : Int?,
    internal var coordinates: Coordinates?,
    internal val adLabelText : String?,
    internal val adLabelAlignment : Int?,
    attrs: AttributeSet?,
    errorCallback: ErrorCallback? = null,
adConfig: AdConfig2
) : BaseAdView(context, attrs, adConfig), InterstitialAdViewInterface {

    // Lazily created persistent ad tracker
    private val persistentAdTrackerLazy: Lazy<AnalyticsEventSink> = lazy(SessionFactory(context, this))
    /**
     * The delegate creates the tracker on first access, which happens at the latest when the
     * tracker below is constructed.
     */
    private val persistentAdTracker: AnalyticsEventSink by persistentAdTrackerLazy

    /**
     * This depends on coroutineScope from BaseAdView already being set when property initializers
     * run.
     */
    internal val tracker = InterstitialPopupManager(coroutineScope, persistentAdTracker)

    init {
        // Set error callback and propagate to trackers
        if (errorCallback != null) {
            // The callback is set on each collaborator separately because none of them takes it
            // from this view.
            this.errorCallback = errorCallback
            persistentAdTracker.setErrorCallback(errorCallback)
            tracker.errorCallback = errorCallback
            tracker.loader.errorCallback = errorCallback
            tracker.videoViewFactory.errorCallback = errorCallback
        }

        if (ad.isNotEmpty()) {
            // Loading starts in init, so the trackers above must already exist when it runs.
            loadAd(ad, context)
        } else {
            showPlaceholder(context)
        }
    }

    override fun getView(): View = this

    override fun loadAd(adData: Map<*, *>, activity: Activity) {
        // Loading through an Activity is not supported; loadAd(adData, context) is the entry point
    }

    override fun loadAd(adData: Map<*, *>, context: Context) {
        // Rendering starts on the IO dispatcher; whatever touches views has to switch back to the
        // main thread by itself.
        coroutineScope.launch(Dispatchers.IO) {
            InterstitialAdRenderCoroutine(adData, this@InterstitialAdView, context).render()
        }
    }

    override fun onDetachedFromWindow() { // This method is automatically called by the Android framework when a View is removed from the screen's view hierarchy.
        try {
            // InterstitialPopupManager cleanup
            tracker.dialog?.dismiss()
            tracker.dialog = null
            tracker.releaseResources()
            // This is reset so a later display of the popup does not treat it as already closed by
            // the user.
            tracker.closedByUser = false
        } catch (e: Exception) {
            tracker.reportError(
                "Error during cleanup: ${e.message}",
                AdErrorCode.UNKNOWN,
                e
            )
        }

        // Clear ErrorCallback references to prevent memory leaks
        tracker.errorCallback = null
        tracker.loader.errorCallback = null
        tracker.videoViewFactory.errorCallback = null
        persistentAdTracker.setErrorCallback(null)
        this.errorCallback = null

        super.onDetachedFromWindow()
    }

}
