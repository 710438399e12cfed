/*
 * Relays view-tree scroll changes to NonActiveOrderStatusActivity. Id 0 reports a scroll of the
 * details area, and any other id reports a scroll of the page. The callback carries no offsets, so
 * the handlers receive only the activity.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.ViewTreeObserver;

// Adapts lambda to OnScrollChangedListener
public final class NonActiveOrderScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int lambdaId;
    public final NonActiveOrderStatusActivity activity;

    public NonActiveOrderScrollListener(NonActiveOrderStatusActivity nonActiveOrderStatusActivity, int i) {
        this.lambdaId = i;
        this.activity = nonActiveOrderStatusActivity;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.lambdaId) {
            case 0:
                NonActiveOrderStatusActivity.onDetailsScrollChanged(this.activity);
                return;
            default:
                NonActiveOrderStatusActivity.onPageScrollChanged(this.activity);
                return;
        }
    }
}
