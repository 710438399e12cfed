/*
 * Passes unhandled event payloads to one of two static LoginActivity handlers, chosen at
 * construction.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

/**
 * Event handler that forwards to LoginActivity, chosen by caseId.
 */
public final class LoginEventHandler implements EventHandler {
    public final int caseId;
    public final LoginActivity activity;

    public LoginEventHandler(LoginActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public void onEventUnHandled(Object a1) {
        // Case 0 forwards the payload untyped. Every other value casts it to Boolean, which throws
        // ClassCastException for any other type.
        switch (caseId) {
            case 0:
                LoginActivity.onLoginEvent(activity, a1);
                return;
            default:
                LoginActivity.onLoadingEvent(activity, (Boolean)a1);
                return;
        }
    }
}
