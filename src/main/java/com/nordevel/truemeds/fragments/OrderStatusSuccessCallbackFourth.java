/*
 * A success callback that does nothing; both the constructor and onSuccessHit ignore their input.
 */
package com.nordevel.truemeds.fragments;

import com.nordevel.truemeds.mvvm.callback.SuccessDBottomSheetCallback;

public class OrderStatusSuccessCallbackFourth implements SuccessDBottomSheetCallback {
    public OrderStatusSuccessCallbackFourth(OrderStatusFragment fragment) {
    }

    @Override
    public void onSuccessHit() {

    }
}
