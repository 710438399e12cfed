package com.ai.osmos.ads.views

import android.app.Activity
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.ai.osmos.internal.AdClickMapper
import com.ai.osmos.internal.AdRendererConfig
import com.ai.osmos.internal.AdSize
import com.ai.osmos.internal.PipVideoAdManager
import com.ai.osmos.internal.TrackingWorkScheduler
import com.ai.osmos.internal.VideoAd
import com.ai.osmos.internal.loadPipAd
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.launch

/**
 * Picture-in-picture ad (default 320 x 180, at the requested screen coordinates clamped to the
 * screen): the first commit's loadPipAd plays an SDK video ad in the floating player; any other
 * ad or an empty map leaves the placeholder.
 */
internal class PIPAdView(
    activity: Activity,
    adData: Map<String, Any?>,
    internal val widthPx: Int?,
    internal val heightPx: Int?,
    internal val coordinates: Coordinates?,
    private val adLabelText: String?,
    private val adLabelAlignment: Int?,
    attrs: AttributeSet?,
    errorCallback: ErrorCallback?,
    config: AdRendererConfig
) : BaseAdView(activity, attrs, config) {

    /** The view handed back by PIPAdViewManager.showAd. */
    val view: View get() = this

    /** The floating player of a video ad; null for other ads. */
    internal var pipPlayer: PipVideoAdManager? = null

    init {
        errorCallback?.let {
            this.errorCallback = it
            (adTracker as? TrackingWorkScheduler)?.errorCallback = it
        }
        val size = clampToScreen(heightPx ?: DEFAULT_HEIGHT, widthPx ?: DEFAULT_WIDTH, coordinates)
        layoutParams = FrameLayout.LayoutParams(size.width, size.height).apply {
            size.coordinates?.let {
                leftMargin = it.x
                topMargin = it.y
            } ?: run { gravity = Gravity.BOTTOM or Gravity.END }
        }
        // The first commit's loader (loadPipAd) plays an SDK video ad in the floating player and
        // leaves this view an empty placeholder for any other ad.
        showPlaceholder(activity)
        coroutineScope.launch { loadPipAd(adData, activity) }
    }

    /** loadPipAd's last step: the floating picture-in-picture player (PipVideoAdManager adds it to the window). */
    internal fun renderVideoAd(activity: Activity?, videoAd: VideoAd, cliUbid: String, width: Int, height: Int, size: AdSize) {
        if (activity == null) return
        pipPlayer = PipVideoAdManager(coroutineScope, adTracker).also { manager ->
            manager.errorCallback = errorCallback
            manager.startPip(
                activity, videoAd, cliUbid, width, height, size.coordinates,
                adLabelText, adLabelAlignment,
                // The sizes are already pixels.
                sizeInDp = false,
                onClick = { adClickedListener?.invoke(AdClickMapper.toEventMap(videoAd)) },
                onAdShown = { _, _ -> onViewLoadListener?.invoke(AdClickMapper.toEventMap(videoAd), cliUbid) },
                onPlayerEvent = null
            )
        }
    }

    companion object {
        private const val DEFAULT_WIDTH = 320
        private const val DEFAULT_HEIGHT = 180
    }
}
