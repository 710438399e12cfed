/*
 * Single-argument Kotlin function bound to a ProductsTabFragment. Id 0 treats the argument as a
 * clicked View and returns the result of onViewClicked. Any other id, such as 1 or -1, casts the
 * argument to Boolean and returns the result of onBooleanResult.
 */
package com.nordevel.truemeds.presentation.fragment;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ProductsTabLambda implements Function1 {
    // Selects which fragment callback this instance forwards to
    public final int lambdaId;
    public final ProductsTabFragment fragment;

    public ProductsTabLambda(ProductsTabFragment productsTabFragment, int i) {
        this.lambdaId = i;
        this.fragment = productsTabFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return ProductsTabFragment.onViewClicked(this.fragment, (View) obj);
            default:
                return ProductsTabFragment.onBooleanResult(this.fragment, (Boolean) obj);
        }
    }
}
