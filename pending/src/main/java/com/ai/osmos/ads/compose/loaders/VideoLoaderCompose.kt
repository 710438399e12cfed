package com.ai.osmos.ads.compose.loaders

import android.content.Context
import android.content.ContextWrapper
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.ai.osmos.internal.AdClickAction
import com.ai.osmos.internal.AdClickMapper
import com.ai.osmos.internal.AdStateReset
import com.ai.osmos.internal.LayoutCounterListener
import com.ai.osmos.internal.LifecycleObserverRegistration
import com.ai.osmos.internal.PlaybackPauseCoroutine
import com.ai.osmos.internal.PlayerFrameFactory
import com.ai.osmos.internal.SetVisibleAction
import com.ai.osmos.internal.TrackingWorkScheduler
import com.ai.osmos.internal.VideoAd
import com.ai.osmos.internal.VideoAdState
import com.ai.osmos.internal.VideoLoader
import com.ai.osmos.internal.VideoLoaderRegistry
import com.ai.osmos.internal.VisibilityChecker
import kotlin.math.abs

/**
 * Handles loading of video ads
 *
 * @param videoLoader The VideoLoader instance to use for video loading
 * @param adTracker The TrackingWorkScheduler instance for tracking ad impressions
 */

internal class VideoLoaderCompose(
    private val videoLoader: VideoLoader,
    private val adTracker: TrackingWorkScheduler
) {
    companion object {
        // Common state to track app state
        private var isInBackground = false
        /**
         * These flags and the maps below are shared by all instances and placements, not per
         * composable.
         */
        private var isAdsPaused = false
        
        // Track all active VideoLoaderCompose instances
        private val instances = mutableSetOf<VideoLoaderCompose>()
        
        // Per-placement ad state
        private val registry = VideoLoaderRegistry()
        
        // Cached PlayerViews, keyed by placement key
        private val playerViews = mutableMapOf<String, PlayerView>()
        
        // Track all active FrameLayouts by their placement key for proper lifecycle management
        private val layouts = mutableMapOf<String, FrameLayout>()
        
        // Player cache keys (<uclid>_<cliUbid>), keyed by placement key
        private val cacheKeys = mutableMapOf<String, String>()
        
        // Single lifecycle observer instance
        private val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                // isInBackground is flipped by start and stop events. syncPlayback reads it to
                // avoid resuming playback while stopped.
                Lifecycle.Event.ON_STOP -> isInBackground = true
                Lifecycle.Event.ON_START -> isInBackground = false
                else -> Unit
            }
        }
        
        /**
         * Get or create a player view instance
         */
        private fun obtainViews(
            owner: VideoLoaderCompose,
            context: Context,
            placementKey: String,
            videoAd: VideoAd,
            cliUbid: String,
            reporter: (String, String, Any?, Any?) -> Unit,
        ): Triple<FrameLayout, PlayerView, ImageButton?> {
            // Try to get existing player view from the collections first
            val existingFrame = layouts[placementKey]
            val existingPlayer = playerViews[placementKey]
            
            // Both views must be cached to reuse them. If only one of them is present, the views
            // are rebuilt through the loader and the maps are overwritten.
            if (existingPlayer != null && existingFrame != null) {
                // Found existing instances, retrieve the mute button
                val muteButtonId = context.resources.getIdentifier(
                    "mute_button",
                    "id",
                    context.packageName
                )
                // The mute button is found by resource name. If no such id exists, this may yield
                // null, which is why the triple allows a null button.
                val muteBtn = existingFrame.findViewById<ImageButton>(muteButtonId)
                return Triple(existingFrame, existingPlayer, muteBtn)
            }
            return try {
                // Instances not found, create new ones
                // Delegate the actual creation/caching to the core VideoLoader
                val (frameLayoutResult, muteButtonResult) = owner.videoLoader.getOrCreateCachedPlayer(context, videoAd, cliUbid, reporter)
                // The loader's frame is expected to hold the PlayerView as its first child. Any
                // other layout throws and falls through to the fallback views.
                val playerViewResult = frameLayoutResult.getChildAt(0) as PlayerView
                
                // Register the newly created views
                layouts[placementKey] = frameLayoutResult
                playerViews[placementKey] = playerViewResult
                cacheKeys[placementKey] = "${videoAd.uclid}_${cliUbid}"
                
                Triple(frameLayoutResult, playerViewResult, muteButtonResult)
            } catch (e: Exception) {
                // Fall back to empty views
                val fallbackFrame = FrameLayout(context)
                val fallbackPlayer = PlayerView(context)
                val fallbackMuteButton = ImageButton(context) 
                Triple(fallbackFrame, fallbackPlayer, fallbackMuteButton)
            }
        }
        
        /**
         * Release all cached players
         */
        fun releaseCachedPlayers(owner: VideoLoaderCompose) {
            // Releasing is best effort. An exception stops the loop, and any remaining keys stay
            // cached.
            try {
                layouts.keys.forEach { k ->
                    // Cache keys look like <uclid>_<cliUbid> and are recorded when the views are
                    // created. Keys without a recorded cache key are skipped and not released.
                    val correctCacheKey = cacheKeys[k]
                    if (correctCacheKey != null) {
                        // The frame and view maps are cleared after the loop, so later lookups
                        // build new views.
                        owner.videoLoader.releaseCachedPlayer(correctCacheKey)
                    }
                }
                layouts.clear()
                playerViews.clear()
                cacheKeys.clear()
            } catch (e: Exception) {
                // Releasing is best effort
            }
        }
        
        /**
         * Drop the views cached for a placement that has left its screen
         */
        internal fun releasePlacement(placementKey: String) {
            layouts.remove(placementKey)
            playerViews.remove(placementKey)
            cacheKeys.remove(placementKey)
        }
        
        /**
         * Synchronize playback state between UI and player
         */
        internal fun syncPlayback(
            videoLoadedSuccessState: MutableState<Boolean>,
            visibilityState: State<Boolean>,
            playerView: PlayerView,
            owner: VideoLoaderCompose,
            videoAd: VideoAd,
            adState: VideoAdState,
            placementKey: String,
            cacheKey: String,
            onStateUpdate: ((Map<String, Any?>, String) -> Unit)?,
        ) {
            // Only an ExoPlayer attached to the view is driven. Without one, the whole sync is a
            // no-op.
            val player = playerView.player as? ExoPlayer ?: return
            // Playback is never resumed while the app is in the background or the ad is off
            // screen.
            if (isInBackground || !visibilityState.value) return
            
            // Fix position if needed
            val currentPos = player.currentPosition
            val lastPos = adState.lastKnownPosition
            // Drift of up to 100 ms is tolerated so small jitter does not cause a seek. For
            // example, with the player at 5000 and the last known position at 5300, the player
            // seeks back to 5300. A last position of 0 means nothing was recorded, so no seek is
            // made.
            if (lastPos > 0 && abs(currentPos - lastPos) > 100) {
                player.seekTo(lastPos)
            }
            
            // Get the current mute state directly from loader for THIS specific placement
            val specificCacheKey = cacheKeys[placementKey]
            // This lookup is keyed by uclid and cliUbid, as recorded for the placement. When no
            // entry exists, the ad is treated as unmuted.
            val playerForSpecificLoad = specificCacheKey?.let { owner.videoLoader.cachedPlayers[it] }
            val currentMutedState = playerForSpecificLoad?.let {
                owner.videoLoader.playerMuted[it]
            } ?: false // Default to unmuted if player/state not found for this specific key

            // Update adState mute flag if different from loader's state
            if (adState.isMuted != currentMutedState) {
                // Use the centrally calculated muted state
                val muteAction = SetVisibleAction(currentMutedState)
                // The registry entry is updated here. The adState read above keeps its value until
                // the next lookup.
                muteAction(registry.getOrCreateEntry(cacheKey))
            }

            // Apply the volume only when it changes
            val volume = if (currentMutedState) 0f else 1f // Use calculated mute state
            // The volume is written only when it differs, to avoid redundant player updates on
            // every sync.
            if (player.volume != volume) {
                player.volume = volume
            }

            // Resume playback if needed
            if (adState.wasPlayingBeforePause || adState.wasPlayingBeforeBackground || !videoLoadedSuccessState.value) {
                player.play()
                // Resetting the entry clears the flags that led to resuming, so the next sync does
                // not call play again.
                val resetAction = AdStateReset
                resetAction(registry.getOrCreateEntry(cacheKey))
            }

            // Track impression if needed
            if (!videoLoadedSuccessState.value) {
                // Check if impression was already tracked using the companion object set
                if (!trackedImpressionKeys.contains(cacheKey)) {
                    // The impression is sent at most once per cache key for the process lifetime.
                    // trackedImpressionKeys is the guard, and the registry flag only mirrors it.
                    owner.adTracker.trackImpression(videoAd.uclid, placementKey)
                    onStateUpdate?.invoke(AdClickMapper.toEventMap(videoAd), placementKey)
                    videoLoadedSuccessState.value = true

                    // Mark the impression as tracked in the registry
                    registry.updateEntryFlags(cacheKey, hasTrackedImpression = true)
                    // Add key to the companion set
                    trackedImpressionKeys.add(cacheKey)
                }
            }
        }
        
        // Set to keep track of keys for which impressions have been tracked
        private val trackedImpressionKeys = mutableSetOf<String>()
        // Track pending players with minimal state
        internal val pendingPlayers = mutableMapOf<String, Any>()
    }
    
    // Register this instance
    init {
        // Every instance is added to the shared set and is never removed here, so instances live
        // as long as the process.
        instances.add(this)
    }
    
    /**
     * Public API to load videoLoaderCompose
     */
    @Composable
    fun VideoAd(
        context: Context,
        videoAd: VideoAd,
        cliUbid: String,
        modifier: Modifier,
        onClick: (VideoAd) -> Unit,
        onStateUpdate: (Map<String, Any?>, String) -> Unit,
        reporter: (String, String, Any?, Any?) -> Unit,
    ) {
        // Get screen configuration and density for positioning calculations
        val configuration = LocalConfiguration.current
        val density = LocalDensity.current
        
        // Placement key built from the composer's identity, the cliUbid and the ad's uclid
        val placementKey = "placement_${System.identityHashCode(currentComposer)}_${cliUbid}_${videoAd.uclid}"
        
        // Lifecycle observer registration
        LaunchedEffect(Unit) { LifecycleObserverRegistration(context) }
        
        // Per-placement ad state from the registry
        val adState = registry.getOrCreateEntry(placementKey)
        
        // Initialize loaded state from state holder, keyed by placement
        val videoLoadedSuccessState = remember(placementKey) {
            // The loaded state is seeded from the registry, so a placement recreated under the
            // same key keeps its loaded flag.
            mutableStateOf(
                adState.isVideoLoaded
            )
        }

        // Track if impression was tracked for this ad
        val impressionTracketState = remember(placementKey) {
            // The impression flag is seeded from the registry for the same reason, so an
            // impression is not reported twice.
            mutableStateOf(
                adState.hasTrackedImpression
            )
        }
        
        
        // Store local references to views for use in callbacks/lifecycle, keyed by placement
        val containerViewState = remember(placementKey) { mutableStateOf<FrameLayout?>(null) }
        // This holds the mute button found for this placement, and it may stay null.
        val muteButtonState = remember(placementKey) { mutableStateOf<ImageButton?>(null) }
        
        // Create a state to track layout changes like scrolling (using a simple counter)
        val scrollStateTrigger = remember { mutableStateOf(0) }
        
        // Visibility calculated from the layout counter and the container view
        val scrollEffectState = remember(placementKey, configuration, density) { 
            // Visibility is recomputed whenever the layout counter changes, which is bumped on
            // each global positioning of the view.
            derivedStateOf(
                VisibilityChecker(
                    scrollStateTrigger = scrollStateTrigger,
                    containerViewState = containerViewState,
                    density = density,
                    configuration = configuration
                )
            )
        }
        
        // Prepare UI elements using the VideoLoader
        val playerView = remember(placementKey) { // Keyed by placementKey
            try {
                val cacheKey = "${videoAd.uclid}_${cliUbid}"
                val (container, view, muteBtn) = obtainViews(this, context, placementKey, videoAd, cliUbid, reporter)
                containerViewState.value = container
                muteButtonState.value = muteBtn
                // A successful view lookup is taken as a load. It sets both the local state and
                // the registry flag that seeds this state on recomposition.
                videoLoadedSuccessState.value = true // Assume success after getting views
                registry.updateEntryFlags(placementKey, isVideoLoaded = true)

                // Attach the cached player if the view has none
                if (view.player == null) {
                    val playerObj = videoLoader.cachedPlayers[cacheKey]
                    if (playerObj != null) {
                        view.player = playerObj
                    }
                }
                view // Return the view
            } catch (e: Exception) {
                // The error view has no player, so playback sync returns early for it.
                PlayerView(context) // Return an empty view on error
            }
        }
        
        // Visibility and playback control setup
        val isVisible = scrollEffectState.value
        val isVideoLoadedbySuccess = videoLoadedSuccessState.value
        // The pause and resume logic restarts whenever visibility or the loaded flag flips,
        // cancelling the previous run.
        LaunchedEffect(isVisible, isVideoLoadedbySuccess) {
            PlaybackPauseCoroutine(
                scrollEffectState = scrollEffectState,
                playerView = playerView,
                adState = adState,
                videoAd = videoAd,
                cliUbid = cliUbid,
                owner = this@VideoLoaderCompose, // Pass VideoLoaderCompose explicitly
                placementKey = placementKey,
                onStateUpdate = onStateUpdate,
                impressionTrackedState = impressionTracketState
            )
        }
        
        // Resolve the lifecycle owner from the context
        val lifecycleOwner = remember(context) {
            // The lookup tries the context, then its direct base context, then the process
            // lifecycle. Only one level of wrapping is unwrapped.
            when {
                context is LifecycleOwner -> context
                context is ContextWrapper && context.baseContext is LifecycleOwner -> 
                    context.baseContext as LifecycleOwner
                else -> ProcessLifecycleOwner.get()
            }
        }
        
        // The effect is recreated when either the placement or the lifecycle owner changes, so
        // observers never outlive their placement.
        DisposableEffect(
            placementKey,
            lifecycleOwner, // Keyed by placementKey and owner
            VideoDisposableEffect(
                lifecycle = lifecycleOwner,
                playerView = playerView,
                key = placementKey,
                visibilityState = scrollEffectState,
                adState = adState,
                videoAd = videoAd,
                cliUbid = cliUbid,
                owner = this@VideoLoaderCompose,
                onStateUpdate = onStateUpdate,
                impressionTrackedState = impressionTracketState
            )
        )
        
        // Render UI 
        Box(
            modifier = modifier.clickable(
                onClick = AdClickAction(
                    onClick = onClick,
                    videoAd = videoAd,
                    owner = this@VideoLoaderCompose,
                    cliUbid = cliUbid
                )
            ),
            contentAlignment = Alignment.Center // Center the content within the Box
        ) {
            // The frame is produced by the factory from the remembered player view. The container
            // state is passed so the factory can use the same frame.
            AndroidView(
                factory = PlayerFrameFactory(
                    context = context,
                    containerViewState = containerViewState,
                    playerView = playerView
                ),
                modifier = Modifier
                    .fillMaxSize()
                    .onGloballyPositioned(remember(scrollStateTrigger) {
                        // Pass the existing counter state directly
                        LayoutCounterListener(scrollStateTrigger)
                    })
            )
        }
    }
}
