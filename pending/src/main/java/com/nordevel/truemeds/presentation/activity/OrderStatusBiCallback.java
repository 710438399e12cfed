/*
 * Forwards a two-string callback for OrderStatusActivity: id 0 calls the activity's static Q
 * method, any other id a static method on the nested helpCardCallBack class, each receiving the
 * activity and both strings.
 */
package com.nordevel.truemeds.presentation.activity;

import kotlin.jvm.functions.Function2;

public final class OrderStatusBiCallback implements Function2 {
    public final int lambdaId;
    public final OrderStatusActivity activity;

    public OrderStatusBiCallback(OrderStatusActivity orderStatusActivity, int i) {
        this.lambdaId = i;
        this.activity = orderStatusActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                return OrderStatusActivity.Q(this.activity, (String) obj, (String) obj2);
            default:
                return OrderStatusActivity$allCallbackAndClick$helpCardCallBack$1.b(this.activity, (String) obj, (String) obj2);
        }
    }
}
