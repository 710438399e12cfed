/*
 * Forwards ExpandableListView group expansions to either a Faq or a ProductDetailFragment,
 * depending on the selector. The group position is passed through unchanged.
 */
package com.nordevel.salt.views.cards;

import android.widget.ExpandableListView;

import com.nordevel.truemeds.presentation.fragment.ProductDetailFragment;

public final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final int selector;
    /**
     * The target's runtime type must match the selector, since it is cast only when a group
     * expands.
     */
    public final Object target;

    public GroupExpandListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // android.widget.ExpandableListView.OnGroupExpandListener
    public final void onGroupExpand(int i) {
        switch (selector) {
            case 0:
                Faq.handleGroupExpand((Faq) target, i);
                return;
            // Every selector except 0 treats the target as a ProductDetailFragment.
            default:
                ProductDetailFragment.onGroupExpanded((ProductDetailFragment) target, i);
                return;
        }
    }
}
