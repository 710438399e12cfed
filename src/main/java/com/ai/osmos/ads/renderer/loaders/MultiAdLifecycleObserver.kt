/*
 * Reports stop and destroy of a lifecycle owner for a group of ad sessions, with one
 * LifecycleDispatcher call per event.
 */
package com.ai.osmos.ads.renderer.loaders

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ai.osmos.internal.AdSessionTracker
import com.ai.osmos.internal.LifecycleDispatcher

internal class MultiAdLifecycleObserver(
    val sessions: ArrayList<AdSessionTracker>,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        if (sessions.isNotEmpty()) {
            LifecycleDispatcher.handleMultiSessionLifecycle(
                "onDestroy",
                sessions,
                "App destroyed",
                owner,
                this,
                NoOpAction(this),
            )
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        if (sessions.isNotEmpty()) {
            // An empty list skips dispatch, and stop passes null where destroy passes NoOpAction.
            LifecycleDispatcher.handleMultiSessionLifecycle(
                "onStop",
                sessions,
                "App stopped",
                owner,
                this,
                null,
            )
        }
    }
}
