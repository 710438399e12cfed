package com.ai.osmos.internal

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.ai.osmos.ads.renderer.PIPPlayerLifecycleObserver
import com.ai.osmos.ads.views.Coordinates
import com.ai.osmos.ads.views.InAppPIPView
import com.ai.osmos.utils.error.ErrorCallback
import com.iab.omid.library.osmosai.adsession.CreativeType
import com.iab.omid.library.osmosai.adsession.FriendlyObstructionPurpose
import com.iab.omid.library.osmosai.adsession.media.PlayerState
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

/**
 * Manages a PIP video ad: player setup, OMID session, view callbacks and cleanup.
 *
 * @param coroutineScope Scope for async video loading.
 * @param adTracker Analytics event consumer.
 */
internal class PipVideoAdManager(
    coroutineScope: CoroutineScope,
    private val adTracker: AnalyticsEventSink
) {
    // ---- PIP-specific fields (per current PIP session) ----
    internal var adSession: OmidSession?     = null
    /**
     * Replaced on each startPip call: the previous instance is released before a new one is built.
     * cleanup stops and releases it, then sets it to null.
     */
    private var player: ExoPlayer?          = null
    /**
     * lateinit: assigned in startPip before any view callback that reads it can run. Reading it
     * before startPip has run throws.
     */
    private lateinit var videoView: PlayerView
    private var container: FrameLayout?     = null
    private var pipView: InAppPIPView?      = null
    private var controlButton: ImageButton? = null
    private var onPlayerEvent: ((String, String?, String?, String?) -> Unit)? = null
    private var lifecycleObserver: PIPPlayerLifecycleObserver? = null
    /**
     * Kept so the lifecycle observer can be removed from the same LifecycleOwner it was added to.
     * Cleared in cleanup.
     */
    private var activity: Activity? = null
    
    // ---- Error callback for surfacing errors ----
    var errorCallback: ErrorCallback? = null

    // ---- Player view loader ----
    private val playerTracker: VideoLoader = VideoLoader(coroutineScope, adTracker)

    // ---- State ----
    private var sessionStarted: Boolean = false
    /**
     * Guards endSession so an OMID session is finished at most once. Reset to false at the start
     * of each startPip.
     */
    internal var sessionEnded: Boolean = false
    var ready: Boolean = true

    /**
     * Report an error to errorCallback.
     */
    private fun reportError(msg: String, throwable: Throwable? = null) {
        // Every error is reported with the UNKNOWN code; only the message tells the failure sites
        // apart.
        val adException = AdException(AdErrorCode.UNKNOWN, msg, throwable)
        errorCallback?.onError(adException.errorCode, adException.errorMessage, adException)
    }

    // ---- Entry point ----
    fun startPip(
        activity: Activity,
        ad: VideoAd,
        cliUbid: String,
        widthParam: Int,
        heightParam: Int,
        coordinates: Coordinates?,
        title: String?,
        adId: Int?,
        sizeInDp: Boolean,
        onClick: ((Any) -> Unit)?,
        onAdShown: ((Any, Any) -> Unit)?,
        onPlayerEvent: ((eventName: String, ubid: String?, videoUrl: String?, adId: String?) -> Unit)?
    ) {
        this.onPlayerEvent = onPlayerEvent
        // Create the OMID session for this video ad
        val appContext = activity.applicationContext
        val session = OmidSessionFactory.createSession(appContext, CreativeType.VIDEO, ad.uclid, ad.elements.verificationScripts)
        // --- release a previously created player ---
        player?.let {
             try {
                // End the current OMID session before replacing the player
                endSession("Replacing existing player")
                it.release()
            } catch (e: Exception) {
                reportError("Error releasing existing ExoPlayer: ${e.message}", e)
            }
        }
        adSession = session
        sessionEnded = false
        sessionStarted = false
        // Built on the application context so the player does not hold a reference to the
        // activity.
        val player = ExoPlayer.Builder(activity.applicationContext).build()
        this.player = player

        // Convert dp to pixels when sizeInDp is set
        val displayMetrics = activity.resources.displayMetrics
        val width = if (!sizeInDp) widthParam else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthParam.toFloat(), displayMetrics).toInt()
        val height = if (!sizeInDp) heightParam else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightParam.toFloat(), displayMetrics).toInt()

        try {
            if (session != null) {
                session.hasMedia = true

                // start() runs only while sessionStarted is false. It is reset for each new
                // session and by a failed start in the catch below.
                if (!sessionStarted) {
                    session.start()
                    sessionStarted = true
                }
            } else {
                reportError("Cannot start null AdSession")
            }
        } catch (e: Exception) {
            reportError("Failed to start AdSession: ${e.message}", e)
            // On failure the session is finished and sessionStarted stays false. That also skips
            // the friendly-obstruction registration further down.
            session?.finish()
            sessionStarted = false
        }

        // Create the player view and start loading the video
        videoView = playerTracker.loadPipMedia(
            activity,
            ad,
            cliUbid,
            width,
            height,
            player,
            session,
            onPlayerEvent
        ) { clickData: Any ->
            onClick?.invoke(clickData)
        }

        // Create PIP View
        val view = InAppPIPView(
            activity,
            cliUbid,
            adTracker,
            height, width, ad, player, coordinates, title, adId, onClick, errorCallback, session
        )
        
        // width and height are the pixel values computed above.
        val layoutParams = FrameLayout.LayoutParams(width, height)
        // Check if fully custom position: requires both x AND y to be set (not just one)
        val hasCustomX = (coordinates?.x ?: 0) != 0
        val hasCustomY = (coordinates?.y ?: 0) != 0
        // Zero counts as unset: x = 0 with y = 120 falls back to bottom-end placement.
        val hasCustomPosition = hasCustomX && hasCustomY
        
        // With null coordinates no gravity is set, so FrameLayout's default top-start placement
        // applies.
        if (coordinates != null) {
            if (hasCustomPosition) {
                layoutParams.gravity = Gravity.TOP or Gravity.START
                view.x = coordinates.x.toFloat()
                view.y = coordinates.y.toFloat()
            } else {
                layoutParams.gravity = Gravity.BOTTOM or Gravity.END
            }
        }
        // These margins are raw pixels, not dp.
        layoutParams.setMargins(50, 50, 50, 50)

        view.layoutParams = layoutParams

        view.setVideoView(videoView)

        // Configure PIP view callbacks
        view.onCloseClick = {
            cleanup()
            this.onPlayerEvent?.invoke("PIP_CLOSED", ad.cliUbid.toString(), ad.videoUrl, null)
        }

        // Any positive volume counts as unmuted, and a missing player reads as 0 and so gets
        // unmuted to 1. OMID is notified before the player volume changes.
        view.onMuteToggleClick = {
            val currentState = videoView.player?.volume ?: 0f
            if (currentState > 0) {
                adSession?.volumeChange(0f)
                videoView.player?.volume = 0f

                this.player?.let { playerTracker.updateMutedState(it, true) }

            } else {
                adSession?.volumeChange(1f)
                videoView.player?.volume = 1f

                this.player?.let { playerTracker.updateMutedState(it, false) }
            }
            this.onPlayerEvent?.invoke("PIP_MUTE_TOGGLED", ad.cliUbid.toString(), ad.videoUrl, null)
        }

        // Fullscreen is entered with no OMID session and no tracker, so this call passes neither
        // on.
        view.onFullscreenClick = {
            activity.let {
                playerTracker.enterFullscreen(
                    activity,
                    ad,
                    cliUbid,
                    player,
                    adSession = null,
                    adTracker = null
                )

                this.onPlayerEvent?.invoke("PIP_ENTER_FULLSCREEN", cliUbid, ad.videoUrl, null)
            }
        }

        view.setBackgroundColor(Color.BLACK)
        pipView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.release()
        }
        pipView = view

        // Register PIP view as AdView for OMID viewability tracking
        adSession?.registerAdView(view)

        try {
            // Register PIP UI controls as friendly obstructions for OMID viewability (only if session started)
            if (adSession != null && sessionStarted) {
                adSession!!.addFriendlyObstruction(
                    view.closeButton,
                    FriendlyObstructionPurpose.VIDEO_CONTROLS,
                    "PIP Close button"
                )
                adSession?.addFriendlyObstruction(
                    view.muteButton,
                    FriendlyObstructionPurpose.VIDEO_CONTROLS,
                    "PIP Mute button"
                )
                adSession?.addFriendlyObstruction(
                    view.fullscreenButton,
                    FriendlyObstructionPurpose.VIDEO_CONTROLS,
                    "PIP Fullscreen button"
                )
            }
        } catch (e: Exception) {
            reportError("Failed to register PIP friendly obstructions: ${e.message}", e)
        }

        // Register player lifecycle observer for activity lifecycle awareness
        if (activity is LifecycleOwner) {
            // Cleanup existing observer
            lifecycleObserver?.let { observer ->
                this.activity?.takeIf { it is LifecycleOwner }?.let {
                    (it as LifecycleOwner).lifecycle.removeObserver(observer)
                }
            }
            
            val weakActivity = WeakReference(activity)
            // The observer's callback runs cleanup, which in turn removes this same observer.
            val observer = PIPPlayerLifecycleObserver(player, errorCallback) {
                cleanup()
            }
            
            weakActivity.get()?.let { act ->
                (act as LifecycleOwner).lifecycle.addObserver(observer)
            }
            // Keep references to the observer and activity for cleanup.
            if (weakActivity.get() != null) {
                lifecycleObserver = observer
                this.activity = activity
            }
        }

        // Add PIP view to decorView
        (activity.window.decorView as ViewGroup).addView(view)

        // Fires only after the view has been attached to the decor view.
        onAdShown?.invoke(AdClickMapper.toEventMap(ad), ad.cliUbid.toString())
    }

    /**
     * Synchronized so two concurrent callers cannot both pass the sessionEnded check and finish
     * the session twice.
     */
    @Synchronized
    internal fun endSession(context: String) {
        try {
            val session = adSession
            if (session != null && !sessionEnded) {
                playerTracker.finishOmidSession(session)
                // The cache entry is removed while adSession still holds the session, before it is
                // set to null below.
                SessionCache.instance.remove(adSession)
                sessionEnded = true
                adSession = null // Clear reference after finishing
            }
        } catch (e: Exception) {
            // Marked ended even on failure, so a half-finished session is never finished again.
            sessionEnded = true
            reportError("Error ending PIP OMID session for $context: ${e.message}", e)
        }
    }


     /**
      * Every step is null-guarded and references are cleared. A second call, for example close
      * click followed by a lifecycle event, therefore does no further work.
      */
     fun cleanup() {
        try {
            if (adSession != null && !sessionEnded) {
                endSession("Manual cleanup")
            }
            // Remove lifecycle observer and nullify references
            lifecycleObserver?.let { observer ->
                observer.errorCallback = null
                activity?.takeIf { it is LifecycleOwner }?.let {
                    try {
                        (it as LifecycleOwner).lifecycle.removeObserver(observer)
                    } catch (e: Exception) {
                        reportError("Error removing lifecycle observer: ${e.message}", e)
                    }
                }
            }
            lifecycleObserver = null
            activity = null

            player?.let {
                try {
                    // Surfaces are detached before release so the player drops its references to
                    // the view.
                    it.stop()
                    it.clearVideoSurface()
                    it.setVideoSurfaceView(null)
                    it.setVideoTextureView(null)
                    it.release()
                } catch (e: Exception) {
                    reportError("Error releasing ExoPlayer: ${e.message}", e)
                }
            }
            // Cleared even if stop or release threw above.
            player = null

            pipView?.let {
                (it.parent as? android.view.ViewGroup)?.removeView(it)
                // Release InAppPIPView's internal resources
                it.release()
            }
            container?.let {
                (it.parent as? android.view.ViewGroup)?.removeView(it)
            }
            pipView = null
            container = null
        } catch (e: Exception) {
            reportError("Error during cleanup: ${e.message}", e)
        }
    }

    companion object {
        /**
         * Reports a player state change to the OMID session, registers [player] as the
         * ad view and removes stale friendly obstructions.
         *
         * @param player The view hosting the video
         * @param adSession The OMID session to update
         * @param state The new player state
         */
        fun updateAdSession(player: ViewGroup, adSession: OmidSession?, state: PlayerState) {
            // A session already marked finished is skipped. An IllegalStateException marks it
            // finished so later state changes skip it too.
            if (adSession != null && !adSession.finished) {
                try {
                    adSession.mediaEvents?.playerStateChange(state)
                } catch (e: IllegalStateException) {
                    // Session might be finished/invalidated - mark it to prevent future attempts
                    AdException(AdErrorCode.UNKNOWN, "playerStateChange failed - session may be finished: ${e.message}", e)
                    adSession.finished = true
                }
            }

            adSession?.registerAdView(player)
            // Clean up stale friendly obstructions from previous sessions
            if (adSession != null && adSession.ensureSessionActive("removeAllFriendlyObstructions")) {
                try {
                    adSession.adSession?.removeAllFriendlyObstructions()
                } catch (e: Exception) {
                    val adException = AdException(AdErrorCode.UNKNOWN, "removeAllFriendlyObstructions failed: ${e.message}", e)
                    Log.w("PipVideoAdManager", adException.errorMessage, adException)
                }
            }
        }
    }
}
