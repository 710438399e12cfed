/*
 * Runnable that calls back into a ProductDetailFragment when run. Id 0 calls the fragment's
 * runPostedAction, and every other id calls runDelayedAction on
 * ProductDetailFragment$initClickListeners$8 with the same fragment.
 */
package com.nordevel.truemeds.presentation.fragment;

public final class ProductDetailRunnable implements Runnable {
    // Selects which fragment callback this instance forwards to
    public final int lambdaId;
    public final ProductDetailFragment fragment;

    public ProductDetailRunnable(ProductDetailFragment productDetailFragment, int i) {
        this.lambdaId = i;
        this.fragment = productDetailFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.lambdaId) {
            case 0:
                ProductDetailFragment.runPostedAction(this.fragment);
                return;
            default:
                ProductDetailFragment$initClickListeners$8.runDelayedAction(this.fragment);
                return;
        }
    }
}
