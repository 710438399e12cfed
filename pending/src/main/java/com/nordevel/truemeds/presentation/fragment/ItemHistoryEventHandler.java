/*
 * Turns an unhandled event payload into a call on ItemHistoryFragment, with kind choosing between
 * three handlers. Two product model classes share a simple name but come from different packages.
 * Kind 0 expects the presentation-layer ProductInfoModel imported above, and kind 1 expects the
 * fully qualified salt-models one.
 */
package com.nordevel.truemeds.presentation.fragment;

import com.nordevel.truemeds.presentation.model.ProductInfoModel;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

import java.util.List;

/**
 * Event adapter that forwards to the {@link ItemHistoryFragment}
 * callback selected by {@code kind}.
 */
public final class ItemHistoryEventHandler implements EventHandler {

    public final int kind;
    public final ItemHistoryFragment fragment;

    public ItemHistoryEventHandler(ItemHistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onEventUnHandled(Object p1) {
        // Passing the wrong ProductInfoModel variant for the kind throws ClassCastException,
        // because the two classes are distinct types despite sharing a name. Kind 2 and above,
        // plus negatives, reach applyChipData with a raw List.
        switch (kind) {
            case 0:
                ItemHistoryFragment.openOrgSubsBottomSheet(fragment, (ProductInfoModel) p1);
                return;
            case 1:
                ItemHistoryFragment.openProductDetail(fragment, (com.nordevel.salt.models.ProductInfoModel) p1);
                return;
            default:
                ItemHistoryFragment.applyChipData(fragment, (List) p1);
                return;
        }
    }
}
