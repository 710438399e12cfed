/*
 * Wraps ProductListViewAllActivity's paging, retry and cart actions as a Kotlin Function0. The
 * action is chosen once by lambdaId and runs each time invoke() is called.
 */
package com.nordevel.truemeds.presentation.activity;

import kotlin.jvm.functions.Function0;

// Forwards to the ProductListViewAllActivity action picked by lambdaId.
public final class ProductListViewAllSupplier implements Function0 {
    public final int lambdaId;
    public final ProductListViewAllActivity activity;

    public ProductListViewAllSupplier(ProductListViewAllActivity productListViewAllActivity, int i) {
        this.lambdaId = i;
        this.activity = productListViewAllActivity;
    }

    @Override
    public final Object invoke() {
        // Id 0 loads the next page and 1 calls onRetry. Id 2 or any other id calls onCartClicked.
        switch (this.lambdaId) {
            case 0:
                return ProductListViewAllActivity.loadNextPage(this.activity);
            case 1:
                return ProductListViewAllActivity.onRetry(this.activity);
            default:
                return ProductListViewAllActivity.onCartClicked(this.activity);
        }
    }
}
