/*
 * Attaches click and impression tracking to native ad containers and tears it down again. Clicks
 * are set directly on the container. Impressions use a pre-draw listener that fires once
 * ViewVisibilityChecker.isHalfVisible reports true, then detaches itself. Listeners are kept per
 * container so release can detach any still waiting, clear pending views and clean up the builder.
 * Errors are wrapped as AdException with code ERROR_UNKNOWN and passed to the optional error
 * callback.
 */
package com.ai.osmos.internal

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.CoroutineScope

internal class NativeAdViewController(
    coroutineScope: CoroutineScope,
    private val adTracker: AnalyticsEventSink,
    config: AdRendererConfig
) {
    internal val adViewBuilder = NativeAdViewBuilder(coroutineScope, adTracker, config)
    /**
     * Holds listeners that have not fired yet. An entry is removed when its listener fires or
     * fails, or when release runs.
     */
    private val preDrawListeners = mutableMapOf<FrameLayout, ViewTreeObserver.OnPreDrawListener>()
    /**
     * Containers that release strips of all children and click listeners.
     */
    internal val pendingViews = mutableListOf<FrameLayout>()
    var errorCallback: ErrorCallback? = null

    fun getAdViewBuilder(): NativeAdViewBuilder = adViewBuilder

    /**
     * When no error callback is set, the error is built and then dropped.
     */
    private fun handleError(customMessage: String, throwable: Exception?) {
        val adException = AdException("ERROR_UNKNOWN", customMessage, throwable)
        errorCallback?.onError(adException.errorCode, adException.errorMessage, adException)
    }

    fun reportError(message: String, e: Exception) = handleError(message, e)

    fun setAdClickListener(
        container: FrameLayout,
        nativeAd: AdClickHandler,
        cliUbid: String,
        onAdClicked: ((Map<String, Any?>) -> Unit)?
    ) {
        try {
            // A click reports the ad map to the callback and tracks the click only when uclid is
            // non-null.
            container.setOnClickListener {
                onAdClicked?.invoke(nativeAd.toMap())
                nativeAd.uclid?.let { uclid -> adTracker.trackAdClick(uclid, cliUbid) }
            }
        } catch (e: Exception) {
            val errorMsg = "Failed to set ad clicked listener: ${e.message}"
            handleError(errorMsg, e)
        }
    }

    fun setViewLoadListener(
        container: FrameLayout,
        nativeAd: AdClickHandler,
        cliUbid: String,
        onViewLoaded: ((Map<String, Any?>) -> Unit)?
    ) {
        try {
            val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    try {
                        // This check runs on every pre-draw pass until the container is half
                        // visible. The impression is then reported once and the listener removes
                        // itself.
                        if (ViewVisibilityChecker.isHalfVisible(container)) {
                            onViewLoaded?.invoke(nativeAd.toMap())
                            nativeAd.uclid?.let { uclid ->
                                adTracker.trackImpression(uclid, cliUbid)
                            }
                            container.viewTreeObserver.removeOnPreDrawListener(this)
                            preDrawListeners.remove(container)
                        }
                    } catch (e: Exception) {
                        val errorMsg = "Error in 50% viewport impression tracking: ${e.message}"
                        handleError(errorMsg, e)
                        // A failing check also detaches the listener, so the check is not retried
                        // on every frame.
                        container.viewTreeObserver.removeOnPreDrawListener(this)
                        preDrawListeners.remove(container)
                    }
                    // Returning true lets every draw proceed; the listener only observes.
                    return true
                }
            }

            // The listener is stored before it is registered so release can find and detach it.
            preDrawListeners[container] = preDrawListener
            container.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        } catch (e: Exception) {
            val errorMsg = "Failed to set view load listener: ${e.message}"
            handleError(errorMsg, e)
        }
    }

    fun release() {
        // Every entry is removed. The listener is detached only while the observer is alive,
        // because a dead ViewTreeObserver throws on removal.
        preDrawListeners.entries.removeAll { (container, preDrawListener) ->
            if (container.viewTreeObserver.isAlive) {
                container.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            }
            true
        }
        // Each pending container is emptied and, because the lambda returns true, also removed
        // from the list.
        pendingViews.removeAll(ContainerClearLambda)

        adViewBuilder.cleanup()
        // The callbacks are cleared so no error reaches the caller after release.
        errorCallback = null
        adViewBuilder.errorCallback = null
        adViewBuilder.cache.clear()
    }
}
