/*
 * Dispatches a Kotlin one-argument callback to one of three AddressPatientDetailsCard click
 * handlers, chosen by the selector set at construction. The argument must be a View, since it is
 * cast before the call.
 */
package com.nordevel.salt.views.cards;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AddressPatientDetailsCardSwitchFunction implements Function1 {
    public final int selector;
    public final AddressPatientDetailsCard card;

    public AddressPatientDetailsCardSwitchFunction(AddressPatientDetailsCard card, int selector) {
        this.selector = selector;
        this.card = card;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                return AddressPatientDetailsCard.onDeleteClick(card, (View) obj);
            case 1:
                return AddressPatientDetailsCard.onEditClick(card, (View) obj);
            // Any selector besides 0 and 1 runs the whole-card click handler.
            default:
                return AddressPatientDetailsCard.onCardClick(card, (View) obj);
        }
    }
}
