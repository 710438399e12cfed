/*
 * Sends unhandled event payloads to one of seven static ProductListViewAllActivity handlers,
 * chosen per instance by caseId.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.presentation.model.ProductInfoModel;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

/**
 * Event handler that forwards to ProductListViewAllActivity, chosen by caseId.
 */
public final class ProductListEventHandler implements EventHandler {
    public final int caseId;
    public final ProductListViewAllActivity activity;

    public ProductListEventHandler(ProductListViewAllActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public void onEventUnHandled(Object a1) {
        // Only cases 1 and 2 cast their payload, and the others pass it on as a plain Object for
        // the handler to interpret.
        switch (caseId) {
            case 0:
                ProductListViewAllActivity.onPageEvent(activity, a1);
                return;
            case 1:
                ProductListViewAllActivity.onProductSelected(activity, (ProductInfoModel)a1);
                return;
            case 2:
                // Two different ProductInfoModel types are in play. Case 1 uses the imported
                // presentation.model one, and case 2 uses the salt-package one, named in full
                // because both cannot be imported by the same simple name.
                ProductListViewAllActivity.onSaltProductSelected(activity, (com.nordevel.salt.models.ProductInfoModel)a1);
                return;
            case 3:
                ProductListViewAllActivity.onCartEvent(activity, a1);
                return;
            case 4:
                ProductListViewAllActivity.onLoaderEvent(activity, a1);
                return;
            case 5:
                ProductListViewAllActivity.onErrorEvent(activity, a1);
                return;
            default:
                ProductListViewAllActivity.onRetryEvent(activity, a1);
                return;
        }
    }
}
