package com.ai.osmos.ads.compose.loaders

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.ui.PlayerView
import com.ai.osmos.internal.PlaybackStateUpdater
import com.ai.osmos.internal.VideoAd
import com.ai.osmos.internal.VideoAdState

/**
 * Observes the lifecycle of a video ad and manages playback based on app lifecycle events.
 * Pauses playback when the app is moved to the background and resumes it when the app is active.
 *
 * @param readyState A Compose state indicating whether all dependencies are initialized (`true`) or not (`false`).
 * @param visibilityState A Compose state indicating whether the composable is visible (`true`) or not (`false`).
 * @param playerView The [PlayerView] instance used for rendering the video content.
 * @param videoAd The [VideoLoaderCompose] instance responsible for handling video ad logic.
 * @param adCallback The [VideoAd] instance providing callbacks for ad events.
 * @param stateUpdater A [VideoAdState] instance that manages the persistent state of the ad.
 * @param placementKey A unique key identifying the video ad placement within the registry.
 * @param placementId A unique identifier for tracking the ad slot.
 * @param onStateUpdate A callback invoked to update the ad playback state.
 *
 * @see [LifecycleEventObserver] for lifecycle event handling.
 */
internal class VideoAdLifecycleObserver (
    private val readyState: MutableState<Boolean>,
    private val visibilityState: State<Boolean>,
    private val playerView: PlayerView,
    private val videoAd: VideoLoaderCompose,
    private val adCallback: VideoAd,
    private val stateUpdater: VideoAdState,
    private val placementKey:String,
    private val placementId:String,
    private val onStateUpdate: (Boolean, Boolean) -> Unit,
) : LifecycleEventObserver {

    /**
     * Handles lifecycle events and adjusts playback accordingly.
     *
     * - Pauses playback when the app moves to the background (`ON_PAUSE`) and stores the playback state.
     * - Synchronizes playback when the app is active again (`ON_RESUME`).
     * Does NOT stop or release the player.
     *
     * @param source The lifecycle owner providing the event.
     * @param event The lifecycle event triggered.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // With no player attached, the whole event is ignored, including the isInBackground flag.
        // The flag can then disagree with the real lifecycle state.
        val player = playerView.player ?: return

        when (event) {
            Lifecycle.Event.ON_PAUSE -> {

                // The flag is set before checking playback, so a player that is idle or already
                // paused still marks the app as backgrounded.
                VideoLoaderCompose.isInBackground=true

                if (player.isPlaying) {

                    // The playback state is stored only while playing and before the pause. A
                    // player that is already paused keeps whatever was stored earlier.
                    VideoLoaderCompose.registry.updatePlaybackState(
                        key = placementKey,
                        updateAction = PlaybackStateUpdater(player)
                    )

                    player.pause()

                }
            }
            Lifecycle.Event.ON_RESUME -> {

                // The flag is cleared before syncPlayback runs, so that call already sees the app
                // as foreground.
                VideoLoaderCompose.isInBackground=false

                // Resume delegates to syncPlayback instead of calling play, so the ready and
                // visibility states still decide whether playback restarts.
                VideoLoaderCompose.syncPlayback(readyState, visibilityState, playerView, videoAd, adCallback, stateUpdater, placementId, placementKey, onStateUpdate)



            }
            else -> {}
        }
    }
}
