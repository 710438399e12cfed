/*
 * Base for AddAddressDetailsActivityV3 that hooks Hilt injection into the activity. Its
 * constructor adds a context-available listener that calls inject; inject gets the component from
 * a lazily created ActivityComponentManager, casts it to the AddAddressDetailsActivityV3 injector
 * and injects this instance once. The default view-model factory is routed through Hilt's activity
 * factory around the superclass one.
 */
package com.nordevel.truemeds.presentation.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddAddressDetailsActivityV3 extends BaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // The manager is built at most once: the unlocked volatile check avoids locking on later
        // calls, and the second check inside the lock covers two threads racing past the first.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Hilt_AddAddressDetailsActivityV3() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AddAddressDetailsActivityV3.this.inject();
            }
        });
    }

    /**
     * Called only from componentManager while the field is null; subclasses may override it.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Flipping the flag first makes inject idempotent, so the injector runs once however
            // often inject is called.
            this.injected = true;
            ((AddAddressDetailsActivityV3_GeneratedInjector) generatedComponent()).injectAddAddressDetailsActivityV3((AddAddressDetailsActivityV3) UnsafeCasts.unsafeCast(this));
        }
    }
}
