/*
 * Builds PDA ad views through PdaAdViewBuilder, wraps each one in a FrameLayout container, and
 * attaches a click listener and a pre-draw impression check. Container clicks go to handleClick,
 * which runs the caller's callback and then reports to adTracker. The pre-draw check fires the
 * impression when ViewVisibilityChecker.isHalfVisible returns true and then unregisters itself.
 * Failures are sent to errorCallback instead of being thrown. Containers and pending listeners are
 * kept so that release can detach them, and release should be the last call.
 */
package com.ai.osmos.internal

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.ai.osmos.ads.views.style.PDAAdCustomStyle
import com.ai.osmos.models.enums.NativeAdStyle
import com.ai.osmos.utils.error.ErrorCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Creates PDA ad views and sets up their impression and click tracking.
 */
internal class PdaAdViewController(
    coroutineScope: CoroutineScope,
    private val adTracker: AnalyticsEventSink,
    config: AdConfig2
) {
    internal val renderer = PdaAdViewBuilder(coroutineScope, adTracker, config)
    /**
     * Every container created here is added, including those whose ad style matched neither
     * branch. The list is emptied only by release.
     */
    private val layouts = mutableListOf<FrameLayout>()
    /**
     * Only listeners that have not fired yet stay here. An entry is removed once its impression
     * fires or its check throws.
     */
    private val preDrawListeners = mutableMapOf<FrameLayout, ViewTreeObserver.OnPreDrawListener>()

    /**
     * While this is null, reportError drops every error without a trace.
     */
    var errorCallback: ErrorCallback? = null

    companion object {
        /**
         * Runs on every pre-draw pass until the container is half visible. It always returns true,
         * so drawing is never cancelled.
         */
        @JvmStatic
        fun checkViewportImpression(
            container: FrameLayout,
            onImpression: ((eventMap: Map<String, Any>, cliUbid: String) -> Unit)?,
            pdaAd: PdaAdData,
            cliUbid: String,
            manager: PdaAdViewController,
            preDrawListener: Ref.ObjectRef<ViewTreeObserver.OnPreDrawListener>
        ): Boolean {
            try {
                if (ViewVisibilityChecker.isHalfVisible(container)) {
                    // The listener is removed right after, so each container reports its
                    // impression at most once.
                    val eventMap = AdClickMapper.toEventMap(pdaAd)
                    onImpression?.invoke(eventMap, cliUbid)

                    // An empty uclid still invokes onImpression but skips the network
                    // tracker.
                    if (pdaAd.uclid.isNotEmpty()) {
                        manager.adTracker.trackImpression(
                            uclid = pdaAd.uclid,
                            cliUbid = cliUbid,
                            trackers = pdaAd.elements.thirdPartyImpressionTrackers
                        )
                    }

                    // Removes the same instance that was registered, read through the Ref the
                    // listener holds to itself.
                    container.viewTreeObserver.removeOnPreDrawListener(preDrawListener.element)
                    manager.preDrawListeners.remove(container)
                }
            } catch (e: Exception) {
                // The listener is also removed on failure, so a failing check does not repeat and
                // report on every frame.
                manager.reportError("Error in 50% viewport impression tracking", e)
                container.viewTreeObserver.removeOnPreDrawListener(preDrawListener.element)
                manager.preDrawListeners.remove(container)
            }
            return true
        }

        /**
         * The caller's onClick runs first. If it throws, trackAdClick is skipped and the exception
         * goes to reportError.
         */
        @JvmStatic
        fun handleClick(
            onClick: ((eventMap: Map<String, Any>) -> Unit)?,
            pdaAd: PdaAdData,
            manager: PdaAdViewController,
            cliUbid: String,
            view: View
        ) {
            try {
                onClick?.invoke(AdClickMapper.toEventMap(pdaAd))
                // An empty uclid skips the click report; onClick still runs.
                if (pdaAd.uclid.isNotEmpty()) {
                    manager.adTracker.trackAdClick(
                        uclid = pdaAd.uclid,
                        cliUbid = cliUbid,
                        trackers = pdaAd.elements.thirdPartyClickTrackers
                    )
                }
            } catch (e: Exception) {
                manager.reportError("Failed to handle ad click event", e)
            }
        }
    }

    /**
     * The error code is always ERROR_PARSING_AD_DATA, whatever the stage. The message is built as
     * "Failed to handle ad click event: boom", or ends in "Unknown error" when the exception has
     * no message.
     */
    private fun reportError(message: String, exception: Exception) {
        val trackingException = TrackingException(
            errorCode = "ERROR_PARSING_AD_DATA",
            errorMessage = "$message: ${exception.message ?: "Unknown error"}",
            cause = exception
        )
        errorCallback?.onError(
            errorCode = trackingException.errorCode,
            errorMessage = trackingException.errorMessage,
            throwable = trackingException
        )
    }

    /**
     * Creates an ad view, styles it, and sets up all its interactions.
     * This method delegates creation to a dedicated renderer.
     *
     */
    fun createAdView(
        context: Context,
        cliUbid: String,
        pdaAd: PdaAdData,
        adType: NativeAdStyle,
        position: Int,
        minimumHeightCustom: Int?,
        customStyles: PDAAdCustomStyle,
        adLabel: String?,
        minimumWidthCustom: Int?,
        resourceSizeButton: View?,
        onAdClick: ((eventMap: Map<String, Any>) -> Unit)?,
        onImpression: ((eventMap: Map<String, Any>, cliUbid: String) -> Unit)?,
        onRendered: ((sectionView: View, pdaAd: PdaAdData, cliUbid: String, adType: NativeAdStyle) -> Unit)?
    ): FrameLayout {
        // On failure, a fresh empty FrameLayout comes back. It has no listeners and is not
        // tracked, but a container already added to layouts stays there.
        return try {
            val container = FrameLayout(context)
            layouts.add(container)
            // Only Vertical and Horizontal get content. Any other style returns an empty container
            // that still gets click and impression listeners.
            when (adType) {
                NativeAdStyle.Vertical -> {
                    // The inner onClick only forwards to onAdClick. Product clicks inside the view
                    // reach the caller but not adTracker.trackAdClick, which only container clicks
                    // go through.
                    val adView = renderer.createVerticalAdView(
                        context = context,
                        data = pdaAd,
                        width = position,
                        height = minimumHeightCustom,
                        adStyle = customStyles,
                        label = adLabel,
                        labelGravity = minimumWidthCustom,
                        tagBadge = resourceSizeButton,
                        // A product click inside the ad reports the ad's click like the container.
                        onClick = { _, _ -> onAdClick?.invoke(AdClickMapper.toEventMap(pdaAd)) },
                        onClose = null,
                        onBidWin = null
                    )
                    container.addView(adView)
                }
                NativeAdStyle.Horizontal -> {
                    val adView = renderer.createHorizontalAdView(
                        context = context,
                        data = pdaAd,
                        width = position,
                        height = minimumHeightCustom,
                        adStyle = customStyles,
                        label = adLabel,
                        labelGravity = minimumWidthCustom,
                        tagBadge = resourceSizeButton,
                        // A product click inside the ad reports the ad's click like the container.
                        onClick = { _, _ -> onAdClick?.invoke(AdClickMapper.toEventMap(pdaAd)) },
                        onClose = null,
                        onBidWin = null
                    )
                    container.addView(adView)
                }
                else -> {}
            }
            // The listeners are attached after the content is added, and only on the success path.
            setClickListener(container, pdaAd, cliUbid, onAdClick)
            addImpressionListener(container, pdaAd, cliUbid, onImpression)
            container
        } catch (e: Exception) {
            reportError("Failed to render PDA ad view", e)
            FrameLayout(context)
        }
    }

    private fun addImpressionListener(
        container: FrameLayout,
        pdaAd: PdaAdData,
        cliUbid: String,
        onImpression: ((eventMap: Map<String, Any>, cliUbid: String) -> Unit)?
    ) {
        try {
            // The Ref lets the lambda hand its own listener to checkViewportImpression so the
            // check can unregister it. element is read when the lambda runs, after it has been
            // assigned.
            val preDrawListener = Ref.ObjectRef<ViewTreeObserver.OnPreDrawListener>().apply {
                val ref = this
                element = ViewTreeObserver.OnPreDrawListener {
                    checkViewportImpression(container, onImpression, pdaAd, cliUbid, this@PdaAdViewController, ref)
                }
            }
            // The listener is stored before it is registered, so release can detach it even if it
            // has not fired yet.
            preDrawListeners[container] = preDrawListener.element
            container.viewTreeObserver.addOnPreDrawListener(preDrawListener.element)
        } catch (e: Exception) {
            reportError("Failed to set view load listener", e)
        }
    }

    private fun setClickListener(
        container: FrameLayout,
        pdaAd: PdaAdData,
        cliUbid: String,
        onAdClick: ((eventMap: Map<String, Any>) -> Unit)?
    ) {
        try {
            // Clicks on the container go through handleClick with the manager and the ad.
            container.setOnClickListener(
                View.OnClickListener { handleClick(onAdClick, pdaAd, this, cliUbid, it) }
            )
        } catch (e: Exception) {
            reportError("Failed to set ad click listener", e)
        }
    }

    /**
     * Release resources held by this manager
     * Call when completely finished with this manager instance
     */
    fun release() {
        // Each removal has its own try, so one failing container does not stop the others. After
        // release, errorCallback is null, so any later errors are dropped.
        try {
            preDrawListeners.forEach { (container, listener) ->
                try {
                    container.viewTreeObserver.removeOnPreDrawListener(listener)
                } catch (e: Exception) {
                    // Ignored
                }
            }
            preDrawListeners.clear()
            layouts.forEach { layout ->
                try {
                    // This empties each container but does not remove it from its parent.
                    layout.removeAllViews()
                } catch (e: Exception) {
                }
            }
            layouts.clear()
            errorCallback = null
            renderer.release()
        } catch (e: Exception) {
        }
    }
}
