/*
 * Loads an image ad into an ImageView on the IO dispatcher, then connects that view to OMID
 * measurement, impression listeners and click tracking. `loadImageAd` stores the session it is
 * given and hands the work to `LoadImageAdAction`. `startOmidSession`, the click handler and
 * `release` all act on that stored session, so they find no session until `loadImageAd` has run.
 * Failures go through `reportError` to `errorCallback`, and nothing is reported while that
 * callback is null.
 */
package com.ai.osmos.ads.renderer.loaders

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.ai.osmos.internal.AdSessionTracker
import com.ai.osmos.internal.AnalyticsEventSink
import com.ai.osmos.internal.DensityConverter
import com.ai.osmos.internal.ErrorType2
import com.ai.osmos.internal.EventMaps
import com.ai.osmos.internal.ImageAd
import com.ai.osmos.internal.ImageAdCallbackAdapter
import com.ai.osmos.internal.ImpressionAttachStateListener
import com.ai.osmos.internal.ImageImpressionPreDrawListener
import com.ai.osmos.internal.LoadImageAdAction
import com.ai.osmos.internal.NativeImageLoadTask
import com.ai.osmos.internal.SessionCache
import com.ai.osmos.internal.TrackingException
import com.ai.osmos.utils.error.ErrorCallback
import com.iab.omid.library.osmosai.adsession.media.InteractionType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ImageAdLoader(
    private val coroutineScope: CoroutineScope,
    internal val adTracker: AnalyticsEventSink,
    ) {
    /**
     * Invoked first in `setupImpressionTracking`; `release` sets it to null.
     */
    var imageLoadListener: ImageAdCallbackAdapter? = null
    var errorCallback: ErrorCallback? = null
    /**
     * Set only by `loadImageAd`. While it is null, session start, the OMID click event and session
     * cleanup are all skipped.
     */
    private var omidSession: AdSessionTracker? = null
    /**
     * Created only when the view's context is a `LifecycleOwner`; kept so `release` can detach its
     * error callback.
     */
    private var lifecycleObserver: ImageLifecycleObserver? = null


    companion object {
        /**
         * Treats width and height as pixels when `isPxDimensions` is true. Otherwise it runs them
         * through `DensityConverter.applyDimension` with the dip unit and truncates the result
         * with `toInt`, so fractional pixels are dropped.
         */
        fun createImageView(
            context: Context,
            width: Int,
            height: Int,
            isPxDimensions: Boolean
        ): ImageView {
            val widthPx = if (isPxDimensions) width else DensityConverter.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, width).toInt()
            val heightPx = if (isPxDimensions) height else DensityConverter.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, height).toInt()

            return ImageView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    widthPx,
                    heightPx
                ).apply {
                    // Together with `FIT_CENTER`, this centres the image inside the frame and
                    // keeps its aspect ratio.
                    gravity = Gravity.CENTER
                }
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }
    }

    fun reportError(message: String, errorType: ErrorType2, exception: Exception?) {
        // The error code comes from `errorType.code`, and the original exception is kept as the
        // cause.
        val trackingException = TrackingException(errorType.code, message, exception)
        errorCallback?.onError(
            trackingException.errorCode,
            trackingException.errorMessage,
            trackingException
        )
    }

    fun loadImageAd(
        imageAd: ImageAd,
        imageView: ImageView,
        cliUbid: String,
        skipSession: Boolean?,
        session: AdSessionTracker? = null,
        function: ((Map<String, Any?>) -> Unit)? = null
    ) {
        // The URL is loaded as given, keeping the case of any path or query characters.
        val videoUrl = imageAd.elements.url
        // The session is stored before the coroutine starts, so later session and click calls see
        // it. A second call replaces the earlier session without finishing it.
        omidSession = session
        coroutineScope.launch(Dispatchers.IO) {
            LoadImageAdAction(videoUrl,this@ImageAdLoader,imageView,session,skipSession,imageAd,cliUbid,function).load()
        }
    }

    // Starts the OMID session for the view and ties it to the host lifecycle when there is one.
    fun startOmidSession(view: ImageView, skipSession: Boolean) {
        // Does nothing when `skipSession` is true or when no session was stored by `loadImageAd`.
        if (!skipSession) {
            if (omidSession != null) {
                try {
                    omidSession!!.isFinished = false
                    omidSession!!.registerAdView(view)
                    omidSession!!.start()
                    val context = view.context
                    // Only a `LifecycleOwner` context gets an observer. For any other context, the
                    // session ends only through `release`.
                    if (context is LifecycleOwner) {
                        omidSession?.let { session ->
                            lifecycleObserver = ImageLifecycleObserver(session, errorCallback)
                            context.lifecycle.addObserver(lifecycleObserver!!)
                        }
                    }
                } catch (e: Exception) {
                    // A start failure is reported, and the session is then finished. A failure
                    // during that cleanup is reported as a separate error.
                    reportError("Failed to start OMID session", ErrorType2.UNKNOWN, e)
                    try {
                        omidSession?.finish()
                    } catch (cleanupError: Exception) {
                        reportError("Error during session cleanup", ErrorType2.UNKNOWN, cleanupError)
                    }
                }
            }
        }
    }

    /**
     * A plain image fetch through `NativeImageLoadTask`; no session is stored and no trackers are
     * attached.
     */
    fun loadImageUrl(imageUrl: String, imageView: ImageView) {
        val url = imageUrl
        coroutineScope.launch(Dispatchers.IO){
            NativeImageLoadTask(url,this@ImageAdLoader, imageView).invoke(this)
        }
    }

    // Notifies the load listener, then watches the view for impressions and wires up clicks.
    fun setupImpressionTracking(
        imageAd: ImageAd,
        view: ImageView,
        cliUbid: String,
        function: ((Map<String, Any?>) -> Unit)?,
        session: AdSessionTracker?
    ) {
        imageLoadListener?.invoke(imageAd, cliUbid)
        // The `Ref` holders let the pre-draw listener and the attach listener refer to each other.
        // The pre-draw listener receives the still-empty attach holder, which is filled in two
        // lines later.
        val preDrawListener = Ref.ObjectRef<ViewTreeObserver.OnPreDrawListener>()
        val attachListener = Ref.ObjectRef<View.OnAttachStateChangeListener>()
        preDrawListener.element = ImageImpressionPreDrawListener(view, this, imageAd, cliUbid, session, attachListener)
        val attachStateListener = ImpressionAttachStateListener(preDrawListener, view)
        attachListener.element = attachStateListener
        // Both listeners are registered on the same view, and the click listener is set last.
        view.addOnAttachStateChangeListener(attachStateListener)
        view.viewTreeObserver.addOnPreDrawListener(preDrawListener.element)
        setClickListener(view, imageAd, cliUbid, function)
    }

    private fun setClickListener(imageView: ImageView,imageAd: ImageAd,cliUbid: String,function: ((Map<String, Any?>) -> Unit)?){
        imageView.setOnClickListener { handleClick(function,imageAd,cliUbid) }
    }

    private fun handleClick(function: ((Map<String, Any?>) -> Unit)?, imageAd: ImageAd, cliUbid: String) {
        // Click order: the OMID click interaction (only if a session is stored), then the caller's
        // function with the ad as a map, then the ad's click trackers reported to `adTracker`.
        omidSession?.sendAdUserInteraction(InteractionType.CLICK)
        function?.invoke(EventMaps.toMap(imageAd))
        adTracker.reportItems(imageAd.uclid, cliUbid, imageAd.elements.clickTrackers)
    }

    /**
     * Clears the load listener first, then finishes the session and removes it from
     * `SessionCache`. Errors from that cleanup are reported instead of thrown.
     */
    fun release() {
        imageLoadListener = null
        try {
            omidSession?.let {
                it.finish()
                SessionCache.instance.remove(it)
            }
            omidSession = null
            // Detaching the callback stops the lifecycle observer from reporting errors after
            // release.
            lifecycleObserver?.errorCallback = null
            lifecycleObserver = null
        } catch (e: Exception) {
            reportError("Error cleaning up OMID session", ErrorType2.UNKNOWN, e)
        }
    }

}
