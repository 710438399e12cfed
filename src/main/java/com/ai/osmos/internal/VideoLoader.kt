/*
 * Builds ExoPlayer-backed video ad views, each inside a FrameLayout with a mute button, and tracks
 * them until teardown. Each layout method creates or reuses a player and seeds its mute,
 * visibility and auto-pause flags. It then hands off to launchVideoLoad, which sets the media item
 * on the main thread and starts a once-a-second progress loop. Pre-draw listeners start playback
 * once the view first passes ViewVisibilityChecker.isHalfVisible, and scroll listeners pause or
 * resume players through syncVisibility as they leave or re-enter the screen. All shared state
 * lives in concurrent maps keyed by PlayerView or ExoPlayer, so every release path must purge a
 * player from each of them. finishSession tears everything down once, guarded by releaseStarted.
 */
package com.ai.osmos.internal

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.ai.osmos.ads.renderer.VideoPlayerLifecycleObserver
import com.ai.osmos.models.events.VideoActionType
import com.ai.osmos.utils.error.ErrorCallback
import com.iab.omid.library.osmosai.adsession.FriendlyObstructionPurpose
import com.iab.omid.library.osmosai.adsession.media.InteractionType
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * scope runs the load coroutines and the progress loops. adTracker receives the position,
 * video-action and click-tracker reports.
 */
