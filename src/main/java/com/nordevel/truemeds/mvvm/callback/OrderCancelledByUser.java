/*
 * Callback reporting that an order was cancelled, flagging whether the user did it.
 */
package com.nordevel.truemeds.mvvm.callback;

public interface OrderCancelledByUser {
    void onOrderCancelled(boolean isCancelledByUser);
}
