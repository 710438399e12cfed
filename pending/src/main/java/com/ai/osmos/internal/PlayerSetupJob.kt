/*
 * Loads a video URL into an ExoPlayer and registers that player in the VideoLoader's maps, which
 * track listeners, lifecycle observers, OMID sessions and the view each player is shown in. The
 * player is prepared but left paused. When the context is a LifecycleOwner, a lifecycle observer
 * is added to it. That observer gets the player, the error callback, the session, the ad tracker
 * and a session-end callback that leads back to this loader.
 */
package com.ai.osmos.internal

import android.content.Context
import android.widget.ImageButton
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.ai.osmos.ads.renderer.VideoPlayerLifecycleObserver
import java.lang.ref.WeakReference

suspend fun VideoLoader.setupPlayer(
    player: ExoPlayer,
    ad: VideoAd?,
    uclid: String,
    muteBtn: ImageButton,
    playerView: PlayerView,
    context: Context,
    omidSession: AdSessionTracker?,
    videoUrl: String
) {
    val mediaItem = MediaItem.Builder()
        .setUri(videoUrl)
        .build()

    player.setMediaItem(mediaItem)
    player.prepare()

    // Initialize player mute state
    val initialUserIntendedMute = playerMuted[player] ?: false
    val initialVolume = if (initialUserIntendedMute) 0f else 1f
    // Setting the volume on a released player throws IllegalStateException, which is logged so the
    // rest of the setup still runs.
    try {
        player.volume = initialVolume
    } catch (e: IllegalStateException) {
        logError("Cannot set initial volume on released player: ${e.message}", ErrorType2.UNKNOWN, e)
    }

    // Replace the tracked listener for this player
    removePlayerListener(player)

    // This listener, with the OMID session, is tracked for later removal.
    var listener = PlayerEventListener(muteBtn, this, player, omidSession)
    player.addListener(listener)
    playerListeners[player] = listener

    // Map view to player
    viewPlayers[playerView] = player

    // Set player to view
    playerView.player = player

    // Nothing starts playback here; it waits until playWhenReady is set to true elsewhere.
    player.playWhenReady = false

    // Set up lifecycle observer
    if (context is LifecycleOwner) {
        var lifecycleOwnerRef = WeakReference<LifecycleOwner>(context)

        var lifecycleObserver = VideoPlayerLifecycleObserver(
            player,
            errorCallback,
            omidSession,
            SessionEndReference2(this@setupPlayer),
            adTracker,
            ad
        )

        lifecycleOwnerRef.get()?.lifecycle?.addObserver(lifecycleObserver)

        // Track associations
        if (lifecycleOwnerRef.get() != null) {
            playerLifecycleObservers[player] = lifecycleObserver
        }

        if (omidSession != null) {
            playerOmidSessions[player] = omidSession
        }
    }
}
