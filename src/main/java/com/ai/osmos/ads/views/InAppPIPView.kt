/*
 * Shows an ad in a draggable black box with rounded corners, anchored to the bottom-end corner
 * with 16dp margins and shifted by optional coordinates. The init block adds close and fullscreen
 * buttons, plus a mute button only when a player exists. It also posts runnables that register the
 * controls and the ad label as friendly obstructions on the ad session once the view is attached.
 * A touch listener drags the box inside its parent and turns near-stationary touches into clicks.
 * A click forwards the ad's map to onClick, records an interaction on the session and reports to
 * the tracker. Detaching calls release(), which cancels the posted runnables and drops the
 * listeners.
 */
package com.ai.osmos.ads.views

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.media3.exoplayer.ExoPlayer
import com.ai.osmos.internal.AdClickMapper
import com.ai.osmos.internal.AdException
import com.ai.osmos.internal.AdSession2
import com.ai.osmos.internal.AnalyticsEventTracker
import com.ai.osmos.internal.ContainerFactory
import com.ai.osmos.internal.InAppPipMuteToggleAction
import com.ai.osmos.internal.PipDismissAction
import com.ai.osmos.internal.PipViewCallbackInvoker
import com.ai.osmos.internal.TrackingWorkScheduler
import com.ai.osmos.internal.VideoAd
import com.ai.osmos.utils.error.ErrorCallback
import com.iab.omid.library.osmosai.adsession.FriendlyObstructionPurpose
import com.iab.omid.library.osmosai.adsession.media.InteractionType
import kotlin.math.abs
import kotlin.ranges.coerceIn

/**
 * adTracker is typed Any; handleClick reports a click only when it is a TrackingWorkScheduler or
 * an AnalyticsEventTracker. The width and height values go straight into the layout params.
 */
