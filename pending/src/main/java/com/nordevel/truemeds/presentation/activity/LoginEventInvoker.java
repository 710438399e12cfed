/*
 * Routes three LoginActivity callbacks through one Kotlin one-argument function and returns the
 * chosen handler's result.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import com.nordevel.truemeds.presentation.viewmodel.events.Event;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback that forwards to LoginActivity, chosen by caseId.
 */
public final class LoginEventInvoker implements Function1 {
    public final int caseId;
    public final LoginActivity activity;

    public LoginEventInvoker(LoginActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object a1) {
        // Case 0 expects a View, case 1 a Boolean and every other value an Event. The caller must
        // pass the type that matches the case.
        switch (caseId) {
            case 0:
                return LoginActivity.onLoginViewClicked(activity, (View)a1);
            case 1:
                return LoginActivity.onLoginStateChanged(activity, (Boolean)a1);
            default:
                return LoginActivity.onEventReceived(activity, (Event)a1);
        }
    }
}
