/*
 * Forwards ViewTreeObserver scroll-change notifications to one of two OrderSummaryActivity
 * handlers. One class can thus serve two registrations that differ only in caseId.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.ViewTreeObserver;

public final class OrderSummaryScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int caseId;
    public final OrderSummaryActivity activity;

    public OrderSummaryScrollListener(OrderSummaryActivity orderSummaryActivity, int i) {
        this.caseId = i;
        this.activity = orderSummaryActivity;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        // Only id 0 reaches onSummaryScrollChanged. Every other id goes to onBillScrollChanged.
        switch (this.caseId) {
            case 0:
                OrderSummaryActivity.onSummaryScrollChanged(this.activity);
                break;
            default:
                OrderSummaryActivity.onBillScrollChanged(this.activity);
                break;
        }
    }
}
