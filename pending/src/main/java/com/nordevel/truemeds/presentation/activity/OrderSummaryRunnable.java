/*
 * Lets one Runnable class carry two deferred order summary actions chosen by caseId. Id 0 runs
 * scrollToPaymentSection, and any other id runs hideTooltip, each a static method called with the
 * held activity.
 */
package com.nordevel.truemeds.presentation.activity;

public final class OrderSummaryRunnable implements Runnable {
    public final int caseId;
    public final OrderSummaryActivity activity;

    public OrderSummaryRunnable(OrderSummaryActivity orderSummaryActivity, int i) {
        this.caseId = i;
        this.activity = orderSummaryActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                OrderSummaryActivity.scrollToPaymentSection(this.activity);
                break;
            default:
                OrderSummaryActivity.hideTooltip(this.activity);
                break;
        }
    }
}
