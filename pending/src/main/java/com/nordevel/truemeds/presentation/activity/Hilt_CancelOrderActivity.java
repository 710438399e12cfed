/*
 * Base for CancelOrderActivity that wires Hilt injection to context availability. The constructor
 * adds a listener that calls inject; inject obtains the component from an ActivityComponentManager
 * created on first use, casts it to the CancelOrderActivity injector and injects this instance a
 * single time. The default view-model factory is wrapped by Hilt's activity factory.
 */
package com.nordevel.truemeds.presentation.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CancelOrderActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // Lazy, double-checked creation: after the first call the volatile read returns the
        // manager without locking, and the recheck under the lock prevents two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Hilt_CancelOrderActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CancelOrderActivity.this.inject();
            }
        });
    }

    /**
     * Only used by componentManager on its first successful null check; overriding it changes
     * which manager the activity uses.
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
            // The flag is raised before injecting, so every later call, from the listener or
            // elsewhere, is a no-op.
            this.injected = true;
            ((CancelOrderActivity_GeneratedInjector) generatedComponent()).injectCancelOrderActivity((CancelOrderActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
