package com.ai.osmos.ads.compose.loaders

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.ai.osmos.internal.VideoLoaderRegistry

/**
 * [LifecycleEventObserver] implementation that listens for lifecycle events (e.g., ON_STOP, ON_DESTROY)
 * and manages loader cleanup accordingly based on app background state.
 */
internal class VideoLoaderComposeLifecycleObserver : LifecycleEventObserver {
    /**
     * Both members are shared process-wide, so all video ad composables use one observer and the
     * shared registry.
     */
    companion object {
        /**
         * Singleton instance of [VideoLoaderComposeLifecycleObserver].
         */
        val instance = VideoLoaderComposeLifecycleObserver()

        /**
         * Clears caches in [VideoLoaderRegistry] if the app is not in the foreground.
         */
        fun releaseIfInBackground() {
            // A state below STARTED means the process is not visible, and only then is the shared
            // registry cleaned up.
            if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // Clear caches in the registry if app is not in foreground
                VideoLoaderRegistry.cleanup(VideoLoaderCompose.registry)
            }
        }
    }

    /**
     * Called when the lifecycle state changes.
     * Schedules a delayed background check on stop and cleans up the registry on destroy.
     *
     * @param source The lifecycle owner.
     * @param event The lifecycle event that occurred.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // When the app goes to background
            Lifecycle.Event.ON_STOP -> {
                // KeyboardShowRunnable(1) is posted after 5000 ms instead of cleaning up now.
                // Every stop event posts again, so several runs can be queued.
                Handler(Looper.getMainLooper()).postDelayed(KeyboardShowRunnable(1), 5000)
            }
            // When the lifecycle owner is destroyed
            Lifecycle.Event.ON_DESTROY -> {
                // Destroy cleans up the registry at once, whatever the foreground state is.
                VideoLoaderRegistry.cleanup(VideoLoaderCompose.registry)
            }
            else -> {
                // Do nothing for other lifecycle events
            }
        }
    }
}
