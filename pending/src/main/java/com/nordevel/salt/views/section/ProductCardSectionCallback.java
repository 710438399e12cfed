/*
 * Wraps a product card section as a Kotlin Function1 taking a View; id 0 forwards to
 * ProductCardSection.onViewAllClick and any other id to onViewAllStackedClick, returning whatever
 * that static method returns.
 */
package com.nordevel.salt.views.section;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ProductCardSectionCallback implements Function1 {
    public final int id;
    public final ProductCardSection section;

    public ProductCardSectionCallback(ProductCardSection productCardSection, int i) {
        this.id = i;
        this.section = productCardSection;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        switch (this.id) {
            case 0:
                return ProductCardSection.onViewAllClick(this.section, it);
            default:
                return ProductCardSection.onViewAllStackedClick(this.section, it);
        }
    }
}
