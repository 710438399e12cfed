/*
 * Lets one class act for PaymentSelectionActivity both as an EventHandler and as an
 * ActivityResultCallback. Both entry points read the same kind field, so the numbering is shared:
 * 7 selects the result route L, while the event switch has its own cases for 0–6, 8–10 and 12.
 * Each route casts the payload to its expected type before calling a static activity method.
 */
package com.nordevel.truemeds.presentation.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.nordevel.truemeds.data.model.orderflow.PriceLockInfo;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

import kotlin.Pair;

public final class PaymentSelectionResultHandler implements EventHandler, ActivityResultCallback {
    public final int kind;
    public final PaymentSelectionActivity activity;

    public PaymentSelectionResultHandler(PaymentSelectionActivity paymentSelectionActivity, int i) {
        this.kind = i;
        this.activity = paymentSelectionActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Kind 7 sends the ActivityResult to L; every other kind, whatever its value, sends it to
        // W.
        switch (this.kind) {
            case 7:
                PaymentSelectionActivity.L(this.activity, (ActivityResult) obj);
                return;
            default:
                PaymentSelectionActivity.W(this.activity, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public void onEventUnHandled(Object obj) {
        // Kind 11, any value above 12 and any other kind without its own case here, including 7,
        // fall to e0 with a Pair payload. Kinds 5 and 8 pass the object uncast.
        switch (this.kind) {
            case 0:
                PaymentSelectionActivity.f0(this.activity, (Boolean) obj);
                return;
            case 1:
                PaymentSelectionActivity.S(this.activity, (Boolean) obj);
                return;
            case 2:
                PaymentSelectionActivity.d0(this.activity, (Boolean) obj);
                return;
            case 3:
                PaymentSelectionActivity.J(this.activity, (PriceLockInfo) obj);
                return;
            case 4:
                PaymentSelectionActivity.U(this.activity, (Boolean) obj);
                return;
            case 5:
                PaymentSelectionActivity.K(this.activity, obj);
                return;
            case 6:
                PaymentSelectionActivity.I(this.activity, (Pair) obj);
                return;
            case 8:
                PaymentSelectionActivity.Y(this.activity, obj);
                return;
            case 9:
                PaymentSelectionActivity.O(this.activity, (Boolean) obj);
                return;
            case 10:
                PaymentSelectionActivity.M(this.activity, (Boolean) obj);
                return;
            case 12:
                PaymentSelectionActivity.N(this.activity, (Pair) obj);
                return;
            default:
                PaymentSelectionActivity.e0(this.activity, (Pair) obj);
                return;
        }
    }
}
