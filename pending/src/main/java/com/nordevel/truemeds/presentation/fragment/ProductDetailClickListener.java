/*
 * Sends a view click to one of three ProductDetailFragment handlers chosen by kind, passing the
 * clicked view along. Nothing is returned, since View.OnClickListener is void.
 */
package com.nordevel.truemeds.presentation.fragment;

import android.view.View;

public final class ProductDetailClickListener implements View.OnClickListener {

    public final int kind;
    public final ProductDetailFragment fragment;

    public ProductDetailClickListener(ProductDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View p1) {
        // Example: a listener built with kind 1 and another built with kind 2 can be set on two
        // buttons to reach different handlers. Kind 2 and any unmatched value use
        // onDetailOptionClick.
        switch (kind) {
            case 0:
                ProductDetailFragment.onDetailClick(fragment, p1);
                return;
            case 1:
                ProductDetailFragment.onDetailActionClick(fragment, p1);
                return;
            default:
                ProductDetailFragment.onDetailOptionClick(fragment, p1);
                return;
        }
    }
}
