/*
 * Binds an ExoPlayer to an Android lifecycle: resume plays, pause pauses, stop runs the supplied
 * cleanup, and destroy runs cleanup, releases the player and unregisters this observer. Each
 * handled failure is wrapped in a TrackingException with code ERROR_UNKNOWN and passed to the
 * optional error callback, which destroy clears so nothing is reported afterwards.
 */
package com.ai.osmos.ads.renderer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import com.ai.osmos.internal.TrackingException
import com.ai.osmos.utils.error.ErrorCallback

/**
 * Since stop precedes destroy in a normal lifecycle, cleanupAction can run twice and must tolerate
 * that.
 */
internal class PIPPlayerLifecycleObserver(
    private val player: ExoPlayer,
    internal var errorCallback: ErrorCallback?,
    private val cleanupAction: () -> Unit
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        try {
            // Cleanup runs before release; release and observer removal still run if it throws.
            try {
                cleanupAction.invoke()
            } finally {
                player.release()
                owner.lifecycle.removeObserver(this@PIPPlayerLifecycleObserver)
            }
        } catch (e: Exception){
            // e.message.toString() yields the text "null" when the exception has no message.
            val exception = TrackingException(
                "ERROR_UNKNOWN",
                e.message.toString(),
                e
            )
            errorCallback?.onError(exception.errorCode, exception.suggestion, exception)
        } finally {
            errorCallback = null
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Only IllegalStateException is caught here; any other exception from play() propagates to
        // the lifecycle dispatcher.
        try{
            player.play()
        }catch (e: IllegalStateException) {
            val exception = TrackingException(
                "ERROR_UNKNOWN",
                e.message.toString(),
                e
            )
            errorCallback?.onError(exception.errorCode, exception.suggestion, exception)
        }
    }

    /**
     * After stop, the callback is kept, so errors from later resume, pause or destroy events
     * are still reported.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        try {
            // The player is not released on stop, so a later onResume can still play it; only
            // onDestroy releases it.
            cleanupAction.invoke()
        } catch (e: Exception) {
            val exception = TrackingException(
                "ERROR_UNKNOWN",
                e.message.toString(),
                e
            )
            errorCallback?.onError(
                exception.errorCode,
                exception.suggestion,
                exception
            )
        }
    }

    override fun onPause(owner: LifecycleOwner) {
       try{
           player.pause()
       }catch (e: IllegalStateException) {
           val exception = TrackingException(
               "ERROR_UNKNOWN",
               e.message.toString(),
               e
           )
           errorCallback?.onError(exception.errorCode, exception.suggestion, exception)
       }
    }
}
