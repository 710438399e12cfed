/*
 * Fits two four-argument callbacks from different screens into one Kotlin four-argument function,
 * with caseId choosing both the screen and the argument types.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.salt.models.ProductInfoModel;

import kotlin.jvm.functions.Function4;

/**
 * Four-argument callback that forwards to AddAddressActivity or OrderStatusActivity, chosen by caseId.
 */
public final class AddressOrOrderStatusInvoker implements Function4 {
    public final int caseId;
    public final BaseActivity activity;

    public AddressOrOrderStatusInvoker(BaseActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3, Object a4) {
        // Case 0 expects an AddAddressActivity and four Strings. Any other value expects an
        // OrderStatusActivity with a String, a Boolean, a salt-package ProductInfoModel and a
        // String.
        switch (caseId) {
            case 0:
                return AddAddressActivity.onAddressFieldsEntered((AddAddressActivity) activity,
                        (String) a1, (String) a2, (String) a3, (String) a4);
            default:
                // The (boolean) cast unboxes a2, so a null second argument throws
                // NullPointerException instead of passing through.
                return OrderStatusActivity.onProductAction((OrderStatusActivity) activity,
                        (String) a1, (boolean) a2, (ProductInfoModel) a3, (String) a4);
        }
    }
}