internal class InAppPIPView(
    context: Activity,
    cliUbid : String,
    internal val adTracker: Any,
    height: Int,
    width: Int,
    elements: VideoAd?,
    internal val player: ExoPlayer?,
    positionCoordinates: Coordinates?,
    adTagLabel : String?,
    adTagLabelFontColor : Int?,
    onClick: ((Map<String, Any>) -> Unit)? = null,
    internal var errorCallback: ErrorCallback? = null,
    adSession2: AdSession2?
) : FrameLayout(context, null) {

    /**
     * Filled by setOnCloseClick and the two setters below it; release() resets all three to null.
     */
    internal var onCloseClick:(() -> Unit)? = null

    internal var onMuteToggleClick:(() -> Unit)? = null

    internal var onFullscreenClick:(() -> Unit)? = null

    internal val closeButton: ImageButton
    /**
     * Assigned only when player is non-null, so getMuteButton() throws
     * UninitializedPropertyAccessException for image ads; addControlObstructions checks player
     * before calling it.
     */
    internal lateinit var muteButton: ImageButton
    internal val fullscreenButton: ImageButton
    /**
     * release() checks isInitialized before removing this view, because setVideoView may never be
     * called.
     */
    private lateinit var videoView: View
    private lateinit var imageView: View

    /**
     * Distance from the finger to the view's top-left corner at ACTION_DOWN, so the box moves with
     * the finger without jumping.
     */
    private var touchOffsetX = 0f
    private var touchOffsetY = 0f

    /**
     * Screen position at ACTION_DOWN, compared at ACTION_UP to tell a tap from a drag.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Starts true, so init picks the "mute" drawable for the mute button.
     */
    internal var muted = true

    fun getCloseButton(): ImageButton {
        return  closeButton;
    }

    fun getFullscreenButton(): ImageButton {
        return  fullscreenButton;
    }

    fun getMuteButton(): ImageButton {
        return muteButton
    }

    // Track posted callbacks to cancel them during cleanup
    private val pendingCallbacks = mutableListOf<Runnable>()

    /**
     * Removes every posted obstruction runnable that has not yet run, then clears the listener
     * slots. Any exception is passed to errorCallback as ERROR_UNKNOWN and is not thrown.
     */
    internal fun release() {
        try {
            // Cancel ALL pending callbacks to prevent accessing released resources
            pendingCallbacks.forEach { callback ->
                removeCallbacks(callback)
            }
            // Emptied so that a second release() call does not try to remove the same runnables
            // again.
            pendingCallbacks.clear()

            // Clear click listeners
            onCloseClick = null
            onMuteToggleClick = null
            onFullscreenClick = null

            // Remove the video view if one was set
            if (::videoView.isInitialized) {
                removeView(videoView)
            }
        } catch (e: Exception) {
            // Catch all non-fatal errors during cleanup
            val error = AdException(
                "ERROR_UNKNOWN",
                "Error releasing PIP view: ${e.message}",
                e
            )
            errorCallback?.onError(error.errorCode, error.errorMessage, error)
        }
    }

    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }

    fun setOnCloseClick(listener: () -> Unit) {
        onCloseClick = listener
    }

    fun setOnMuteToggleClick(listener: () -> Unit) {
        onMuteToggleClick = listener
    }

    fun setOnFullscreenClick(listener: () -> Unit) {
        onFullscreenClick = listener
    }

    /**
     * Inserted at index 0 so it draws beneath the buttons and label added in init. It is made
     * non-clickable so touches fall through to the container's drag and tap listener.
     */
    fun setVideoView(view: View) {
        this.videoView = view
        videoView.isClickable = false
        videoView.isFocusable = false
        addView(videoView, 0)
    }

    /**
     * Also goes to index 0, so if both media views are set, the one set later sits beneath the
     * earlier one.
     */
    fun setImageView(view: View) {
        this.imageView = view
        imageView.isClickable = false
        imageView.isFocusable = false
        addView(imageView, 0)
    }

    fun setErrorCallback(callback: ErrorCallback?) {
        this.errorCallback = callback
    }

    init {
        val buttonSize = ContainerFactory.dpToPx(context, 36)
        val displayMetrics = context.resources.displayMetrics

        val params = FrameLayout.LayoutParams(width, height)
        params.gravity = Gravity.BOTTOM or Gravity.END
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, displayMetrics).toInt()
        params.setMargins(margin, margin, margin, margin)

        // If position is provided, move the view there
        positionCoordinates?.let {
            this.x = positionCoordinates.x.toFloat()
            this.y = positionCoordinates.y.toFloat()
        }

        layoutParams = params

        background = GradientDrawable().apply {
            // The radius is truncated to whole pixels by toInt() before it is used as a float.
            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, displayMetrics).toInt().toFloat()
            setColor(android.graphics.Color.BLACK)
        }

        val buttonMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, displayMetrics).toInt()

        // Close button
        closeButton = ContainerFactory.createIconButton(
            context = context,
            iconRes = android.R.drawable.ic_menu_close_clear_cancel,
            size = buttonSize,
            position = Gravity.TOP or Gravity.END,
            marginTop = buttonMargin,
            marginEnd = buttonMargin,
            onClick = PipViewCallbackInvoker(this)
        )

        // The mute button exists only for video. Its click action is attached only when elements
        // is non-null; otherwise it receives a null onClick.
        if (player != null){
            // Mute button
            val iconResId = if (muted) context.resources.getIdentifier("mute", "drawable", context.packageName)
            else context.resources.getIdentifier("unmute", "drawable", context.packageName)
            muteButton = ContainerFactory.createIconButton(
                context = context,
                iconRes = iconResId,
                size = buttonSize,
                position = Gravity.BOTTOM or Gravity.END,
                marginEnd = buttonMargin,
                marginBottom = buttonMargin,
                onClick = elements?.let { InAppPipMuteToggleAction(this, context, it, cliUbid) }
            )
            addView(muteButton)
        }
        val iconResId2 = context.resources.getIdentifier("fullscreen", "drawable", context.packageName)

        // Fullscreen button sits next to the close button
        fullscreenButton = ContainerFactory.createIconButton(
            context = context,
            iconRes = iconResId2,
            size = buttonSize,
            position = Gravity.TOP or Gravity.END,
            marginTop = buttonMargin,
            marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, displayMetrics).toInt(),
            onClick = PipDismissAction(this)
        )
        // The 50dp end margin keeps the fullscreen button beside the close button, which shares
        // the top-end corner with a 4dp margin.
        addView(fullscreenButton)

        // Added last so it draws above, and receives touches before, any sibling it overlaps.
        addView(closeButton)

        // Enable dragging for the bordered container
        setOnTouchListener { v, event -> onTouch(this, v, event) }

        // Add "Ad" label and register it as an obstruction once the view is attached
        if (adTagLabel != null && adTagLabel.isNotEmpty()) {
            // A label is added only for non-empty text; the null check also lets adTagLabel
            // smart-cast.
            val adTagTextView = ContainerFactory.createLabel(context, adTagLabel, adTagLabelFontColor)
            addView(adTagTextView)
            // Posted rather than run now, because registration is skipped unless the view is
            // attached to a window. It is tracked so release() can cancel it.
            val adLabelRunnable = Runnable { addAdLabelObstruction(this, adSession2, adTagTextView) }
            pendingCallbacks.add(adLabelRunnable)
            post(adLabelRunnable)
        }

        // Register control obstructions once the view is attached
        val controlsRunnable = Runnable { addControlObstructions(this, adSession2, elements, player == null) }
        pendingCallbacks.add(controlsRunnable)
        post(controlsRunnable)
        // Handle click
        setOnClickListener {
            // Clicks do nothing when there is no ad element.
            elements?.let {
                handleClick(
                    onClick,
                    it,
                    this,
                    cliUbid,
                    adSession2
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun onTouch(
            self: InAppPIPView,
            v: View,
            event: MotionEvent,
        ): Boolean {
            // A parent is needed to clamp the position. Without one, the event is left unconsumed.
            val parent = v.parent as? View ?: return false

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Example: finger at rawX 500 with the view at x 420 gives an offset of 80;
                    // moving the finger to 600 then places the view at 520.
                    self.touchOffsetX = event.rawX - v.x
                    self.touchOffsetY = event.rawY - v.y
                    self.downRawX = event.rawX
                    self.downRawY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    val newX = event.rawX - self.touchOffsetX
                    val newY = event.rawY - self.touchOffsetY

                    // The largest x and y that keep the whole box inside the parent's bounds.
                    val maxX = parent.width - v.width
                    val maxY = parent.height - v.height

                    v.x = newX.coerceIn(0f, maxX.toFloat())
                    v.y = newY.coerceIn(0f, maxY.toFloat())
                }

                MotionEvent.ACTION_UP -> {
                    val dx = abs(event.rawX - self.downRawX)
                    val dy = abs(event.rawY - self.downRawY)
                    // Tap if movement is small
                    val tapSlopPx = 10f
                    // Movement under 10px on both axes counts as a tap: dx 6 and dy 3 triggers
                    // performClick, while dx 12 ends a drag without a click.
                    if (dx < tapSlopPx && dy < tapSlopPx) {
                        v.performClick() // treat as click
                        return true
                    }
                }

                else -> return false
            }
            // Returning true for ACTION_DOWN is what keeps MOVE and UP events coming to this
            // listener.
            return true
        }

        @JvmStatic
        fun addAdLabelObstruction(
            self: InAppPIPView,
            adSession: AdSession2?,
            adTagTextView: TextView,
        ) {
            // If the view is not yet attached when this runs, registration is skipped and never
            // retried.
            if (self.isAttachedToWindow) {
                adSession?.addFriendlyObstruction(
                    adTagTextView,
                    FriendlyObstructionPurpose.OTHER,
                    "Ad label indicator"
                )
            }
        }

        @JvmStatic
        fun addControlObstructions(
            self: InAppPIPView,
            adSession: AdSession2?,
            elements: VideoAd?,
            isImage: Boolean,
        ) {
            // Same attachment rule as addAdLabelObstruction: if the view is detached, none of the
            // controls are registered.
            if (self.isAttachedToWindow) {
                adSession?.addFriendlyObstruction(
                    self.closeButton,
                    FriendlyObstructionPurpose.CLOSE_AD,
                    "Close button"
                )

                // Add mute button obstruction (only for video)
                if (elements != null && self.player != null) {
                    adSession?.addFriendlyObstruction(
                        self.getMuteButton(),
                        FriendlyObstructionPurpose.VIDEO_CONTROLS,
                        "Mute button"
                    )
                }

                if (!isImage) {
                    adSession?.addFriendlyObstruction(
                        self.getFullscreenButton(),
                        FriendlyObstructionPurpose.VIDEO_CONTROLS,
                        "Fullscreen button"
                    )
                }
            }
        }

        @JvmStatic
        fun handleClick(
            onClick: ((Map<String, Any>) -> Unit)?,
            elements: VideoAd,
            self: InAppPIPView,
            cliUbid: String,
            adSession2: AdSession2?,
        ) {
            // The caller's callback receives the element converted by AdClickMapper, before the
            // session and tracker are notified.
            onClick?.invoke(AdClickMapper.elementToMap(elements))

            // uclid is reported as the creative id together with the element's impressions.
            val creativeId = elements.uclid
            val impressions = elements.elements.impressions

            // Record the click on the ad session
            adSession2?.sendAdUserInteraction(InteractionType.CLICK)

            // Report the click through the concrete tracker type
            when (val tracker = self.adTracker) {
                is TrackingWorkScheduler -> {
                    // Both tracker types receive the same arguments; any other type is skipped
                    // without notice.
                    tracker.reportItems(creativeId, cliUbid, impressions)
                }

                is AnalyticsEventTracker -> {
                    tracker.reportItems(creativeId, cliUbid, impressions)
                }

                else -> {
                    // Unknown tracker types are not reported
                }
            }
        }
    }

}
