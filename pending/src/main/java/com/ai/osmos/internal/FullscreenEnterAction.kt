/*
 * Puts the video ad into a fullscreen overlay when invoked. It first reports a FULLSCREEN event,
 * then replaces the owner's container with a black FrameLayout that fills its parent, moves the
 * owner's video view into it and hides the pip view. It then registers the container with the ad
 * session in the fullscreen state and adds mute, close and minimize buttons, each wired to its own
 * action. The buttons are registered as friendly obstructions, and the container is attached to
 * the window's decor view last. State is shared through the owner: container, muteButton,
 * adSession, and ready, which serves as the mute flag.
 */
package com.ai.osmos.internal

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.exoplayer.ExoPlayer
import com.ai.osmos.models.events.VideoActionType
import com.iab.omid.library.osmosai.adsession.FriendlyObstructionPurpose
import com.iab.omid.library.osmosai.adsession.media.PlayerState

internal class FullscreenEnterAction(
    private val owner: PipVideoAdManager,
    private val adModel: VideoAd,
    private val activity: Activity,
    private val adKey: String,
    private val player: ExoPlayer?
) : () -> Unit {
    override fun invoke() {
        // The position is truncated to whole seconds before the float conversion, so 12,345 ms is
        // reported as 12.0; with no player it is 0.
        val currentPos = ((owner.player?.currentPosition ?: 0L) / 1000).toFloat()
        owner.onPlayerEvent?.invoke(adModel.toEventMap(), VideoActionType.FULLSCREEN, currentPos, null)

        val d = owner.adSession
        // Detaches any earlier container so that two overlays never stay attached to the window at
        // once.
        owner.container?.let { (it.parent as? ViewGroup)?.removeView(it) }
        owner.container = FrameLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.BLACK)
        }
        val videoView = owner.videoView
        // A view may have only one parent, and adding it while it is still attached elsewhere
        // throws IllegalStateException, so it is detached first.
        videoView.parent?.let { (it as? ViewGroup)?.removeView(videoView) }
        videoView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        owner.container?.addView(videoView)
        owner.pipView?.visibility = View.GONE
        try {
            // The `!!` holds because the container was assigned just above; only an Error is
            // caught here, and a failure is reported without stopping the overlay from being
            // built.
            PipVideoAdManager.updateAdSession(owner.container!!, d, PlayerState.FULLSCREEN)
        } catch (e: Error) {
            owner.reportError("failed to register fullscreen view", e)
        }
        val resDpToPx = activity.dpToPx(36)
        // When ready is true the ad counts as muted, which is the same flag MuteToggleAction
        // flips.
        val isMuted = owner.ready

        // Create control buttons using factory
        val muteResId = activity.resources.getIdentifier(
            if (isMuted) "mute" else "unmute", "drawable", activity.packageName
        )
        val imageSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 40f, activity.resources.displayMetrics
        ).toInt()
        val muteBottomPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f, activity.resources.displayMetrics
        ).toInt()
        // The mute click does nothing when this action was given no player; otherwise it hands the
        // player, the ad session and the ad key to FullscreenMuteClickAction.
        owner.muteButton = activity.createIconButton(
            muteResId, resDpToPx, Gravity.BOTTOM or Gravity.RIGHT,
            0,
            muteBottomPadding,
            imageSize,
            { player?.let { FullscreenMuteClickAction(owner, it, activity, d, adModel, adKey).invoke() } },
        )

        val closeResId = android.R.drawable.ic_menu_close_clear_cancel
        val closeSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 30f, activity.resources.displayMetrics
        ).toInt()
        val closePadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f, activity.resources.displayMetrics
        ).toInt()
        val closeBtn = activity.createIconButton(
            closeResId, resDpToPx, Gravity.TOP or Gravity.END,
            closeSize,
            closePadding,
            0,
            { FullscreenCloseAction(owner, player, adModel).invoke() },
        )

        val exitFsResId = activity.resources.getIdentifier(
            "exit_fullscreen", "drawable", activity.packageName
        )
        val exitFsSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 30f, activity.resources.displayMetrics
        ).toInt()
        val exitFsPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 50f, activity.resources.displayMetrics
        ).toInt()
        val minimizeBtn = activity.createIconButton(
            exitFsResId, resDpToPx, Gravity.TOP or Gravity.END,
            exitFsSize,
            exitFsPadding,
            0,
            { VideoMinimizeAction(owner, player, adModel, d).invoke() },
        )

        // Re-reads the flag so that the mute icon and the player's volume (0 when muted, 1
        // otherwise) both match ready before the overlay is shown.
        val shouldMuteFinal = owner.ready
        player?.let { p ->
            val context = owner.muteButton.context
            owner.muteButton.setImageResource(
                context.resources.getIdentifier(
                    if (shouldMuteFinal) "mute" else "unmute", "drawable", context.packageName
                )
            )
            val newVolume = if (shouldMuteFinal) 0f else 1f
            // Setting the volume on a player that has already been released throws
            // IllegalStateException; the error is reported and the overlay is still shown.
            try {
                p.volume = newVolume
            } catch (e: IllegalStateException) {
                owner.reportError("Cannot update mute state on released player: ${e.message}", e)
            }
        }
        // The buttons are added after the video view, so the FrameLayout draws them on top of it.
        owner.container?.addView(closeBtn)
        owner.container?.addView(owner.muteButton)
        owner.container?.addView(minimizeBtn)

        // Skipped when there is no ad session; if registration fails, the error is reported and
        // the container is still attached below.
        d?.let {
            try {
                it.addFriendlyObstruction(owner.muteButton, FriendlyObstructionPurpose.VIDEO_CONTROLS, "Mute and UnMute button")
                it.addFriendlyObstruction(closeBtn, FriendlyObstructionPurpose.VIDEO_CONTROLS, "Close button")
                it.addFriendlyObstruction(minimizeBtn, FriendlyObstructionPurpose.VIDEO_CONTROLS, "Minimize Fullscreen button")
            } catch (e: Exception) {
                owner.reportError("Failed to register fullscreen friendly obstructions: $e", e)
            }
        }
        // Attaching happens last, once all children and registrations are in place; the decor view
        // is cast to ViewGroup so it can take the container.
        activity.window.decorView.run { this as ViewGroup }.addView(owner.container)
    }
}
