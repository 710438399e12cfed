/*
 * Syncs a Compose video ad's playback with its playing state through the loader. If that state
 * says the ad is not playing while the player still is, it saves the player's state into the
 * loader entry for the tracking key and then pauses.
 */
package com.ai.osmos.internal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.ui.PlayerView
import com.ai.osmos.ads.compose.loaders.VideoLoaderCompose

internal class PlaybackPauseCoroutine(
    private val playingState: State<Boolean>,
    private val playerView: PlayerView,
    private val playerInfo: VideoAdState,
    private val adModel: VideoAd,
    private val key: String,
    private val loader: VideoLoaderCompose,
    private val trackingKey: String,
    private val updateCallback: (Boolean, VideoAd) -> Unit,
    private val stateHolder: MutableState<Int>,
) {
    public fun run() {
        VideoLoaderCompose.syncPlayback(stateHolder, playingState, playerView, loader, adModel, playerInfo, key, trackingKey, updateCallback)
        if (!playingState.value) {
            val player = playerView.player ?: return
            val videoIdentifier = trackingKey
            // Only a player that is actually playing is recorded, so one that is already paused is
            // never marked as playing before the pause; the state is saved before pause() so the
            // captured position matches.
            player.takeIf { it.isPlaying }?.let {
                VideoLoaderCompose.getOrCreateEntry(videoIdentifier).let(PlayerStateUpdater(player))
                player.pause()
            }
        }
    }
}
