/*
 * Exposes one of four ProductDetailFragment provider methods as a no-argument Kotlin function. The
 * fragment is captured, so the value can be produced on demand, and the provider's return value
 * becomes invoke's result.
 */
package com.nordevel.truemeds.presentation.fragment;

import kotlin.jvm.functions.Function0;

/**
 * {@link Function0} adapter that forwards to the {@link ProductDetailFragment}
 * callback selected by {@code kind}.
 */
public final class ProductDetailDispatch0 implements Function0 {

    public final int kind;
    public final ProductDetailFragment fragment;

    public ProductDetailDispatch0(ProductDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 3 and any value other than 0, 1 or 2 call provideDetailData.
        switch (kind) {
            case 0:
                return ProductDetailFragment.provideDetailValue(fragment);
            case 1:
                return ProductDetailFragment.provideDetailModel(fragment);
            case 2:
                return ProductDetailFragment.provideDetailState(fragment);
            default:
                return ProductDetailFragment.provideDetailData(fragment);
        }
    }
}
