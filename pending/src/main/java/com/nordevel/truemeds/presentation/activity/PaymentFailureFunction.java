package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A single-argument callback bound to one PaymentFailureActivity. Both targets take a View.
 */
public final class PaymentFailureFunction implements Function1 {
    public final int kind;
    public final PaymentFailureActivity activity;

    public PaymentFailureFunction(PaymentFailureActivity paymentFailureActivity, int i) {
        this.kind = i;
        this.activity = paymentFailureActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any nonzero kind runs F. Only kind 0 reaches E.
        switch (this.kind) {
            case 0:
                return PaymentFailureActivity.E(this.activity, (View) obj);
            default:
                return PaymentFailureActivity.F(this.activity, (View) obj);
        }
    }
}
