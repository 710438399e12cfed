/*
 * Starts video playback setup for an ad and turns any exception into a logged error with code
 * UNKNOWN instead of throwing it.
 */
package com.ai.osmos.internal

import android.content.Context
import android.widget.ImageButton
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun playVideo(
    player: ExoPlayer,
    adConfig: VideoAd,
    errorReporter: VideoLoader,
    controlButton: ImageButton,
    videoUrl: String,
    playerView: PlayerView,
    videoAd: AdSession2,
    context: Context
) {
    try {
        val mediaUri = adConfig.elements.url
        // Player and view setup runs on the main dispatcher, because Android views must be touched
        // from the main thread.
        withContext(Dispatchers.Main) {
            PlayerSetupJob(player, errorReporter, adConfig, videoUrl, controlButton, playerView, context, videoAd, mediaUri)
        }
    } catch (cause: Exception) {
        val errorMessage = "Error loading video: ${cause.message}"
        errorReporter.logError(errorMessage, AdErrorCode.UNKNOWN, cause)
    }
}
