/*
 * Delivers Play Core install state updates to one of two handlers. Id 0 goes to the BaseActivity
 * handler, and any other id treats the activity as a SplashScreen. That path uses a cast, so a
 * non-splash activity paired with a nonzero id throws ClassCastException on the first update.
 */
package com.nordevel.truemeds.presentation.activity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

// Adapts lambda to InstallStateUpdatedListener
public final class BaseActivityInstallStateListener implements InstallStateUpdatedListener {
    public final int lambdaId;
    public final BaseActivity activity;

    public BaseActivityInstallStateListener(BaseActivity baseActivity, int i) {
        this.lambdaId = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onStateUpdate(InstallState obj) {
        int i = this.lambdaId;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                BaseActivity.onInstallStateUpdated(baseActivity, (InstallState) obj);
                return;
            default:
                SplashScreen.onInstallStateUpdated((SplashScreen) baseActivity, (InstallState) obj);
                return;
        }
    }
}
