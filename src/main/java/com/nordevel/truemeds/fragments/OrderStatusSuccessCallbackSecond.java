/*
 * A bottom-sheet success callback that has no effect: onSuccessHit is empty and the given fragment
 * is discarded.
 */
package com.nordevel.truemeds.fragments;

import com.nordevel.truemeds.mvvm.callback.SuccessDBottomSheetCallback;

public class OrderStatusSuccessCallbackSecond implements SuccessDBottomSheetCallback {
    public OrderStatusSuccessCallbackSecond(OrderStatusFragment fragment) {
    }

    @Override
    public void onSuccessHit() {

    }// extra code for implemeting callback listeners
}
