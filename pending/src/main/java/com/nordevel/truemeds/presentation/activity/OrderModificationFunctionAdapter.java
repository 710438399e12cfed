/*
 * Adapts five OrderModificationActivity callbacks to Kotlin Function1: showing product details,
 * opening a FAQ sheet, updating the header view type, binding header text and showing a server
 * error.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.presentation.model.ProductInfoModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Adapts lambda to Function1
public final class OrderModificationFunctionAdapter implements kotlin.jvm.functions.Function1 {
    public final int lambdaId;
    public final OrderModificationActivity activity;

    public OrderModificationFunctionAdapter(OrderModificationActivity orderModificationActivity, int i) {
        this.lambdaId = i;
        this.activity = orderModificationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        OrderModificationActivity orderModificationActivity = this.activity;
        // Ids 1 and 3 and the default branch all cast the argument to String, so only the id
        // decides whether a string reaches the FAQ sheet, the header text or the error display.
        switch (i) {
            case 0:
                // This ProductInfoModel is the presentation-layer type imported above. An instance
                // of the salt models class with the same simple name fails this cast.
                return OrderModificationActivity.showProductDetails(orderModificationActivity, (ProductInfoModel) obj);
            case 1:
                return OrderModificationActivity.showFaqSheet(orderModificationActivity, (String) obj);
            case 2:
                return OrderModificationActivity.updateHeaderViewType(orderModificationActivity, (List) obj);
            case 3:
                return OrderModificationActivity.bindHeaderText(orderModificationActivity, (String) obj);
            default:
                return OrderModificationActivity.showServerError(orderModificationActivity, (String) obj);
        }
    }
}
