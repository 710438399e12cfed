/*
 * A Function0 bound to an OrderStatusActivity. It runs one of four static actions chosen by a
 * selector and returns that action's result.
 */
package com.nordevel.truemeds.presentation.activity;

import kotlin.jvm.functions.Function0;

public final class OrderStatusCallable implements Function0 {
    public final int type;
    public final OrderStatusActivity activity;

    public OrderStatusCallable(OrderStatusActivity orderStatusActivity, int i) {
        this.type = i ;
        this.activity = orderStatusActivity;
    }

    @Override
    public final Object invoke() {
        // 0, 1 and 2 map to onOrderStatusAction0 through onOrderStatusAction2; 3 and any other
        // value call hideKeyboardAndFetchContact in the helpCardCallBack helper class.
        switch (this.type) {
            case 0:
                return OrderStatusActivity.onOrderStatusAction0(this.activity);
            case 1:
                return OrderStatusActivity.onOrderStatusAction1(this.activity);
            case 2:
                return OrderStatusActivity.onOrderStatusAction2(this.activity);
            default:
                return OrderStatusActivity$allCallbackAndClick$helpCardCallBack$1.hideKeyboardAndFetchContact(this.activity);
        }
    }
}
