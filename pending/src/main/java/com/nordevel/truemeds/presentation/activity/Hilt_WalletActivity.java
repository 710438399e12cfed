/*
 * Gives WalletActivity its Hilt injection. The constructor registers a listener that calls
 * inject() once the activity's context is available. inject() then gets the activity component
 * through a lazily created ActivityComponentManager and hands the activity to the WalletActivity
 * injector. The default view-model factory is also wrapped so that Hilt view models can be created
 * for this activity.
 */
package com.nordevel.truemeds.presentation.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WalletActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Declared volatile so that the unsynchronized first null check in componentManager() sees a
     * fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_WalletActivity() {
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
        // Double-checked locking: the lock is taken only while the manager is still null. The
        // second check inside the lock stops two threads from each creating a manager.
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes injection run at most once, even if inject() is reached more than once.
        if (!injected) {
            injected = true;
            ((WalletActivity_GeneratedInjector) generatedComponent())
                    .injectWalletActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
