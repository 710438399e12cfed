/*
 * Serves DeliveryDetailsActivity both as an ActivityResultCallback and as an EventHandler, with
 * both roles sharing one activity reference and one kind. Activity results always go to M
 * regardless of kind, while events are routed by kind, with the payload cast per route.
 */
package com.nordevel.truemeds.presentation.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.nordevel.truemeds.data.utils.MESSAGES;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

public final class DeliveryDetailsResultHandler implements ActivityResultCallback, EventHandler {
    public final int kind;
    public final DeliveryDetailsActivity activity;

    public DeliveryDetailsResultHandler(DeliveryDetailsActivity deliveryDetailsActivity, int i) {
        this.kind = i;
        this.activity = deliveryDetailsActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        DeliveryDetailsActivity.M(this.activity, (ActivityResult) obj);
    }

    @Override
    public void onEventUnHandled(Object obj) {
        // There is no case for 0, so kind 0 and any value above 3 reach N with a String payload.
        // Kind 1 expects MESSAGES, 2 a Boolean and 3 a String.
        switch (this.kind) {
            case 1:
                DeliveryDetailsActivity.F(this.activity, (MESSAGES) obj);
                return;
            case 2:
                DeliveryDetailsActivity.H(this.activity, (Boolean) obj);
                return;
            case 3:
                DeliveryDetailsActivity.L(this.activity, (String) obj);
                return;
            default:
                DeliveryDetailsActivity.N(this.activity, (String) obj);
                return;
        }
    }
}
