/*
 * Packs three ProductCardV2 callbacks into one Kotlin Function1. Selector 0 gets a
 * ProductInfoModelV2 data update, and the other two get a clicked View for the manufacturer
 * handlers.
 */
package com.nordevel.salt.views.cards;

import android.view.View;

import com.nordevel.salt.models.ProductInfoModelV2;

import kotlin.jvm.functions.Function1;

public final class ProductCardV2SwitchFunction implements Function1 {
    public final int selector;
    public final ProductCardV2 view;

    public ProductCardV2SwitchFunction(ProductCardV2 view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                // Here the argument must be a ProductInfoModelV2, not a View.
                return ProductCardV2.onMedDataChanged(view, (ProductInfoModelV2) obj);
            case 1:
                return ProductCardV2.onOrgManufacturerClick(view, (View) obj);
            // Any selector other than 0 or 1 runs the sub-manufacturer handler.
            default:
                return ProductCardV2.onSubManufacturerClick(view, (View) obj);
        }
    }
}
