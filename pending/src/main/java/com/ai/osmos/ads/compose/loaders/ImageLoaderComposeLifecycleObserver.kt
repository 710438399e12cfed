package com.ai.osmos.ads.compose.loaders

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.ai.osmos.internal.LoaderCacheUtil

/**
 * [LifecycleEventObserver] implementation that listens for lifecycle events (e.g., ON_STOP, ON_DESTROY)
 * and manages loader cleanup accordingly based on app background state.
 */
internal class ImageLoaderComposeLifecycleObserver : LifecycleEventObserver {
    /**
     * Both members are shared process-wide, so every image ad composable uses this one observer
     * and the shared cache.
     */
    companion object {
        /**
         * Singleton instance of [ImageLoaderComposeLifecycleObserver].
         */
        val instance = ImageLoaderComposeLifecycleObserver()

        /**
         * Clears caches in [LoaderCacheUtil] if the app is not in the foreground.
         */
        fun releaseIfInBackground() {
            // Being at least STARTED means STARTED or RESUMED. Any lower state counts as
            // background, and only then are the caches cleared.
            if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // Clear caches in cacheUtil if app is not in foreground
                LoaderCacheUtil.clearCaches(ImageAdComposable.cacheUtil)
            }
        }
    }

    /**
     * Called when the lifecycle state changes.
     * Schedules a delayed background check on stop and clears caches on destroy.
     *
     * @param source The lifecycle owner.
     * @param event The lifecycle event that occurred.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // When the app goes to background
            Lifecycle.Event.ON_STOP -> {
                // Nothing is cleared here. KeyboardShowRunnable(0) is posted on the main looper
                // after 5000 ms. Each stop posts again, so quick repeated stops queue several
                // runs.
                Handler(Looper.getMainLooper()).postDelayed(KeyboardShowRunnable(0), 5000)

            }
            // When the lifecycle owner is destroyed
            Lifecycle.Event.ON_DESTROY -> {
                // Destroy clears the caches at once, without checking whether the app is in the
                // foreground.
                LoaderCacheUtil.clearCaches(ImageAdComposable.cacheUtil)
            }
            else -> {
                // Do nothing for other lifecycle events
            }
        }
    }
}
