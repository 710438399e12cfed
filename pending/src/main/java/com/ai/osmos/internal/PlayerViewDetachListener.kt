/*
 * Serves as a fallback cleanup for a PlayerView. When the view leaves the window while VideoLoader
 * still maps it to an active ExoPlayer, it stops that player through VideoLoader and logs an
 * error.
 */
package com.ai.osmos.internal

import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

internal class PlayerViewDetachListener(
    private val manager: VideoLoader, private val playerView: PlayerView
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}
    override fun onViewDetachedFromWindow(v: View) {
        // Holding viewLock keeps the lookup, the check and the stop in one step against other code
        // that takes the same lock.
        synchronized(manager.viewLock) {
            val exoPlayer: ExoPlayer? = manager.viewPlayers[playerView]
            // If earlier cleanup already removed the mapping or deactivated the player, nothing is
            // stopped or logged.
            if (exoPlayer != null && manager.activePlayers.contains(exoPlayer) && manager.viewPlayers.containsKey(playerView)) {
                VideoLoader.stopPlayerView(manager, playerView)
                manager.logError(
                    "Auto-cleanup fallback executed - manual cleanup failed for PlayerView", ErrorType2.UNKNOWN, null
                )
            }
        }
    }
}
