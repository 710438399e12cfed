/*
 * Serves as an androidx lifecycle Observer for a ProductDetailFragment. It routes each emitted
 * value to one of four static fragment handlers, chosen by the id given at construction. onChanged
 * casts the emitted object to the type its handler expects and returns nothing.
 */
package com.nordevel.truemeds.presentation.fragment;

import androidx.lifecycle.Observer;

import com.nordevel.truemeds.data.model.productlistanddetails.OrgQtyUpdate;
import com.nordevel.truemeds.data.model.productlistanddetails.SubsQtyUpdate;

public final class ProductDetailObserver implements Observer {
    // Selects which fragment callback this instance forwards to
    public final int lambdaId;
    public final ProductDetailFragment fragment;

    public ProductDetailObserver(ProductDetailFragment productDetailFragment, int i) {
        this.lambdaId = i;
        this.fragment = productDetailFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Id 0 expects an OrgQtyUpdate, 1 a SubsQtyUpdate, 2 a Boolean, and any other id an
        // Integer. A value of any other type throws ClassCastException.
        switch (this.lambdaId) {
            case 0:
                ProductDetailFragment.onOrgQtyUpdate(this.fragment, (OrgQtyUpdate) obj);
                return;
            case 1:
                ProductDetailFragment.onSubsQtyUpdate(this.fragment, (SubsQtyUpdate) obj);
                return;
            case 2:
                ProductDetailFragment.onBooleanChanged(this.fragment, (Boolean) obj);
                return;
            default:
                ProductDetailFragment.onIntegerChanged(this.fragment, (Integer) obj);
                return;
        }
    }
}
