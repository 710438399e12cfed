/*
 * Supplies Hilt injection for WalletTransactionsActivity. Injection waits for a context-available
 * callback, because the constructor runs before the activity has a context. The callback's
 * inject() obtains the activity component from a single lazily built ActivityComponentManager and
 * passes the activity to the WalletTransactionsActivity injector. The view-model factory is
 * wrapped with Hilt's.
 */
package com.nordevel.truemeds.presentation.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WalletTransactionsActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Marked volatile so the unlocked read in componentManager() never sees a half-built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_WalletTransactionsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, keeps racing threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Hilt's factory wraps the superclass factory, so view models that Hilt does not handle are
     * still created by the default one.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The guard makes a repeated call a no-op, so fields are injected only once.
        if (!injected) {
            injected = true;
            ((WalletTransactionsActivity_GeneratedInjector) generatedComponent())
                    .injectWalletTransactionsActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
