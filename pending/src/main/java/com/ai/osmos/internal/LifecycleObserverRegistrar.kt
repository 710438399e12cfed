/*
 * Suspend function object that adds the shared ImageAdComposable.lifecycleObserver to the process
 * lifecycle, using the ImageAdComposable.paused flag as a guard so that later invocations skip the
 * call once it has succeeded.
 */
package com.ai.osmos.internal

import android.content.Context
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import com.ai.osmos.ads.compose.loaders.ImageAdComposable

/** Lambda that registers the image loader's process lifecycle observer once */
internal class LifecycleObserverRegistrar(
    private val appContext: Context,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        if (!ImageAdComposable.paused) {
            try {
                ProcessLifecycleOwner.get().lifecycle
                    .addObserver(ImageAdComposable.lifecycleObserver)
                // The flag is set only after addObserver returns, so a failed attempt leaves it
                // false and the next invocation tries again.
                ImageAdComposable.paused = true
            } catch (e: Exception) {
                val s = "Failed to register ProcessLifecycleOwner observer: " + e.message
                Log.e("LifecycleObserverRegistrar", s, e)
            }
        }
    }
}
