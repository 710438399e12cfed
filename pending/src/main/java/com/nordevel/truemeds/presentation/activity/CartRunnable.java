/*
 * Wraps one of two static CartActivity actions as a Runnable; id 0 selects the first and every
 * other id the second.
 */
package com.nordevel.truemeds.presentation.activity;

public final class CartRunnable implements Runnable {
    public final int lambdaId;
    public final CartActivity activity;

    public CartRunnable(CartActivity cartActivity, int i) {
        this.lambdaId = i;
        this.activity = cartActivity;
    }

    @Override
    public final void run() {
        switch (this.lambdaId) {
            case 0:
                CartActivity.L0(this.activity);
                return;
            // Any id other than 0 runs this branch.
            default:
                CartActivity.V(this.activity);
                return;
        }
    }
}
