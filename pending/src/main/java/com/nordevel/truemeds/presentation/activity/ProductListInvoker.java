/*
 * Routes four ProductListViewAllActivity callbacks through one Kotlin one-argument function and
 * returns whatever the chosen handler returns.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import com.nordevel.salt.models.CartModel;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback that forwards to ProductListViewAllActivity, chosen by caseId.
 */
public final class ProductListInvoker implements Function1 {
    public final int caseId;
    public final ProductListViewAllActivity activity;

    public ProductListInvoker(ProductListViewAllActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object a1) {
        // Case 0 and every unlisted value take a Boolean, case 1 takes a salt-package CartModel
        // and case 2 takes a View.
        switch (caseId) {
            case 0:
                return ProductListViewAllActivity.onLoadingChanged(activity, (Boolean) a1);
            case 1:
                return ProductListViewAllActivity.onCartUpdated(activity, (CartModel) a1);
            case 2:
                return ProductListViewAllActivity.onViewClicked(activity, (View) a1);
            // The default covers every value except 0, 1 and 2, so 3 or any other number reaches
            // the network handler.
            default:
                return ProductListViewAllActivity.onNetworkChanged(activity, (Boolean) a1);
        }
    }
}
