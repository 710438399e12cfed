/*
 * Wraps either of two ItemHistoryFragment factory methods as a no-argument Kotlin function, such
 * as a lazy view-model supplier. kind 0 gives the product-list model, and any other value gives
 * the home model.
 */
package com.nordevel.truemeds.presentation.fragment;

import kotlin.jvm.functions.Function0;

/**
 * {@link Function0} adapter that forwards to the {@link ItemHistoryFragment}
 * callback selected by {@code kind}.
 */
public final class ItemHistoryDispatch0 implements Function0 {

    public final int kind;
    public final ItemHistoryFragment fragment;

    public ItemHistoryDispatch0(ItemHistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched explicitly, so kind 1 and kind -3 both call obtainHomeViewModel.
        switch (kind) {
            case 0:
                return ItemHistoryFragment.obtainProductListViewModel(fragment);
            default:
                return ItemHistoryFragment.obtainHomeViewModel(fragment);
        }
    }
}
