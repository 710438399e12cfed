/*
 * Wraps one of five no-argument PaymentSelectionActivity actions as a Kotlin Function0 and returns
 * the action's result unchanged. One of the five is the action that builds the view model.
 */
package com.nordevel.truemeds.presentation.activity;

import kotlin.jvm.functions.Function0;

// Forwards to the PaymentSelectionActivity action picked by lambdaId.
public final class PaymentSelectionSupplier implements Function0 {
    public final int lambdaId;
    public final PaymentSelectionActivity activity;

    public PaymentSelectionSupplier(PaymentSelectionActivity paymentSelectionActivity, int i) {
        this.lambdaId = i;
        this.activity = paymentSelectionActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return PaymentSelectionActivity$setUpObservables$10$1$1.onTrackOrderClicked(this.activity);
            case 1:
                // Returns whatever createViewModel produces, so a caller using this instance as a
                // factory gets that object from invoke().
                return PaymentSelectionActivity.createViewModel(this.activity);
            case 2:
                return PaymentSelectionActivity.fetchPriceLockOnSheetShown(this.activity);
            case 3:
                return PaymentSelectionActivity.retryPaymentAndRedirect(this.activity);
            default:
                // Id 4 and all unlisted ids send the use-another-payment-mode event.
                return PaymentSelectionActivity.sendUseAnotherPaymentModeEvent(this.activity);
        }
    }
}
