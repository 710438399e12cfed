/*
 * Routes an event message back into CancelOrderSubActivity, choosing one of two static handlers by
 * the integer id fixed at construction.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.data.utils.MESSAGES;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

public final class CancelOrderEventHandler implements EventHandler {
    public final int lambdaId;
    public final CancelOrderSubActivity activity;

    public CancelOrderEventHandler(CancelOrderSubActivity cancelOrderSubActivity, int i) {
        this.lambdaId = i;
        this.activity = cancelOrderSubActivity;
    }

    @Override
    public final void onEventUnHandled(Object message) {
        // Id 0 casts the message to MESSAGES before forwarding, so a message of another type
        // throws ClassCastException there; every other id passes the raw object on unchanged.
        switch (this.lambdaId) {
            case 0:
                CancelOrderSubActivity.F(this.activity, (MESSAGES) message);
                return;
            default:
                CancelOrderSubActivity.I(this.activity, message);
                return;
        }
    }
}
