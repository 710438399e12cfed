/*
 * Registers with a ViewTreeObserver so each scroll change calls a static handler on the stored
 * OrderStatusActivity. Selector 0 calls handleScrollChanged0, and every other value, including
 * negatives, calls handleScrollChanged1.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.ViewTreeObserver;

public final class OrderStatusScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int type;
    public final OrderStatusActivity activity;

    public OrderStatusScrollListener(OrderStatusActivity orderStatusActivity, int i) {
        this.type = i ;
        this.activity = orderStatusActivity;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.type) {
            case 0:
                OrderStatusActivity.handleScrollChanged0(this.activity);
                return;
            default:
                OrderStatusActivity.handleScrollChanged1(this.activity);
                return;
        }
    }
}
