/*
 * Wraps one of four no-argument OrderHistoryFragment operations as a Kotlin function, so a
 * factory, a refresh step or a reorder action can go wherever a Function0 is expected. The
 * captured fragment is the only input, and the helper's return value is passed back as the result.
 */
package com.nordevel.truemeds.presentation.fragment;

import kotlin.jvm.functions.Function0;

/**
 * {@link Function0} adapter that forwards to the {@link OrderHistoryFragment}
 * callback selected by {@code kind}.
 */
public final class OrderHistoryDispatch0 implements Function0 {

    public final int kind;
    public final OrderHistoryFragment fragment;

    public OrderHistoryDispatch0(OrderHistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 3 and any value other than 0 to 2 reach onReOrderSecondaryAction.
        switch (kind) {
            case 0:
                return OrderHistoryFragment.createOrdersTabViewModel(fragment);
            case 1:
                return OrderHistoryFragment.refreshCartCount(fragment);
            case 2:
                return OrderHistoryFragment$reOrderCallback$1.onReOrderPrimaryAction(fragment);
            default:
                return OrderHistoryFragment$reOrderCallback$1.onReOrderSecondaryAction(fragment);
        }
    }
}
