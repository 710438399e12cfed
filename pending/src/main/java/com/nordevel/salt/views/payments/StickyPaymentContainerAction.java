/*
 * Collects nine click handlers of a sticky payment container behind one Kotlin one-argument
 * function, so the container can hand out a separate callback for each control from a single
 * class. Each instance captures the container and an id. invoke casts its argument to View and
 * returns what the selected static handler returns.
 */
package com.nordevel.salt.views.payments;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class StickyPaymentContainerAction implements Function1 {
    // Selects which container handler this instance dispatches to.
    public final int actionId;
    public final StickyPaymentContainer stickyPaymentContainer;

    public StickyPaymentContainerAction(StickyPaymentContainer stickyPaymentContainer, int i) {
        this.actionId = i;
        this.stickyPaymentContainer = stickyPaymentContainer;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 7 map to one handler each; 8, and any other id such as 9 or -1, falls to the
        // address-change button handler.
        switch (this.actionId) {
            case 0:
                return StickyPaymentContainer.handleChangeUserClick(this.stickyPaymentContainer, (View) obj);
            case 1:
                return StickyPaymentContainer.handleShoppingCartClick(this.stickyPaymentContainer, (View) obj);
            case 2:
                return StickyPaymentContainer.handlePayClick(this.stickyPaymentContainer, (View) obj);
            case 3:
                return StickyPaymentContainer.handleChangeUserButtonClick(this.stickyPaymentContainer, (View) obj);
            case 4:
                return StickyPaymentContainer.handleAddressChangeOpen(this.stickyPaymentContainer, (View) obj);
            case 5:
                return StickyPaymentContainer.handleAddressChangeClick(this.stickyPaymentContainer, (View) obj);
            case 6:
                return StickyPaymentContainer.handlePayButtonClick(this.stickyPaymentContainer, (View) obj);
            case 7:
                return StickyPaymentContainer.handlePayLayoutClick(this.stickyPaymentContainer, (View) obj);
            default:
                return StickyPaymentContainer.handleAddressChangeButtonClick(this.stickyPaymentContainer, (View) obj);
        }
    }
}
