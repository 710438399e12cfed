/*
 * Runnable that performs one of three static OrderStatusActivity actions on the captured activity,
 * selected by the id fixed at construction.
 */
package com.nordevel.truemeds.presentation.activity;

public final class OrderStatusRunnable implements Runnable {
    public final int lambdaId;
    public final OrderStatusActivity activity;

    public OrderStatusRunnable(OrderStatusActivity orderStatusActivity, int i) {
        this.lambdaId = i;
        this.activity = orderStatusActivity;
    }

    @Override
    public final void run() {
        switch (this.lambdaId) {
            case 0:
                OrderStatusActivity.q0(this.activity);
                return;
            case 1:
                OrderStatusActivity.J(this.activity);
                return;
            // Every id other than 0 and 1, including negatives, runs this action.
            default:
                OrderStatusActivity.w0(this.activity);
                return;
        }
    }
}
