/*
 * Reports stop and destroy of a lifecycle owner for one carousel ad session through
 * LifecycleDispatcher, with no error callback.
 */
package com.ai.osmos.ads.renderer.loaders

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ai.osmos.internal.AdSessionTracker
import com.ai.osmos.internal.LifecycleDispatcher

internal class CarouselLifecycleObserver(
    private var session: AdSessionTracker?,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // The lambda handed to the dispatcher sets session to null, so once it has run, any later
        // event finds no session and does nothing.
        session?.let { currentSession ->
            LifecycleDispatcher.handleLifecycleEvent(
                "onDestroy",
                currentSession,
                "App destroyed",
                null,
                owner,
                this,
                { session = null },
                {},
            )
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Stop passes null as the last action, where onDestroy passes an empty lambda.
        session?.let { currentSession ->
            LifecycleDispatcher.handleLifecycleEvent(
                "onStop",
                currentSession,
                "App stopped",
                null,
                owner,
                this,
                { session = null },
                null,
            )
        }
    }
}
