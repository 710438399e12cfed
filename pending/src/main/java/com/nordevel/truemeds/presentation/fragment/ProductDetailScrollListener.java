/*
 * Forwards scroll-change notifications from a view tree to one of two ProductDetailFragment
 * handlers chosen by kind. The listener interface passes no coordinates, so any position a handler
 * needs is read from its own views.
 */
package com.nordevel.truemeds.presentation.fragment;

import android.view.ViewTreeObserver;

public final class ProductDetailScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final int kind;
    public final ProductDetailFragment fragment;

    public ProductDetailScrollListener(ProductDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        // Kind 0 calls onDetailScrollChanged, and every other value, negatives included, calls
        // onDetailScrollUpdated.
        switch (kind) {
            case 0:
                ProductDetailFragment.onDetailScrollChanged(fragment);
                return;
            default:
                ProductDetailFragment.onDetailScrollUpdated(fragment);
                return;
        }
    }
}
