/*
 * Base for AddPatientActivity that performs Hilt injection when the activity's context arrives.
 * The listener added in the constructor calls inject, which builds the ActivityComponentManager on
 * first use, casts its component to the AddPatientActivity injector and injects this instance
 * once. The view-model factory is replaced by Hilt's wrapper around the superclass default.
 */
package com.nordevel.truemeds.presentation.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddPatientActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking keeps a single manager per activity: the volatile field makes a
        // published manager visible without locking, and the inner null check stops a second
        // creation.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Hilt_AddPatientActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so injection is triggered by the context becoming
        // available rather than by a later call from the subclass.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AddPatientActivity.this.inject();
            }
        });
    }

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
            // Setting the flag before the injector call means repeated calls return without
            // injecting again.
            this.injected = true;
            ((AddPatientActivity_GeneratedInjector) generatedComponent()).injectAddPatientActivity((AddPatientActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
