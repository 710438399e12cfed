/*
 * Wraps AddressDetailsCardV2's five click handlers as a Kotlin Function1. The constructor fixes
 * the card and a selector. Each invoke casts its argument to View, calls the handler that selector
 * names and returns its result.
 */
package com.nordevel.salt.views.cards;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AddressDetailsCardSwitchFunction implements Function1 {
    public final int selector;
    public final AddressDetailsCardV2 card;

    public AddressDetailsCardSwitchFunction(AddressDetailsCardV2 card, int selector) {
        this.selector = selector;
        this.card = card;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                return AddressDetailsCardV2.onAddressCardClick(card, (View) obj);
            case 1:
                return AddressDetailsCardV2.onEditCardClick(card, (View) obj);
            case 2:
                return AddressDetailsCardV2.onDeleteLinkClick(card, (View) obj);
            case 3:
                return AddressDetailsCardV2.onEditLinkClick(card, (View) obj);
            // Selectors other than 0 to 3 all go to onDeleteCardClick, and no value is rejected.
            default:
                return AddressDetailsCardV2.onDeleteCardClick(card, (View) obj);
        }
    }
}