internal class VideoLoader(
    private val scope: CoroutineScope,
    private val adTracker: AnalyticsEventSink
) {

    /**
     * Receives every report made through logError. The teardown paths null it, so errors raised
     * after teardown are dropped.
     */
    var errorCallback: ErrorCallback? = null
    /**
     * Maps a view to its player once media is set; getOrCreateCachedPlayer adds the entry straight
     * away. playExclusively and enterFullscreen read this map, and cleanupPlayer scans it in
     * reverse to find a player's view.
     */
    private val viewPlayers = ConcurrentHashMap<PlayerView, ExoPlayer>()
    /**
     * True means muted, and every creation path starts a player at true. toggleMute flips the
     * value, and syncVisibility re-applies volume 0 or 1 from it when a player comes back on
     * screen.
     */
    private val stickyMutingMap = ConcurrentHashMap<ExoPlayer, Boolean>()
    /**
     * Last on-screen state seen by syncVisibility; only a change between false and true makes it
     * act. New players start at false, so the first on-screen check counts as a change.
     */
    internal val playerVisible = ConcurrentHashMap<ExoPlayer, Boolean>()
    /**
     * Marks a player that syncVisibility paused, or that it found waiting to play; the next
     * on-screen transition calls play() for it.
     */
    internal val playerAutoPaused = ConcurrentHashMap<ExoPlayer, Boolean>()
    /**
     * Set after an off-screen pause so that the following on-screen resume sends one OMID resume
     * event and then clears the flag.
     */
    private val playerResumePending = ConcurrentHashMap<ExoPlayer, Boolean>()
    /**
     * Load coroutine for each view, kept so a release can cancel a load that is still running.
     */
    private val viewJobs = ConcurrentHashMap<PlayerView, Job>()
    /**
     * Filled only by createVideoLayoutSimple. Release paths null each observer's errorCallback
     * before dropping it.
     */
    private val lifecycleObservers = ConcurrentHashMap<ExoPlayer, VideoPlayerLifecycleObserver>()
    /**
     * Closure that detaches the matching observer from its owner's lifecycle; cleanupPlayer
     * invokes it and removes it.
     */
    private val lifecycleRemovals = ConcurrentHashMap<ExoPlayer, () -> Unit>()
    /**
     * Holds a player between view creation and media setup, so releasePlayerView can still find it
     * if the view is released before launchVideoLoad finishes.
     */
    private val pendingPlayers = ConcurrentHashMap<PlayerView, ExoPlayer>()
    /**
     * OMID session for each loaded player, read by onPlayerEnded and by the reverse lookup in
     * finishOmidSession.
     */
    private val omidSessions = ConcurrentHashMap<ExoPlayer, AdSession2>()
    /**
     * Set once by finishSession. From then on stopPlayerView does nothing, and detach listeners no
     * longer evict cached players.
     */
    private val releaseStarted = AtomicBoolean(false)
    /**
     * Progress-loop job for each player, cancelled on end or release.
     */
    private val playerJobs = ConcurrentHashMap<ExoPlayer, Job>()
    /**
     * Per-player QuartileState. Its hasCompletedOnce flag decides whether a skip event is sent
     * before an OMID session finishes.
     */
    internal val playerStates = ConcurrentHashMap<ExoPlayer, QuartileState>()
    /**
     * A concurrent set built from a ConcurrentHashMap; the release paths iterate it. Players from
     * getOrCreateCachedPlayer are not added here and are tracked in cachedPlayers instead.
     */
    private val activePlayers = Collections.newSetFromMap(ConcurrentHashMap<ExoPlayer, Boolean>())
    /**
     * The listener maps keep the exact instance registered on each view, because a
     * ViewTreeObserver or view can only remove the same object it was given.
     */
    private val scrollListeners = ConcurrentHashMap<PlayerView, ViewTreeObserver.OnScrollChangedListener>()
    private val preDrawListeners = ConcurrentHashMap<PlayerView, ViewTreeObserver.OnPreDrawListener>()
    private val attachListeners = ConcurrentHashMap<PlayerView, View.OnAttachStateChangeListener>()
    /**
     * Only a reused cached player gets an entry; its listener toggles the mute button around
     * buffering.
     */
    private val playerListeners = ConcurrentHashMap<ExoPlayer, Player.Listener>()
    private val playerSecondaryCallbacks = ConcurrentHashMap<ExoPlayer, ((Map<String, Any>?, String?) -> Unit)>()
    /**
     * Per-player callback invoked by toggleMute with the ad's event map, the action type and the
     * position in whole seconds.
     */
    private val playerCallbacks = ConcurrentHashMap<ExoPlayer, ((Map<String, Any>?, VideoActionType, Float, String?) -> Unit)>()
    /**
     * playerLock guards the mute, visibility and auto-pause maps and serializes toggleMute with
     * syncVisibility; viewLock serializes view release with playExclusively.
     */
    private val playerLock = Any()
    private val viewLock = Any()
    /**
     * A plain LinkedHashMap, not a concurrent one. Its key is the ad's uclid and clickUBID joined
     * by an underscore, so "ad7" and "u1" give "ad7_u1".
     */
    private val cachedPlayers = LinkedHashMap<String, ExoPlayer>()

    /**
     * widthDp and heightDp are converted to pixels with COMPLEX_UNIT_DIP. The returned container
     * is not playing yet; playback starts on the first pre-draw pass where the player is still
     * active and the view is fullscreen or passes isHalfVisible.
     */
    fun createVideoLayout(
        context: Context,
        videoAd: VideoAd,
        widthDp: Int,
        heightDp: Int,
        clickUBID: String,
        isFullscreen: Boolean,
        omidSession: AdSession2?,
        videoTrackFunc: ((Map<String, Any>?, VideoActionType, Float, String?) -> Unit)?
    ): FrameLayout {
        val videoWidthPx = DensityConverter.convert(context, TypedValue.COMPLEX_UNIT_DIP, widthDp.toFloat()).toInt()
        val videoHeightPx = DensityConverter.convert(context, TypedValue.COMPLEX_UNIT_DIP, heightDp.toFloat()).toInt()

        val player = ExoPlayer.Builder(context)
            .build()
        val playerView = PlayerView(context)
        playerView.layoutParams = FrameLayout.LayoutParams(videoWidthPx, videoHeightPx, Gravity.CENTER)

        playerView.useController = false
        // Added before loading so that the release paths reach this player even if its load never
        // completes.
        activePlayers.add(player)
        // Starts muted, not visible and not auto-paused, under the same lock that syncVisibility
        // and toggleMute take.
        synchronized(playerLock) {
            stickyMutingMap[player] = true
            playerVisible[player] = false
            playerAutoPaused[player] = false
        }

        videoTrackFunc?.let { playerCallbacks[player] = it }

        // The entry was just set to true, so the button starts with the mute icon; false is only a
        // fallback for a missing entry.
        val muteState = stickyMutingMap[player] ?: false
        val muteButton = createMuteButton(context, muteState, DensityConverter.convert(context, TypedValue.COMPLEX_UNIT_DIP, 36f).toInt(), videoAd, clickUBID, player)
        // Hidden until launchVideoLoad has set the media item and made it visible; a blank URL
        // leaves it hidden.
        muteButton.visibility = View.GONE

        val container = buildPlayerLayout(context, videoWidthPx, videoHeightPx, playerView, muteButton, isFullscreen, omidSession)

        // The job is stored so releasePlayerView can cancel a load that is still in progress.
        viewJobs[playerView] = launchVideoLoad(videoAd, player, clickUBID, muteButton, playerView, omidSession)

        addScrollListener(playerView, player, omidSession)
        // Runs on every frame until its condition holds, then unregisters itself so playWhenReady
        // is set only once. Returning true lets the frame draw either way, and the activePlayers
        // check keeps a released player from being started.
        val preDrawListenerActual = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (activePlayers.contains(player) && (isFullscreen || ViewVisibilityChecker.isHalfVisible(playerView))) {
                    removePreDrawListener(playerView)
                    player.playWhenReady = true
                }
                return true
            }
        }
        playerView.viewTreeObserver.addOnPreDrawListener(preDrawListenerActual)
        preDrawListeners[playerView] = preDrawListenerActual

        return container
    }

    /**
     * Registers the player as pending, checks the URL on Dispatchers.IO, and then does every
     * ExoPlayer and view call on Dispatchers.Main. Those calls stay on the thread the player was
     * built on, here the main thread.
     */
    private fun launchVideoLoad(
        videoAd: VideoAd,
        player: ExoPlayer,
        clickUBID: String,
        muteButton: ImageButton,
        playerView: PlayerView,
        omidSession: AdSession2?
    ): Job {
        pendingPlayers[playerView] = player
        return scope.launch(Dispatchers.IO) {
            try {
                val playerUrl = videoAd.elements.url
                // On a null or blank URL the coroutine returns early, so the player stays in
                // pendingPlayers, no progress loop starts and an UNKNOWN error is reported.
                if (playerUrl.isNullOrBlank()) {
                    logError("Video URL is null or blank, skipping video load.", AdErrorCode.UNKNOWN, null)
                    return@launch
                }
                val mediaItem = MediaItem.fromUri(playerUrl)
                withContext(Dispatchers.Main) {
                    player.setMediaItem(mediaItem)
                    player.prepare()
                    // The view moves from pendingPlayers to viewPlayers inside one main-thread
                    // block, so releasePlayerView finds the player in one map or the other.
                    viewPlayers[playerView] = player
                    pendingPlayers.remove(playerView)
                    playerView.player = player
                    muteButton.visibility = View.VISIBLE
                    // The session is stored before progress tracking starts, so onPlayerEnded can
                    // look it up when the video ends.
                    omidSession?.let { omidSessions[player] = it }
                    startProgressTracking(videoAd, clickUBID, player, omidSession)
                }
            } catch (e: Exception) {
                // A failure from MediaItem creation, prepare or the view setup is reported and the
                // coroutine ends; no retry is made.
                logError("Failed to prepare video for playback: ${e.message}", AdErrorCode.UNKNOWN, e)
            }
        }
    }

    /**
     * Stops the player, detaches its surface, drops its flags, nulls its observer's errorCallback
     * and releases it. The finally block runs cleanupPlayer even when a step throws, so the
     * per-player maps are purged either way.
     */
    private fun releasePlayer(player: ExoPlayer) {
        try {
            player.playWhenReady = false
            player.stop()
            player.clearVideoSurface()

            synchronized(playerLock) {
                stickyMutingMap.remove(player)
                playerVisible.remove(player)
                playerAutoPaused.remove(player)
                playerResumePending.remove(player)
            }

            lifecycleObservers.remove(player)?.errorCallback = null
            player.release()
        } catch (e: Exception) {
            logError("Error releasing ExoPlayer: ${e.message}", AdErrorCode.UNKNOWN, e)
        } finally {
            cleanupPlayer(player)
        }
    }

    /**
     * Reached when syncVisibility catches IllegalStateException from a player. It sends an OMID
     * skip unless the progress loop saw completion, finishes the session and drops the flags. It
     * neither releases the player nor removes its omidSessions entry.
     */
    private fun finishPlayer(player: ExoPlayer, omidSession: AdSession2?) {
        val state = playerStates[player]
        if (omidSession != null && (state == null || !state.hasCompletedOnce)) {
            try {
                omidSession.sendPlayerSkipped()
            } catch (e: Exception) {
                logError("Error firing skip before finish: ${e.message}", AdErrorCode.UNKNOWN, e)
            }
        }
        omidSession?.finish()
        stickyMutingMap.remove(player)
        playerVisible.remove(player)
        playerResumePending.remove(player)
        playerAutoPaused.remove(player)
        lifecycleObservers.remove(player)?.errorCallback = null
    }

    private fun removePlayerListener(player: ExoPlayer) {
        // The entry is removed from the map before the player call, so a second call for the same
        // player does nothing.
        playerListeners.remove(player)?.let { listener ->
            try { player.removeListener(listener) } catch (e: Exception) {
                logError("Error removing player listener: ${e.message}", AdErrorCode.UNKNOWN, e)
            }
        }
    }

    private fun removePreDrawListener(playerView: PlayerView) {
        // Also called from inside onPreDraw; ViewTreeObserver allows a pre-draw listener to be
        // removed while listeners are being dispatched.
        preDrawListeners.remove(playerView)?.let { listener ->
            try { playerView.viewTreeObserver.removeOnPreDrawListener(listener) } catch (e: Exception) {
                logError("Error removing predraw listener: ${e.message}", AdErrorCode.UNKNOWN, e)
            }
        }
    }

    private fun removeAttachListener(playerView: PlayerView) {
        attachListeners.remove(playerView)?.let { listener ->
            try { playerView.removeOnAttachStateChangeListener(listener) } catch (e: Exception) {
                logError("Error removing attach listener: ${e.message}", AdErrorCode.UNKNOWN, e)
            }
        }
    }

    /**
     * A null view is ignored. Under viewLock it cancels the view's load, removes its three
     * listeners and detaches the player from the view. It then releases whichever player the view
     * held, loaded or still pending.
     */
    internal fun releasePlayerView(playerView: PlayerView?) {
        if (playerView != null) {
            synchronized(viewLock) {
                try {
                    viewJobs.remove(playerView)?.cancel()
                    removeScrollListener(playerView)
                    removePreDrawListener(playerView)
                    removeAttachListener(playerView)

                    // The pending entry is removed whether or not a loaded player exists, so a
                    // view whose load never finished leaves nothing behind.
                    val pendingPlayer = pendingPlayers.remove(playerView)
                    val player = viewPlayers.remove(playerView) ?: pendingPlayer
                    playerView.player = null
                    if (player != null) {
                        synchronized(playerLock) { releasePlayer(player) }
                        player.apply {
                            playWhenReady = false
                            stop()
                            clearVideoSurface()
                            synchronized(playerLock) {
                                stickyMutingMap.remove(this)
                                playerVisible.remove(this)
                                playerAutoPaused.remove(this)
                            }
                            lifecycleObservers.remove(this)?.errorCallback = null
                            omidSessions.remove(this)
                            release()
                        }
                    }
                } catch (e: Exception) { logError("releasePlayer failed: ${e.message}", AdErrorCode.UNKNOWN, e) }
            }
        }
    }

    /**
     * Views fill their parent. A player is reused when one is cached under the ad's key, so the
     * video continues in the new view. Returns the container together with its mute button.
     * Detaching the view from its window stops and releases the player and evicts the cache entry.
     */
    fun getOrCreateCachedPlayer(
        context: Context,
        videoAd: VideoAd,
        clickUBID: String,
        videoTrackFunc: ((Map<String, Any>?, VideoActionType, Float, String?) -> Unit)?
    ): Pair<FrameLayout, ImageButton> {
        val videoWidthPx: Int = ViewGroup.LayoutParams.MATCH_PARENT
        val videoHeightPx: Int = ViewGroup.LayoutParams.MATCH_PARENT

        val playerView = PlayerView(context).apply {
            layoutParams = FrameLayout.LayoutParams(videoWidthPx, videoHeightPx, Gravity.CENTER)
            useController = false
        }

        val playerKey = "${videoAd.uclid}_${clickUBID}"

        val muteSizePx: Int = DensityConverter.convert(context, TypedValue.COMPLEX_UNIT_DIP, 36f).toInt()

        // On a miss the new player is cached and seeded muted before anything else reads the maps;
        // isNewPlayer selects between loading media and reusing what is already prepared.
        val (player, isNewPlayer) = cachedPlayers[playerKey]?.let { Pair(it, false) } ?: run {
            val newPlayer = ExoPlayer.Builder(context).build()
            cachedPlayers[playerKey] = newPlayer
            synchronized(playerLock) {
                stickyMutingMap[newPlayer] = true
                playerVisible[newPlayer] = false
                playerAutoPaused[newPlayer] = false
            }
            Pair(newPlayer, true)
        }

        videoTrackFunc?.let { playerCallbacks[player] = it }

        // A reused player keeps the mute state it had in its previous view; a missing entry counts
        // as muted.
        val isMuted = stickyMutingMap[player] ?: true
        val muteButton = createMuteButton(context, isMuted, muteSizePx, videoAd, clickUBID, player)
        muteButton.visibility = View.GONE

        // Applied at once so a reused player's volume matches the icon on the new button; a
        // failure goes to the two-argument onError with the "VideoLoader" tag.
        val newVolume: Float = if (isMuted) 0f else 1f

        try {
            player.volume = newVolume
        } catch (e: Exception) {
            errorCallback?.onError("VideoLoader", "Failed to set ExoPlayer volume: ${e.message}")
        }

        // A new player loads without an OMID session. A reused player already has media, so it
        // instead gets a listener that hides the mute button while buffering; any earlier view's
        // listener is removed first, so only one stays attached.
        if (isNewPlayer) {
            viewJobs[playerView] = launchVideoLoad(videoAd, player, clickUBID, muteButton, playerView, null)
        } else {
            removePlayerListener(player)
            val listener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    muteButton.visibility = if (playbackState == Player.STATE_BUFFERING) View.GONE else View.VISIBLE
                }
            }
            player.addListener(listener)
            playerListeners[player] = listener
        }

        val attachListenerActual = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit

            // stopPlayerView releases the player through releasePlayerView. The cache entry is
            // dropped only outside teardown and only while the key still maps to this player, so a
            // newer player under the same key is left alone.
            override fun onViewDetachedFromWindow(v: View) {
                stopPlayerView(playerView)
                if (!releaseStarted.get() && cachedPlayers[playerKey] === player) cachedPlayers.remove(playerKey)
            }
        }
        playerView.addOnAttachStateChangeListener(attachListenerActual)
        attachListeners[playerView] = attachListenerActual

        val container = buildPlayerLayout(context, videoWidthPx, videoHeightPx, playerView, muteButton, false, null)

        // Registered in viewPlayers right away, without waiting for the load, so a reused player
        // is reachable by playExclusively and release at once.
        player.also {
            viewPlayers[playerView] = it
            playerView.player = it
            addScrollListener(playerView, it, null)
        }

        // Looks the player up through viewPlayers at draw time, so once the view has been released
        // the lookup is null and nothing starts.
        val preDrawListenerActual = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (ViewVisibilityChecker.isHalfVisible(playerView)) {
                    removePreDrawListener(playerView)
                    viewPlayers[playerView]?.playWhenReady = true
                }
                return true
            }
        }
        playerView.viewTreeObserver.addOnPreDrawListener(preDrawListenerActual)
        preDrawListeners[playerView] = preDrawListenerActual

        return Pair(container, muteButton)
    }

    /**
     * compareAndSet makes only the first call act; later calls return without doing anything. An
     * IllegalStateException is caught before the general Exception, and it triggers
     * releaseAllResources followed by a direct clearing of the maps that skips player calls.
     */
    fun finishSession(session: AdSession2?) {
        if (releaseStarted.compareAndSet(false, true)) {
            try {
                session?.finish()
                releaseAllPlayers()
            } catch (e: IllegalStateException) {
                logError("Handler thread is dead, performing minimal cleanup: ${e.message}", AdErrorCode.UNKNOWN, e)
                releaseAllResources()
                try {
                    session?.finish()
                    viewJobs.clear()
                    viewPlayers.clear()
                    synchronized(playerLock) {
                        stickyMutingMap.clear()
                        playerVisible.clear()
                        playerAutoPaused.clear()
                    }
                    lifecycleObservers.values.forEach { it.errorCallback = null }
                    lifecycleObservers.clear()
                    omidSessions.clear()
                    playerJobs.clear()
                    playerStates.clear()
                    errorCallback = null
                } catch (e2: Exception) {
                    logError("Error during minimal cleanup: ${e2.message}", AdErrorCode.UNKNOWN, e2)
                }
            } catch (e: Exception) {
                logError("Error during safe release: ${e.message}", AdErrorCode.UNKNOWN, e)
                releaseAllResources()
            }
        }
    }

    /**
     * Fullscreen sizes are used as pixels and other sizes are converted from dp.
     * videoTrackFuncVideo runs on a view click, videoTrackFuncWithPlayer on the first half-visible
     * frame and videoTrackFuncEx on each mute toggle.
     */
    fun createVideoLayoutWithCallbacks(
        context: Context,
        videoAd: VideoAd,
        isFullscreen: Boolean,
        width: Int,
        height: Int,
        clickUBID: String,
        videoTrackFuncVideo: ((Map<String, Any>?) -> Unit)?,
        videoTrackFuncWithPlayer: ((Map<String, Any>?, String?) -> Unit)?,
        videoTrackFuncEx: ((Map<String, Any>?, VideoActionType, Float, String?) -> Unit)?,
        omidLifecycle: AdSession2?
    ): FrameLayout {
        val finalWidth = if (isFullscreen) width else DensityConverter.convert(context, TypedValue.COMPLEX_UNIT_DIP, width.toFloat()).toInt()
        val finalHeight = if (isFullscreen) height else DensityConverter.convert(context, TypedValue.COMPLEX_UNIT_DIP, height.toFloat()).toInt()

        val player = ExoPlayer.Builder(context).build()
        val playerView = PlayerView(context).apply {
            layoutParams = FrameLayout.LayoutParams(finalWidth, finalHeight, Gravity.CENTER)
            useController = false
        }
        activePlayers.add(player)

        synchronized(playerLock) {
            stickyMutingMap[player] = true
            playerVisible[player] = false
            playerAutoPaused[player] = false
        }

        val muteButton = ImageButton(context).apply {
            // The sticky entry was just set to true, so the button starts with the mute icon.
            val muteResId = if (stickyMutingMap[player] ?: false) MuteIconResolver.getMuteResId(context) else MuteIconResolver.getUnmuteResId(context)
            setImageResource(muteResId)
            setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
            scaleType = ImageView.ScaleType.FIT_CENTER
            adjustViewBounds = true
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke(3, Color.BLACK)
                setColor(Color.WHITE)
            }
            val sizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics).toInt()
            val sizePxDp = DensityConverter.convert(context, TypedValue.COMPLEX_UNIT_DIP, 24f).toInt()
            // Width and height come from two separate 24 dp conversions, DensityConverter and
            // TypedValue.applyDimension; buildPlayerLayout then adds the button with its own 90 x
            // 90 layout params.
            layoutParams = FrameLayout.LayoutParams(sizePxDp, sizePx).apply {
                gravity = Gravity.BOTTOM or Gravity.END
                bottomMargin = DensityConverter.convert(context, TypedValue.COMPLEX_UNIT_DIP, 50f).toInt()
                marginEnd = DensityConverter.convert(context, TypedValue.COMPLEX_UNIT_DIP, 16f).toInt()
                marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
            }
            visibility = View.GONE
            setOnClickListener { toggleMute(this, videoAd, clickUBID, player, null) }
        }

        // isFullscreen is passed as false, so the player view is always registered as the OMID ad
        // view on this path.
        val container = buildPlayerLayout(context, finalWidth, finalHeight, playerView, muteButton, false, omidLifecycle)
        // The session is marked as having media and started before loading begins, so events sent
        // later by the progress loop and the mute button reach a started session.
        omidLifecycle?.hasMedia = true
        omidLifecycle?.start()
        // Replaces the listener set inside apply; the one left on the button forwards volume
        // changes to omidLifecycle.
        muteButton.setOnClickListener { toggleMute(muteButton, videoAd, clickUBID, player, omidLifecycle) }

        viewJobs[playerView] = launchVideoLoad(videoAd, player, clickUBID, muteButton, playerView, omidLifecycle)

        videoTrackFuncWithPlayer?.let { playerSecondaryCallbacks[player] = it }
        videoTrackFuncEx?.let { playerCallbacks[player] = it }

        attachPlayerView(videoAd, clickUBID, playerView, videoTrackFuncVideo, videoTrackFuncWithPlayer, player, omidLifecycle)

        return container
    }

    /**
     * The fallback teardown. It releases each active player, unregisters every view and player
     * listener, cancels the progress loops and clears all maps. If any step throws, the second
     * block just clears the maps without touching players or views.
     */
    private fun releaseAllResources() {
        try {
            // Iterates a copy, because releasePlayer ends in cleanupPlayer, which removes the
            // player from activePlayers during the loop.
            activePlayers.toList().forEach { releasePlayer(it) }
            synchronized(viewLock) {
                viewJobs.clear()
                viewPlayers.clear()
                // Removing entries while iterating keys is allowed, because ConcurrentHashMap
                // iterators are weakly consistent and do not throw.
                scrollListeners.keys.forEach { removeScrollListener(it) }
                scrollListeners.clear()
                preDrawListeners.keys.forEach { removePreDrawListener(it) }
                preDrawListeners.clear()
                attachListeners.keys.forEach { removeAttachListener(it) }
                attachListeners.clear()
                playerListeners.keys.forEach { removePlayerListener(it) }
                playerListeners.clear()
            }
            synchronized(playerLock) {
                stickyMutingMap.clear()
                playerVisible.clear()
                playerAutoPaused.clear()
                lifecycleObservers.values.forEach { it.errorCallback = null }
                lifecycleObservers.clear()
                playerJobs.values.forEach { it.cancel() }
                playerJobs.clear()
                playerStates.clear()
                playerSecondaryCallbacks.clear()
                playerCallbacks.clear()
            }
            activePlayers.clear()
            cachedPlayers.clear()
            errorCallback = null
        } catch (e: Exception) {
            logError("Error during guaranteed cleanup: ${e.message}", AdErrorCode.UNKNOWN, e)
            try {
                activePlayers.clear()
                viewPlayers.clear()
                viewJobs.clear()
                scrollListeners.clear()
                preDrawListeners.clear()
                attachListeners.clear()
                playerListeners.clear()
                stickyMutingMap.clear()
                playerVisible.clear()
                playerAutoPaused.clear()
                lifecycleObservers.clear()
                playerJobs.values.forEach { it.cancel() }
                playerJobs.clear()
                playerStates.clear()
                playerSecondaryCallbacks.clear()
                playerCallbacks.clear()
                cachedPlayers.clear()
                errorCallback = null
            } catch (e2: Exception) {
                logError("Error during force cleanup: ${e2.message}", AdErrorCode.UNKNOWN, e2)
            }
        }
    }

    /**
     * Converts milliseconds to whole seconds with integer division before the float conversion, so
     * 12750 ms becomes 12f and 30000 ms becomes 30f.
     */
    private fun reportDurations(videoId: String, clickUBID: String, playerTime: Long, videoTime: Long) {
        adTracker.reportPosition(videoId, clickUBID, (playerTime / 1000).toFloat(), (videoTime / 1000).toFloat())
    }

    /**
     * Called from the progress loop after it has set hasCompletedOnce, so on that path the skip
     * condition is false and no skip is sent. It cancels the calling loop's job, which ends at its
     * next suspension, and drops the player's session mapping.
     */
    private fun onPlayerEnded(player: ExoPlayer, videoUri: String) {
        try {
            val omidSession = omidSessions[player]
            val state = playerStates[player]
            if ((state == null || !state.hasCompletedOnce) && omidSession != null) {
                try {
                    omidSession.sendPlayerSkipped()
                } catch (e: Exception) {
                    logError("Failed to fire OMID skip event on session end: ${e.message}", AdErrorCode.UNKNOWN, e)
                }
            }
            // Locks on playerJobs, the same monitor startProgressTracking uses when it stores a
            // job.
            synchronized(playerJobs) {
                playerJobs.remove(player)?.cancel()
            }
            omidSessions.remove(player)
        } catch (e: Exception) {
            logError("Error updating VideoLoader state for $videoUri: ${e.message}", AdErrorCode.UNKNOWN, e)
        }
    }

    /**
     * Wraps the message in an AdException carrying the numeric code and reports it; with no
     * errorCallback set, the report is dropped.
     */
    fun logError(message: String, errorCode: AdErrorCode, exception: Exception?) {
        val adException = AdException(errorCode.code, message, exception)
        errorCallback?.onError(adException.errorCode, adException.errorMessage, adException)
    }

    /**
     * Purges every per-player map, runs the lifecycle removal closure and cancels the progress
     * job. It then finds the player's view by scanning viewPlayers and removes that view's job,
     * listeners and click listener. activePlayers is cleared in both the normal and the catch
     * path, so a failed cleanup is not retried on the same player.
     */
    private fun cleanupPlayer(player: ExoPlayer) {
        try {
            stickyMutingMap.remove(player)
            playerVisible.remove(player)
            playerAutoPaused.remove(player)
            playerResumePending.remove(player)

            lifecycleObservers.remove(player)?.errorCallback = null
            lifecycleRemovals.remove(player)?.invoke()
            omidSessions.remove(player)
            playerStates.remove(player)
            playerJobs.remove(player)?.cancel()
            playerSecondaryCallbacks.remove(player)
            playerCallbacks.remove(player)

            synchronized(playerJobs) {
                playerJobs.remove(player)?.cancel()
                playerStates.remove(player)
            }
            removePlayerListener(player)

            // A linear scan that takes the first view mapped to this player; a player is expected
            // to have at most one view here.
            viewPlayers.entries.firstOrNull { it.value == player }?.key?.let { view ->
                viewPlayers.remove(view)
                viewJobs.remove(view)?.cancel()
                removeScrollListener(view)
                removePreDrawListener(view)
                removeAttachListener(view)
                try {
                    view.setOnClickListener(null)
                } catch (e: Exception) {
                    logError("Error clearing OnClickListener: ${e.message}", AdErrorCode.UNKNOWN, e)
                }
            }
            activePlayers.remove(player)
        } catch (e: Exception) {
            logError("Error during player state cleanup: ${e.message}", AdErrorCode.UNKNOWN, e)
            activePlayers.remove(player)
        }
    }

    /**
     * Any earlier listener for the view is removed first, so each view has at most one scroll
     * listener and the stored instance is the one registered.
     */
    private fun addScrollListener(playerView: PlayerView, player: ExoPlayer, omidSession: AdSession2?) {
        removeScrollListener(playerView)
        val actualListener = ViewTreeObserver.OnScrollChangedListener {
            syncVisibility(playerView, player, omidSession)
        }
        playerView.viewTreeObserver.addOnScrollChangedListener(actualListener)
        scrollListeners[playerView] = actualListener
    }

    // Pauses the player when it scrolls off screen and resumes it when it becomes visible again.
    private fun syncVisibility(
        playerView: PlayerView,
        player: ExoPlayer,
        omidSession: AdSession2?
    ) {
        // A view counts as on screen when it passes isHalfVisible and overlaps the display
        // vertically. With a screen height of 2400 px, a top of 2300 and a height of 600, the
        // bottom is 2900, so the view is on screen. With a top of 2500 it is off screen.
        synchronized(playerLock) {
            val isVisibleGeneral = ViewVisibilityChecker.isHalfVisible(playerView)

            val location = IntArray(2)
            playerView.getLocationOnScreen(location)
            // Uses the full display height from system resources, not the height of the app's
            // window.
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            val viewTop = location[1]
            val viewBottom = viewTop + playerView.height
            val isOnScreenVertically = isVisibleGeneral && viewTop < screenHeight && viewBottom > 0

            val wasVisible = playerVisible[player] ?: false
            val wasAutoPaused = playerAutoPaused[player] ?: false

            // Acts only on a change from the last recorded state; repeated scroll events in the
            // same state do nothing.
            when {
                isOnScreenVertically && !wasVisible -> {
                    playerVisible[player] = true
                    val pendingResume = playerResumePending[player] ?: false
                    // A player paused earlier gets its sticky volume re-applied, one OMID resume
                    // if a pause was reported, and then play().
                    if (wasAutoPaused) {
                        val isMuted = stickyMutingMap[player] ?: false
                        try {
                            player.volume = if (isMuted) 0f else 1f

                            if (pendingResume) {
                                omidSession?.sendPlayerResume()
                                playerResumePending[player] = false
                            }

                            player.play()
                        } catch (e: IllegalStateException) {
                            logError("Cannot control released player on visible: ${e.message}", AdErrorCode.UNKNOWN, e)
                            finishPlayer(player, omidSession)
                        }
                    } else if (player.playWhenReady && !player.isPlaying) {
                        val isMuted = stickyMutingMap[player] ?: false
                        try {
                            player.volume = if (isMuted) 0f else 1f
                            playerAutoPaused[player] = true
                        } catch (e: IllegalStateException) {
                            logError("Cannot set volume on released player: ${e.message}", AdErrorCode.UNKNOWN, e)
                            finishPlayer(player, omidSession)
                        }
                    }
                }

                !isOnScreenVertically && wasVisible -> {
                    playerVisible[player] = false
                    // Pauses only a player that is actually playing. The OMID pause is sent before
                    // player.pause(), and the resume flag records that the pause was reported.
                    if (player.isPlaying) {
                        try {
                            omidSession?.sendPlayerPause()
                            player.pause()
                            playerAutoPaused[player] = true
                            playerResumePending[player] = true
                        } catch (e: IllegalStateException) {
                            logError("Cannot pause released player: ${e.message}", AdErrorCode.UNKNOWN, e)
                            finishPlayer(player, omidSession)
                        }
                    }
                }
            }
        }
    }

    /**
     * width and height are used as pixels, with no OMID session and no tracking callbacks. When
     * the context is a LifecycleOwner, a VideoPlayerLifecycleObserver is registered whose callback
     * stops and releases this view, and a closure for removing it is stored.
     */
    fun createVideoLayoutSimple(
        context: Context,
        videoAd: VideoAd,
        width: Int,
        height: Int,
        clickUBID: String
    ): FrameLayout {
        val player = ExoPlayer.Builder(context).build()
        val playerView = PlayerView(context).apply {
            layoutParams = FrameLayout.LayoutParams(width, height, Gravity.CENTER)
            useController = false
        }
        activePlayers.add(player)
        synchronized(playerLock) {
            stickyMutingMap[player] = true
            playerVisible[player] = false
            playerAutoPaused[player] = false
        }
        val muteButton = ImageButton(context).apply {
            val muteResId = if (stickyMutingMap[player] ?: false) MuteIconResolver.getMuteResId(context) else MuteIconResolver.getUnmuteResId(context)
            setImageResource(muteResId)
            setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
            scaleType = ImageView.ScaleType.FIT_CENTER
            adjustViewBounds = true
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke(3, Color.BLACK)
                setColor(Color.WHITE)
            }
            val sizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics).toInt()
            val sizePxDp = DensityConverter.convert(context, TypedValue.COMPLEX_UNIT_DIP, 24f).toInt()
            layoutParams = FrameLayout.LayoutParams(sizePxDp, sizePx).apply {
                gravity = Gravity.BOTTOM or Gravity.END
                bottomMargin = DensityConverter.convert(context, TypedValue.COMPLEX_UNIT_DIP, 50f).toInt()
                marginEnd = DensityConverter.convert(context, TypedValue.COMPLEX_UNIT_DIP, 16f).toInt()
                marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
            }
            visibility = View.GONE
            setOnClickListener { toggleMute(this, videoAd, clickUBID, player, null) }
        }
        val container = buildPlayerLayout(context, width, height, playerView, muteButton, false, null)
        // Replaces the listener set inside apply; both toggle without OMID.
        muteButton.setOnClickListener { toggleMute(muteButton, videoAd, clickUBID, player, null) }
        viewJobs[playerView] = launchVideoLoad(videoAd, player, clickUBID, muteButton, playerView, null)

        attachPlayerView(videoAd, clickUBID, playerView, null, null, player, null)

        if (context is LifecycleOwner) {
            // The observer is added and recorded only while the weak reference still resolves; the
            // stored closure captures the owner's Lifecycle so cleanupPlayer can remove the
            // observer later.
            val contextRef = WeakReference<Context>(context)
            val lifecycleObserver = VideoPlayerLifecycleObserver(player, errorCallback, null, { _, _ -> stopPlayerView(playerView) }, adTracker, videoAd)
            contextRef.get()?.let { (it as LifecycleOwner).lifecycle.addObserver(lifecycleObserver) }
            if (contextRef.get() != null) {
                lifecycleObservers[player] = lifecycleObserver
                val ownerLifecycle = context.lifecycle
                lifecycleRemovals[player] = { ownerLifecycle.removeObserver(lifecycleObserver) }
            }
        }
        return container
    }

    /**
     * An unknown key does nothing. The player is stopped, released and evicted, and then
     * cleanupPlayer purges its maps and any view mapped to it. Failures go to the two-argument
     * onError with the "VideoLoader" tag.
     */
    fun releaseCachedPlayer(playerKey: String) {
        cachedPlayers[playerKey]?.let { player ->
            try {
                player.playWhenReady = false
                player.stop()
                player.clearVideoSurface()
                player.release()
                cachedPlayers.remove(playerKey)
                cleanupPlayer(player)
                synchronized(playerLock) {
                    stickyMutingMap.remove(player)
                    playerVisible.remove(player)
                    playerAutoPaused.remove(player)
                }
            } catch (e: Exception) {
                errorCallback?.onError("VideoLoader", "Error releasing jetpack cached player: ${e.message}")
            }
        }
    }

    private fun createMuteButton(
        context: Context,
        isMuted: Boolean,
        buttonSizePx: Int,
        videoAd: VideoAd,
        clickUBID: String,
        player: ExoPlayer
    ): ImageButton {
        // The icon follows isMuted, and the button is sized by buttonSizePx.
        // ContainerFactory.createIconButton also receives a 10 dp value and a 40 dp value. A click
        // toggles mute without an OMID session.
        val muteIcon: Int = if (isMuted) MuteIconResolver.getMuteResId(context) else MuteIconResolver.getUnmuteResId(context)
        val buttonSize = ContainerFactory.dpToPx(context, 40)
        val muteButton = ContainerFactory.createIconButton(
            context,
            muteIcon,
            buttonSizePx,
            Gravity.BOTTOM or Gravity.RIGHT,
            0,
            DensityConverter.convert(context, TypedValue.COMPLEX_UNIT_DIP, 10f).toInt(),
            buttonSize,
            null
        )
        muteButton.setOnClickListener { toggleMute(muteButton, videoAd, clickUBID, player, null) }
        return muteButton
    }

    /**
     * The container and the player view share the given size. The mute button is added last, so it
     * draws above the video, with fixed 90 x 90 pixel params and a 26 px bottom margin at the
     * bottom end.
     */
    private fun buildPlayerLayout(
        context: Context,
        widthPx: Int,
        heightPx: Int,
        playerView: PlayerView,
        muteButton: ImageButton,
        isFullscreen: Boolean,
        omidSession: AdSession2?
    ): FrameLayout {
        return FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(widthPx, heightPx)
            addView(
                playerView,
                FrameLayout.LayoutParams(widthPx, heightPx).apply {
                    gravity = Gravity.CENTER
                }
            )
            if (!isFullscreen) {
                // In fullscreen the player view is not registered with OMID as the ad view.
                omidSession?.registerAdView(playerView)
            }

            addView(
                muteButton,
                FrameLayout.LayoutParams(90, 90).apply {
                    gravity = Gravity.BOTTOM or Gravity.END
                    bottomMargin = 26
                }
            )

            // post defers the friendly-obstruction registration to a later main-thread pass, after
            // the button has been added to the container.
            post {
                omidSession?.addFriendlyObstruction(muteButton, FriendlyObstructionPurpose.VIDEO_CONTROLS, "Mute and UnMute button")
            }
        }
    }

    /**
     * A click reports the ad's click trackers, passes its event map to videoTrackFunc and sends an
     * OMID click interaction. The first half-visible frame invokes videoTrackFuncWithPlayer once
     * and sets playWhenReady, after which the pre-draw listener removes itself.
     */
    private fun attachPlayerView(
        videoAd: VideoAd,
        clickUBID: String,
        playerView: PlayerView,
        videoTrackFunc: ((Map<String, Any>?) -> Unit)?,
        videoTrackFuncWithPlayer: ((Map<String, Any>?, String?) -> Unit)?,
        player: ExoPlayer,
        omidSession: AdSession2?
    ) {
        playerView.setOnClickListener {
            adTracker.reportItems(videoAd.uclid, clickUBID, videoAd.elements.clickTrackers)
            videoTrackFunc?.invoke(AdClickMapper.toEventMap(videoAd))
            omidSession?.sendAdUserInteraction(InteractionType.CLICK)
        }
        addScrollListener(playerView, player, omidSession)
        val preDrawListenerActual = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (ViewVisibilityChecker.isHalfVisible(playerView)) {
                    removePreDrawListener(playerView)
                    videoTrackFuncWithPlayer?.invoke(AdClickMapper.toEventMap(videoAd), clickUBID)
                    player.playWhenReady = true
                }
                return true
            }
        }
        playerView.viewTreeObserver.addOnPreDrawListener(preDrawListenerActual)
        preDrawListeners[playerView] = preDrawListenerActual
    }

    /**
     * An existing QuartileState is kept, so a second start does not reset hasCompletedOnce. The
     * loop runs on Main every 1000 ms, reports the position and stops once position reaches
     * duration. For example, a duration of 15000 and a position of 15000 mark completion and call
     * onPlayerEnded.
     */
    private fun startProgressTracking(
        videoAd: VideoAd,
        clickUBID: String,
        player: ExoPlayer,
        omidSession: AdSession2?
    ) {
        if (!playerStates.containsKey(player)) {
            playerStates[player] = QuartileState()
        }
        val job = scope.launch(Dispatchers.Main) {
            while (isActive) {
                try {
                    val duration = player.duration
                    val position = player.currentPosition
                    // duration is not positive while it is unknown (C.TIME_UNSET), so nothing is
                    // reported until the media's length is known.
                    if (duration > 0) {
                        reportDurations(videoAd.uclid, clickUBID, position, duration)
                        val state = playerStates[player]
                        if (position >= duration && state != null && !state.hasCompletedOnce) {
                            state.hasCompletedOnce = true
                            onPlayerEnded(player, videoAd.uclid)
                            break
                        }
                    }
                } catch (e: Exception) {
                    logError("Error in Main player monitoring: ${e.message}", AdErrorCode.UNKNOWN, e)
                    break
                }
                delay(1000L)
            }
        }
        // Locks on playerJobs, the same monitor onPlayerEnded and cleanupPlayer take before
        // removing a job.
        synchronized(playerJobs) {
            playerJobs[player] = job
        }
    }

    /**
     * A missing entry counts as unmuted, so the first toggle on such a player mutes. Under
     * playerLock it sets the volume, sends the OMID volume change, swaps the icon, reports MUTE or
     * UNMUTE at the position in whole seconds and invokes the player's callback.
     */
    private fun toggleMute(muteButton: ImageButton, videoAd: VideoAd, clickUBID: String, player: ExoPlayer, omidSession: AdSession2?) {
        synchronized(playerLock) {
            val isCurrentlyMuted = stickyMutingMap[player] ?: false
            val newMuteState = !isCurrentlyMuted
            stickyMutingMap[player] = newMuteState
            val eventType = if (newMuteState) VideoActionType.MUTE else VideoActionType.UNMUTE
            player.volume = if (newMuteState) 0f else 1f
            omidSession?.sendVolumeChange(if (newMuteState) 0f else 1f)
            val muteResId = if (newMuteState) MuteIconResolver.getMuteResId(muteButton.context) else MuteIconResolver.getUnmuteResId(muteButton.context)
            muteButton.setImageResource(muteResId)
            val position = player.currentPosition
            val positionSeconds = (position / 1000).toFloat()
            adTracker.reportVideoAction(videoAd.uclid, clickUBID, eventType, positionSeconds)
            playerCallbacks[player]?.let { callback ->
                callback(AdClickMapper.toEventMap(videoAd), eventType, positionSeconds, null)
            }
        }
    }

    /**
     * Does nothing once teardown has started or for a null view. It halts the view's current
     * player directly and then hands the view to releasePlayerView for full release.
     */
    internal fun stopPlayerView(playerView: PlayerView?) {
        if (!releaseStarted.get() && playerView != null) {
            try {
                val player = playerView.player
                if (player != null) {
                    player.playWhenReady = false
                    player.stop()
                    player.clearVideoSurface()
                }
            } catch (e: IllegalStateException) {
                // Player was already released.
            }
            releasePlayerView(playerView)
        }
    }

    /**
     * Pauses every other mapped player and plays this view's player; a view that is not in
     * viewPlayers leaves all others paused and starts nothing.
     */
    fun playExclusively(playerView: PlayerView) {
        synchronized(viewLock) {
            for ((view, player) in viewPlayers) {
                if (view != playerView) {
                    player.pause()
                }
            }
            viewPlayers[playerView]?.play()
        }
    }

    /**
     * A stepwise teardown in which each step has its own guard. A failure while detaching views,
     * such as a dead handler thread, does not stop the players being released; it returns early
     * only if clearing viewJobs itself fails.
     */
    private fun releaseAllPlayers() {
        try {
            try {
                viewJobs.values.forEach { it.cancel() }
                viewJobs.clear()
            } catch (e: IllegalStateException) {
                try {
                    viewJobs.clear()
                } catch (clearException: Exception) {
                    logError("Error in releaseAllPlayers: ${clearException.message}", AdErrorCode.UNKNOWN, clearException)
                    return
                }
            } catch (e: Exception) {
                try {
                    viewJobs.clear()
                } catch (clearException: Exception) {
                    logError("Error in releaseAllPlayers: ${clearException.message}", AdErrorCode.UNKNOWN, clearException)
                    return
                }
            }
            try {
                viewPlayers.keys.forEach { view ->
                    try {
                        view.player = null
                    } catch (e: IllegalStateException) {
                        logError("Handler thread is dead, skipping playerView.player = null: ${e.message}", AdErrorCode.UNKNOWN, e)
                    } catch (e: Exception) {
                        logError("Error setting playerView.player = null: ${e.message}", AdErrorCode.UNKNOWN, e)
                    }
                }
            } catch (e: IllegalStateException) {
                logError("Handler thread is dead, skipping all playerView operations: ${e.message}", AdErrorCode.UNKNOWN, e)
            } catch (e: Exception) {
                logError("Error iterating playerMap: ${e.message}", AdErrorCode.UNKNOWN, e)
            }

            // Iterates a copy, because cleanupPlayer removes each player from activePlayers.
            activePlayers.toList().forEach { player ->
                releasePlayer(player)
            }
            // Cached players are not in activePlayers, so they are released here from their own
            // map.
            cachedPlayers.values.toList().forEach { releasePlayer(it) }
            viewPlayers.toMap().forEach { (view, _) ->
                try {
                    view.setOnClickListener(null)
                    view.player = null
                } catch (e: Exception) {
                    logError("Error releasing individual player: ${e.message}", AdErrorCode.UNKNOWN, e)
                }
            }
            viewPlayers.clear()
            pendingPlayers.clear()
            scrollListeners.keys.forEach { removeScrollListener(it) }
            scrollListeners.clear()
            preDrawListeners.keys.forEach { removePreDrawListener(it) }
            preDrawListeners.clear()
            attachListeners.clear()
            playerListeners.clear()
            synchronized(playerLock) {
                stickyMutingMap.clear()
                playerVisible.clear()
                playerAutoPaused.clear()
            }
            lifecycleObservers.values.forEach { it.errorCallback = null }
            lifecycleObservers.clear()
            activePlayers.clear()
            playerJobs.values.forEach { it.cancel() }
            playerJobs.clear()
            playerStates.clear()
            playerSecondaryCallbacks.clear()
            playerCallbacks.clear()
            omidSessions.clear()
            cachedPlayers.clear()
        } catch (e: Exception) {
            logError("Error in releaseAllPlayers: ${e.message}", AdErrorCode.UNKNOWN, e)
        }
    }

    /**
     * The picture-in-picture player's media view: [player] (built by the PIP manager) plays
     * [videoAd] in a PlayerView of [width] x [height] px, muted at start; progress and OMID events
     * are tracked as for the other players. A click on the view reports the ad's event map
     * through [onClick]. The PIP manager fires its own control events through [onPlayerEvent].
     */
    fun loadPipMedia(
        activity: Activity,
        videoAd: VideoAd,
        cliUbid: String,
        width: Int,
        height: Int,
        player: ExoPlayer,
        omidSession: AdSession2?,
        @Suppress("UNUSED_PARAMETER") onPlayerEvent: ((String, String?, String?, String?) -> Unit)?,
        onClick: (Any) -> Unit
    ): PlayerView {
        // Unlike the other layouts, setup runs on the caller's thread with no IO hop, and
        // playWhenReady is set directly instead of waiting for a half-visible frame.
        val playerView = PlayerView(activity).apply {
            layoutParams = FrameLayout.LayoutParams(width, height, Gravity.CENTER)
            useController = false
        }
        activePlayers.add(player)
        synchronized(playerLock) {
            stickyMutingMap[player] = true
            // Recorded as already visible; this path adds no scroll listener, so syncVisibility
            // never runs for it.
            playerVisible[player] = true
            playerAutoPaused[player] = false
        }
        // Volume 0 matches the sticky muted state set above.
        player.volume = 0f
        val url = videoAd.elements.url
        // A blank URL reports an error and returns a view with no player attached, though the
        // click listener is still set.
        if (url.isBlank()) {
            logError("Video URL is null or blank, skipping video load.", AdErrorCode.UNKNOWN, null)
        } else {
            player.setMediaItem(MediaItem.fromUri(url))
            player.prepare()
            viewPlayers[playerView] = player
            playerView.player = player
            omidSession?.let { omidSessions[player] = it }
            startProgressTracking(videoAd, cliUbid, player, omidSession)
            player.playWhenReady = true
        }
        playerView.setOnClickListener { onClick(AdClickMapper.toEventMap(videoAd)) }
        return playerView
    }

    /** Records the PIP player's mute state, read when the player's views rebuild their mute icon. */
    fun updateMutedState(player: ExoPlayer, muted: Boolean) {
        synchronized(playerLock) { stickyMutingMap[player] = muted }
    }

    /**
     * Shows [player]'s video over the whole window: the player moves from its current view to a
     * full-window one, and the close button moves it back and removes the full-window view.
     * [adSession] and [adTracker], when given, are told of the fullscreen state and its clicks.
     */
    fun enterFullscreen(
        activity: Activity,
        videoAd: VideoAd,
        cliUbid: String,
        player: ExoPlayer,
        adSession: AdSession2?,
        adTracker: AnalyticsEventSink?
    ) {
        // The full-window container is added to the decor view on top of the activity's content.
        val decor = activity.window.decorView as ViewGroup
        // The view that currently shows the player, found by scanning viewPlayers; it is null when
        // the player is not mapped there.
        val smallView = viewPlayers.entries.firstOrNull { it.value === player }?.key
        // The full-window view is not put into viewPlayers, so playExclusively, syncVisibility and
        // the release paths do not track it.
        val fullView = PlayerView(activity).apply { useController = false }
        val container = FrameLayout(activity).apply {
            setBackgroundColor(Color.BLACK)
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(fullView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        val margin = ContainerFactory.dpToPx(activity, 16)
        val close = ContainerFactory.createIconButton(
            context = activity,
            iconRes = android.R.drawable.ic_menu_close_clear_cancel,
            size = ContainerFactory.dpToPx(activity, 36),
            position = Gravity.TOP or Gravity.END,
            marginTop = margin,
            marginEnd = margin,
            onClick = {
                PlayerView.switchTargetView(player, fullView, smallView)
                decor.removeView(container)
                adSession?.getMediaEvents()?.playerStateChange(com.iab.omid.library.osmosai.adsession.media.PlayerState.NORMAL)
                adTracker?.reportVideoAction(videoAd.uclid, cliUbid, VideoActionType.MINIMIZE, (player.currentPosition / 1000).toFloat())
            }
        )
        container.addView(close)
        decor.addView(container)
        // PlayerView.switchTargetView attaches the player to fullView and detaches it from
        // smallView. The close button makes the reverse switch and then removes the container.
        PlayerView.switchTargetView(player, smallView, fullView)
        adSession?.getMediaEvents()?.playerStateChange(com.iab.omid.library.osmosai.adsession.media.PlayerState.FULLSCREEN)
        adTracker?.reportVideoAction(videoAd.uclid, cliUbid, VideoActionType.FULLSCREEN, (player.currentPosition / 1000).toFloat())
    }

    /**
     * A null session is ignored. A skip is sent unless the player mapped to this session has
     * hasCompletedOnce. finish runs in its own try, so a failed skip does not block it; a failed
     * lookup returns before finish.
     */
    fun finishOmidSession(omidSession: AdSession2?) {
        if (omidSession == null) {
            return
        }
        try {
            // A reverse scan of omidSessions; once onPlayerEnded or a release has removed the
            // mapping, player is null and state is null.
            val player = omidSessions.entries.firstOrNull { it.value == omidSession }?.key
            val state = player?.let { playerStates[it] }
            if (state == null || !state.hasCompletedOnce) {
                try {
                    omidSession.sendPlayerSkipped()
                } catch (e: Exception) {
                    logError("Error firing OMID skip event: ${e.message}", AdErrorCode.UNKNOWN, e)
                }
            }
        } catch (e: Exception) {
            logError("Error finishing OMID session: ${e.message}", AdErrorCode.UNKNOWN, e)
            return
        }
        try {
            omidSession.finish()
        } catch (e: Exception) {
            logError("Error finishing OMID session: ${e.message}", AdErrorCode.UNKNOWN, e)
        }
    }

    private fun removeScrollListener(playerView: PlayerView) {
        // The entry is removed first, so repeated calls for the same view do nothing.
        scrollListeners.remove(playerView)?.let { listener ->
            try {
                playerView.viewTreeObserver.removeOnScrollChangedListener(listener)
            } catch (e: Exception) {
                logError("Error removing scroll listener: ${e.message}", AdErrorCode.UNKNOWN, e)
            }
        }
    }

    companion object {
        // Drawable ids of the mute and unmute icons, looked up once by MuteIconResolver.
        @JvmField
        var cachedIconSizePx: Int? = null

        @JvmField
        var cachedMarginPx: Int? = null
    }
}
