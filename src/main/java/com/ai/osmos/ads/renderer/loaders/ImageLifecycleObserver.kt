/*
 * Reports stop and destroy of a lifecycle owner for one image ad session through
 * LifecycleDispatcher. Each call passes the optional error callback and image-clearing actions
 * built from this observer.
 */
package com.ai.osmos.ads.renderer.loaders

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ai.osmos.internal.AdSessionTracker
import com.ai.osmos.internal.LifecycleDispatcher
import com.ai.osmos.utils.error.ErrorCallback

internal class ImageLifecycleObserver(
    var session: AdSessionTracker?,
    var errorCallback: ErrorCallback?,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // Nothing is dispatched while session is null, and the session is captured as a non-null
        // local for the call.
        session?.let { currentSession ->
            LifecycleDispatcher.handleLifecycleEvent(
                "onDestroy",
                currentSession,
                "App destroyed",
                errorCallback,
                owner,
                this,
                ClearLoadedImageAction(this),
                ClearCachedImageAction(this),
            )
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Stop supplies one clearing action and null for the second slot, where destroy supplies
        // two actions.
        session?.let { currentSession ->
            LifecycleDispatcher.handleLifecycleEvent(
                "onStop",
                currentSession,
                "App stopped",
                errorCallback,
                owner,
                this,
                ClearPendingImageAction(this),
                null,
            )
        }
    }
}
