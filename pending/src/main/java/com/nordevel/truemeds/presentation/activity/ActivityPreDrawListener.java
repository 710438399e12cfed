/*
 * Lets one pre-draw listener class serve two screens: the caseId fixed at construction picks which
 * activity's static handler answers onPreDraw. That handler's boolean decides whether the pending
 * draw goes ahead.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.ViewTreeObserver;

public final class ActivityPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int caseId;
    public final BaseActivity activity;

    public ActivityPreDrawListener(BaseActivity baseActivity, int i) {
        this.caseId = i;
        this.activity = baseActivity;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // caseId 0 needs a CartActivity. Any other value needs an OrderSummaryActivity, or the
        // cast throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return CartActivity.onCartPreDraw((CartActivity) this.activity);
            default:
                return OrderSummaryActivity.onOrderSummaryPreDraw((OrderSummaryActivity) this.activity);
        }
    }
}
