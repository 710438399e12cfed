/*
 * Gathers five callback roles for SplashScreen into one object: AppsFlyer deep links, Play task
 * failures, launching the in-app update intent, activity results and unhandled events. Only event
 * handling reads the id. The other four methods always forward to one fixed target, so an instance
 * with any id can serve them.
 */
package com.nordevel.truemeds.presentation.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.play.core.common.IntentSenderForResultStarter;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

// Adapts lambda to OnFailureListener, IntentSenderForResultStarter, ActivityResultCallback, DeepLinkListener, EventHandler
public final class SplashScreenCallbackHandler implements OnFailureListener, IntentSenderForResultStarter, ActivityResultCallback, DeepLinkListener, EventHandler {
    public final int lambdaId;
    public final SplashScreen screen;

    public SplashScreenCallbackHandler(SplashScreen splashScreen, int i) {
        this.lambdaId = i;
        this.screen = splashScreen;
    }

    @Override
    public final void onDeepLinking(DeepLinkResult deepLinkResult) {
        SplashScreen.handleDeepLink(this.screen, deepLinkResult);
    }

    @Override
    public final void onFailure(Exception exc) {
        SplashScreen$processInAppUpdate$1.onUpdateFailure(this.screen, exc);
    }

    @Override
    public final void onEventUnHandled(Object obj) {
        // Ids 4 and 5 select next-screen and login handling. Every other id, including 0 to 3, is
        // treated as an error event.
        switch (this.lambdaId) {
            case 4:
                SplashScreen.onNextScreenEvent(this.screen, obj);
                return;
            case 5:
                SplashScreen.onLoginEvent(this.screen, obj);
                return;
            default:
                SplashScreen.onErrorEvent(this.screen, obj);
                return;
        }
    }

    @Override
    public final void startIntentSenderForResult(IntentSender intentSender, int i, Intent intent, int i2, int i3, int i4, Bundle bundle) {
        // All seven arguments pass through in order, so the request code and flags the update API
        // chose reach the starter unchanged.
        SplashScreen$processInAppUpdate$1.startUpdateFlow(this.screen, intentSender, i, intent, i2, i3, i4, bundle);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Expects an ActivityResult, so the launcher this callback is registered with must produce
        // that type.
        SplashScreen.onUpdateActivityResult(this.screen, (ActivityResult) obj);
    }
}
