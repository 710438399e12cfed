/*
 * Wraps one of three posted actions as a Runnable keyed by id: 0 calls
 * DefaultExpandedTooltipWithMargin.runPostedAction, 1 the home fragment's location callback
 * action, and any other id the product detail fragment's, each given the stored tooltip.
 */
package com.nordevel.salt.views.tooltip;

import com.nordevel.truemeds.presentation.fragment.HomeFragment$openLocationBottomSheet$locationCallback$1;
import com.nordevel.truemeds.presentation.fragment.ProductDetailFragment$openLocationBottomSheet$locationCallback$1;

public final class TooltipRunnable implements Runnable {
    public final int id;
    /**
     * Passed unchanged to whichever action runs; the two location callback cases receive this
     * tooltip object too, not a fragment.
     */
    public final DefaultExpandedTooltipWithMargin tooltip;

    public TooltipRunnable(DefaultExpandedTooltipWithMargin defaultExpandedTooltipWithMargin, int i) {
        this.id = i;
        this.tooltip = defaultExpandedTooltipWithMargin;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                DefaultExpandedTooltipWithMargin.runPostedAction(this.tooltip);
                return;
            case 1:
                HomeFragment$openLocationBottomSheet$locationCallback$1.runLocationCallbackAction(this.tooltip);
                return;
            default:
                ProductDetailFragment$openLocationBottomSheet$locationCallback$1.runLocationCallbackAction(this.tooltip);
                return;
        }
    }
}
