package com.ai.osmos.ads.views

import android.app.Activity
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ai.osmos.internal.AdClickMapper
import com.ai.osmos.internal.AdRendererConfig
import com.ai.osmos.internal.PipVideoAdManager
import com.ai.osmos.internal.TrackingWorkScheduler
import com.ai.osmos.internal.VideoAd
import com.ai.osmos.utils.error.ErrorCallback

/**
 * Picture-in-picture ad: a small floating panel (default 320 x 180) holding the ad's creative,
 * shown at the requested screen coordinates (clamped to the screen) with a close button that
 * removes the panel. The creative itself is rendered and tracked by a BannerAdView child;
 * an empty ad map shows the placeholder.
 */
internal class PIPAdView(
    activity: Activity,
    adData: Map<String, Any?>,
    private val widthPx: Int?,
    private val heightPx: Int?,
    private val coordinates: Coordinates?,
    adLabelText: String?,
    adLabelAlignment: Int?,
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
        val videoAd = adData["ad"] as? VideoAd
        if (videoAd != null) {
            // A video ad plays in the SDK's floating picture-in-picture player (PipVideoAdManager
            // adds it to the window); this view stays an empty placeholder. Only the SDK's own
            // video template plays; any other video creative shows nothing.
            showPlaceholder(activity)
            if (isSdkVideo(videoAd)) {
                pipPlayer = PipVideoAdManager(coroutineScope, adTracker).also { manager ->
                    manager.errorCallback = errorCallback
                    manager.startPip(
                        activity, videoAd, safeMessage(videoAd), size.width, size.height, coordinates,
                        adLabelText, adLabelAlignment,
                        // The sizes are already pixels.
                        sizeInDp = true,
                        onClick = { adClickedListener?.invoke(AdClickMapper.toEventMap(videoAd)) },
                        onAdShown = { _, _ -> onViewLoadListener?.invoke(AdClickMapper.toEventMap(videoAd), safeMessage(videoAd)) },
                        onPlayerEvent = null
                    )
                }
            }
        } else if (adData.isNotEmpty()) {
            val content = BannerAdView(
                activity, adData, size.width, size.height, adLabelText, adLabelAlignment,
                errorCallback, config
            )
            // The panel's own listeners are read at event time, so ones set after showAd apply.
            content.setAdClickListener { adClickedListener?.invoke(it) }
            content.setViewLoadListener { ad, uclid -> onViewLoadListener?.invoke(ad, uclid) }
            content.setActionListener { ad, type, value, extra -> onActionListener?.invoke(ad, type, value, extra) }
            addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            addView(closeButton(activity), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        } else {
            showPlaceholder(activity)
        }
    }

    private fun closeButton(activity: Activity): View = TextView(activity).apply {
        text = "\u2715"
        setTextColor(Color.WHITE)
        setBackgroundColor(0x66000000)
        setPadding(12, 4, 12, 4)
        contentDescription = "Close"
        setOnClickListener { (this@PIPAdView.parent as? android.view.ViewGroup)?.removeView(this@PIPAdView) }
    }

    /** The SDK's video template, with any version segment read as v1 (as the PDA loader reads it). */
    private fun isSdkVideo(ad: VideoAd): Boolean =
        ad.crt.replace(Regex("/[Vv]\\d+/"), "/v1/").contains("osmos_sdk/video/v1/")

    companion object {
        private const val DEFAULT_WIDTH = 320
        private const val DEFAULT_HEIGHT = 180
    }
}
