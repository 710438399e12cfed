package com.ai.osmos.internal

import android.util.Log
import android.view.View

import androidx.media3.ui.PlayerView

import com.ai.osmos.ads.renderer.loaders.CarouselAdLoader

/**
 * Cleans up an individual [AdSessionTracker] when the player view detaches:
 * finishes the session, drops it from [CarouselAdLoader.multiAdList], then
 * releases the player view, if any, via [CarouselAdLoader.playerController].
 */
internal class SessionDetachListener(
    private val session: AdSessionTracker?,
    private val loader: CarouselAdLoader,
    private val playerView: PlayerView?,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        /* no-op */
    }

    /**
     * The player view is released even when finishing or removing the session throws, since that
     * step sits outside the try.
     */
    override fun onViewDetachedFromWindow(v: View) {
        try {
            session?.finish()
            loader.multiAdList.remove(session)
        } catch (e: Exception) {
            // The failure is logged so that the player view is still released below.
            Log.e(
                "SessionDetachListener",
                "Failed to finish individual session",
                TrackingException("ERROR_UNKNOWN", "Failed to finish individual session: ${e.message}", e)
            )
        }
        loader.playerController.releasePlayerView(playerView)
    }
}
