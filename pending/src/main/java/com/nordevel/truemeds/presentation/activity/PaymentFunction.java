package com.nordevel.truemeds.presentation.activity;

import kotlin.jvm.functions.Function1;

/**
 * A single-argument callback bound to one PaymentActivity. Kind 1 expects String and the other
 * kinds expect Boolean.
 */
public final class PaymentFunction implements Function1 {
    public final int kind;
    public final PaymentActivity activity;

    public PaymentFunction(PaymentActivity paymentActivity, int i) {
        this.kind = i;
        this.activity = paymentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind besides 0 and 1 runs L.
        switch (this.kind) {
            case 0:
                return PaymentActivity.G(this.activity, (Boolean) obj);
            case 1:
                return PaymentActivity.I(this.activity, (String) obj);
            default:
                return PaymentActivity.L(this.activity, (Boolean) obj);
        }
    }
}
