/*
 * Attaches the shared VideoLoaderCompose lifecycle observer to the process lifecycle. It is
 * guarded by the isAdsPaused flag, so repeated calls do nothing once one registration has
 * succeeded.
 */
package com.ai.osmos.internal

import android.content.Context
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import com.ai.osmos.ads.compose.loaders.VideoLoaderCompose

// Registers the process lifecycle observer once
internal class LifecycleObserverRegistration(
    private val context: Context
) {
    suspend operator fun invoke() {
        if (!VideoLoaderCompose.isAdsPaused) {
            try {
                ProcessLifecycleOwner.get().lifecycle.addObserver(VideoLoaderCompose.lifecycleObserver)
                // The flag is set only after addObserver returns. A failed attempt leaves it
                // false, so a later call tries again.
                VideoLoaderCompose.isAdsPaused = true
            } catch (e: Exception) {
                Log.e("LifecycleObserverRegistration", "Failed to register ProcessLifecycleOwner observer: " + e.message, e)
            }
        }
    }
}
