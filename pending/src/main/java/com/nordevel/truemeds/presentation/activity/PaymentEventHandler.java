/*
 * Routes unhandled events to PaymentActivity by kind. Only kinds 0 and 1 cast the payload, to
 * Boolean for K and to Integer for F; kinds 2, 3 and 4 and the default hand the object uncast to
 * M, H, E and J.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

public final class PaymentEventHandler implements EventHandler {
    public final int kind;
    public final PaymentActivity activity;

    public PaymentEventHandler(PaymentActivity paymentActivity, int i) {
        this.kind = i;
        this.activity = paymentActivity;
    }

    @Override
    public final void onEventUnHandled(Object obj) {
        // Kind 5 and any value outside 0–4 end up at J.
        switch (this.kind) {
            case 0:
                PaymentActivity.K(this.activity, (Boolean) obj);
                return;
            case 1:
                PaymentActivity.F(this.activity, (Integer) obj);
                return;
            case 2:
                PaymentActivity.M(this.activity, obj);
                return;
            case 3:
                PaymentActivity.H(this.activity, obj);
                return;
            case 4:
                PaymentActivity.E(this.activity, obj);
                return;
            default:
                PaymentActivity.J(this.activity, obj);
                return;
        }
    }
}
