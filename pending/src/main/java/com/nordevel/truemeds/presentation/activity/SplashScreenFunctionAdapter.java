/*
 * Exposes three SplashScreen callbacks as Function1: update info handling (id 0), a Boolean status
 * change (id 1), and a String message (any other id).
 */
package com.nordevel.truemeds.presentation.activity;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.jvm.functions.Function1;

// Adapts lambda to Function1
public final class SplashScreenFunctionAdapter implements kotlin.jvm.functions.Function1 {
    public final int lambdaId;
    public final SplashScreen screen;

    public SplashScreenFunctionAdapter(SplashScreen splashScreen, int i) {
        this.lambdaId = i;
        this.screen = splashScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        SplashScreen splashScreen = this.screen;
        switch (i) {
            case 0:
                // TaskSuccessListener with id 1 casts its callback to this class, so an instance
                // built with id 0 can receive the AppUpdateInfo from a successful task.
                return SplashScreen$processInAppUpdate$1.handleUpdateInfo(splashScreen, (AppUpdateInfo) obj);
            case 1:
                return SplashScreen.onStatusChanged(splashScreen, (Boolean) obj);
            default:
                return SplashScreen.onMessageReceived(splashScreen, (String) obj);
        }
    }
}
