/*
 * When run, makes the reminder card in OrderStatusFragment's static field visible; the fragment
 * argument is ignored.
 */
package com.nordevel.truemeds.fragments;

import android.view.View;

public class OrderStatusReminderCardRunnable implements Runnable {
    public OrderStatusReminderCardRunnable(OrderStatusFragment fragment) {
    }

    @Override
    public void run() {
        OrderStatusFragment.clReminderCard.setVisibility(View.VISIBLE);
    }
}
