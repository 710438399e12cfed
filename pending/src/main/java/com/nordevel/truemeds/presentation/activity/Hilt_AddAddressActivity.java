/*
 * Base for AddAddressActivity that ties Hilt injection to the activity lifecycle. The constructor
 * registers a listener; once a context is available, inject lazily builds the
 * ActivityComponentManager, casts its component to the AddAddressActivity injector and injects
 * this instance once. The default view-model factory is wrapped so Hilt can create view models.
 */
package com.nordevel.truemeds.presentation.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddAddressActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock after creation, and the recheck
        // under the lock stops two threads each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Hilt_AddAddressActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AddAddressActivity.this.inject();
            }
        });
    }

    /**
     * Overridable factory, reached only while componentManager still holds null.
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
            // Set before injecting, so a repeat call from the listener or elsewhere returns
            // without injecting twice.
            this.injected = true;
            ((AddAddressActivity_GeneratedInjector) generatedComponent()).injectAddAddressActivity((AddAddressActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
