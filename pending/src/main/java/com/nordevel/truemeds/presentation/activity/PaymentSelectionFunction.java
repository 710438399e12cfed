/*
 * Adapts PaymentSelectionActivity's string, flag and view callbacks to a one-argument Kotlin
 * function selected by lambdaId. It returns the handler's result to the Kotlin caller.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

// Forwards to the PaymentSelectionActivity callback picked by lambdaId.
public final class PaymentSelectionFunction implements Function1 {
    public final int lambdaId;
    public final PaymentSelectionActivity activity;

    public PaymentSelectionFunction(PaymentSelectionActivity paymentSelectionActivity, int i) {
        this.lambdaId = i;
        this.activity = paymentSelectionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 and 1 take a String, 2, 6 and the default take a Boolean, and 3 to 5 take a View.
        // A value of the wrong type throws ClassCastException at the cast.
        switch (this.lambdaId) {
            case 0:
                return PaymentSelectionActivity.showServerErrorDialog(this.activity, (String) obj);
            case 1:
                return PaymentSelectionActivity.showPayableAmount(this.activity, (String) obj);
            case 2:
                return PaymentSelectionActivity.setKeepScreenOn(this.activity, (Boolean) obj);
            case 3:
                return PaymentSelectionActivity.onViewMoreOptionsClicked(this.activity, (View) obj);
            case 4:
                return PaymentSelectionActivity.onBillDetailsClicked(this.activity, (View) obj);
            case 5:
                return PaymentSelectionActivity.showEstimatedPayableTooltip(this.activity, (View) obj);
            case 6:
                return PaymentSelectionActivity.onLoaderVisibilityChanged(this.activity, (Boolean) obj);
            default:
                // Reached by 7 and by any id outside 0..6, so setUpFaqData is the fallback.
                return PaymentSelectionActivity.setUpFaqData(this.activity, (Boolean) obj);
        }
    }
}
