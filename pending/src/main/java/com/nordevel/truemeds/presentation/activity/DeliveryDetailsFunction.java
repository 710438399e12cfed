package com.nordevel.truemeds.presentation.activity;

import kotlin.jvm.functions.Function1;

/**
 * A single-argument callback bound to one DeliveryDetailsActivity. All three targets take a
 * Boolean.
 */
public final class DeliveryDetailsFunction implements Function1 {
    public final int kind;
    public final DeliveryDetailsActivity activity;

    public DeliveryDetailsFunction(DeliveryDetailsActivity deliveryDetailsActivity, int i) {
        this.kind = i;
        this.activity = deliveryDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds other than 0 and 1, including negative ones, all run P.
        switch (this.kind) {
            case 0:
                return DeliveryDetailsActivity.O(this.activity, (Boolean) obj);
            case 1:
                return DeliveryDetailsActivity.I(this.activity, (Boolean) obj);
            default:
                return DeliveryDetailsActivity.P(this.activity, (Boolean) obj);
        }
    }
}
