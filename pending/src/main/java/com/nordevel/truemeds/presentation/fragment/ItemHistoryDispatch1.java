/*
 * Routes one argument to one of four ItemHistoryFragment callbacks chosen by kind and returns the
 * callback's result. The argument is cast to View, Boolean or CartModel as the target requires.
 * Two kinds take a Boolean, so their values are told apart only by kind.
 */
package com.nordevel.truemeds.presentation.fragment;

import android.view.View;

import com.nordevel.salt.models.CartModel;

import kotlin.jvm.functions.Function1;

/**
 * {@link Function1} adapter that forwards to the {@link ItemHistoryFragment}
 * callback selected by {@code kind}.
 */
public final class ItemHistoryDispatch1 implements Function1 {

    public final int kind;
    public final ItemHistoryFragment fragment;

    public ItemHistoryDispatch1(ItemHistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // A mismatched argument throws ClassCastException at the cast. Kind 3 and every number
        // other than 0, 1 and 2 reach updateListPadding.
        switch (kind) {
            case 0:
                return ItemHistoryFragment.postCallAndOrderClick(fragment, (View) p1);
            case 1:
                return ItemHistoryFragment.dialCallToOrderNumber(fragment, (Boolean) p1);
            case 2:
                return ItemHistoryFragment.updateCartCountFromModel(fragment, (CartModel) p1);
            default:
                return ItemHistoryFragment.updateListPadding(fragment, (Boolean) p1);
        }
    }
}
