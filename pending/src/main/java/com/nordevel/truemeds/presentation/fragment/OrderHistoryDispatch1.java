/*
 * Routes one argument to one of four OrderHistoryFragment callbacks chosen by kind and returns the
 * callback's result. The argument is cast to the callback's parameter type: an orders response
 * payload, a Boolean, a CartModel or a View.
 */
package com.nordevel.truemeds.presentation.fragment;

import android.view.View;

import com.nordevel.salt.models.CartModel;
import com.nordevel.truemeds.data.model.home.AllCustomersOrdersResponseModel;

import kotlin.jvm.functions.Function1;

/**
 * {@link Function1} adapter that forwards to the {@link OrderHistoryFragment}
 * callback selected by {@code kind}.
 */
public final class OrderHistoryDispatch1 implements Function1 {

    public final int kind;
    public final OrderHistoryFragment fragment;

    public OrderHistoryDispatch1(OrderHistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                // Expects the nested ResponseData type, not AllCustomersOrdersResponseModel
                // itself; passing the outer model throws ClassCastException.
                return OrderHistoryFragment.onCustomerOrdersLoaded(fragment, (AllCustomersOrdersResponseModel.ResponseData) p1);
            case 1:
                return OrderHistoryFragment.dialCallToOrder(fragment, (Boolean) p1);
            case 2:
                return OrderHistoryFragment.onCartModelChanged(fragment, (CartModel) p1);
            default:
                // Kind 3 and every unmatched number cast p1 to View here.
                return OrderHistoryFragment.onCallAndOrderClicked(fragment, (View) p1);
        }
    }
}
