/*
 * Packs nine no-argument order summary callbacks into one Function0 class. The caseId picks the
 * target, and invoke returns the target's result unchanged.
 */
package com.nordevel.truemeds.presentation.activity;

import kotlin.jvm.functions.Function0;

public final class OrderSummarySupplier implements Function0 {
    public final int caseId;
    public final OrderSummaryActivity activity;

    public OrderSummarySupplier(OrderSummaryActivity orderSummaryActivity, int i) {
        this.caseId = i;
        this.activity = orderSummaryActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            // Ids 0 and 1 call helpers held on nested classes of OrderSummaryActivity rather than
            // on the activity, passing the activity in as their only argument.
            case 0:
                return OrderSummaryActivity$initView$11$1.invoke$runCouponSavedData(this.activity);
            case 1:
                return OrderSummaryActivity$setObservers$20$1$1.invoke$openOrderStatusFromTrackButton(this.activity);
            case 2:
                return OrderSummaryActivity.onRetryClicked(this.activity);
            case 3:
                return OrderSummaryActivity.onCancelClicked(this.activity);
            case 4:
                return OrderSummaryActivity.onConfirmClicked(this.activity);
            case 5:
                return OrderSummaryActivity.onDismissClicked(this.activity);
            case 6:
                return OrderSummaryActivity.onChangeAddressClicked(this.activity);
            case 7:
                return OrderSummaryActivity.onCallAdvisorClicked(this.activity);
            // Ids 2 to 7 map to the named activity handlers. Id 8 and any other id go to
            // onSkipClicked.
            default:
                return OrderSummaryActivity.onSkipClicked(this.activity);
        }
    }
}
