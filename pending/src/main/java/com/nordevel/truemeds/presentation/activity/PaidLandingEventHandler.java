/*
 * Forwards unhandled events to PaidLandingActivity without casting the payload. Kind 0 calls R and
 * every other kind calls V, and each method receives the event's object exactly as delivered,
 * including null.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

public final class PaidLandingEventHandler implements EventHandler {

    public final int kind;
    public final PaidLandingActivity activity;

    public PaidLandingEventHandler(PaidLandingActivity paidLandingActivity, int i) {
        this.kind = i;
        this.activity = paidLandingActivity;
    }

    @Override
    public final void onEventUnHandled(Object obj) {
        switch (this.kind) {
            case 0:
                PaidLandingActivity.R(this.activity, obj);
                return;
            default:
                PaidLandingActivity.V(this.activity, obj);
                return;
        }
    }
}
