/*
 * Compose disposal hook that unregisters a LifecycleEventObserver from its owner's Lifecycle when
 * the effect is disposed.
 */
package com.ai.osmos.internal;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleEventObserver observer;

    public LifecycleObserverDisposable(LifecycleOwner owner, LifecycleEventObserver lifecycleEventObserver) {
        this.lifecycleOwner = owner;
        this.observer = lifecycleEventObserver;
    }

    /**
     * getLifecycle() is read at dispose time, so removal targets the owner's current Lifecycle
     * object.
     */
    @Override
    public final void dispose() {
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
