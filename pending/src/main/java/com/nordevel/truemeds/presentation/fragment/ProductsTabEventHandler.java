/*
 * Implements the app's EventHandler for a ProductsTabFragment, passing each unhandled event
 * payload to one of three static fragment handlers picked by the constructor's id. Two different
 * ProductInfoModel classes are involved: id 0 uses the one from the presentation model package,
 * while the default branch uses the salt models one. The id must therefore match the model type
 * the event carries, and id 1 expects a Boolean.
 */
package com.nordevel.truemeds.presentation.fragment;

import com.nordevel.truemeds.presentation.model.ProductInfoModel;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

public final class ProductsTabEventHandler implements EventHandler {
    // Selects which fragment callback this instance forwards to
    public final int lambdaId;
    public final ProductsTabFragment fragment;

    public ProductsTabEventHandler(ProductsTabFragment productsTabFragment, int i) {
        this.lambdaId = i;
        this.fragment = productsTabFragment;
    }

    @Override // com.nordevel.truemeds.presentation.viewmodel.events.EventHandler
    public final void onEventUnHandled(Object obj) {
        int i = this.lambdaId;
        ProductsTabFragment productsTabFragment = this.fragment;
        switch (i) {
            case 0:
                ProductsTabFragment.onProductInfoEvent(productsTabFragment, (ProductInfoModel) obj);
                return;
            case 1:
                ProductsTabFragment.onBooleanEvent(productsTabFragment, (Boolean) obj);
                return;
            default:
                ProductsTabFragment.onSaltProductInfoEvent(productsTabFragment, (com.nordevel.salt.models.ProductInfoModel) obj);
                return;
        }
    }
}
