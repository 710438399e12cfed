/*
 * Wraps PaymentOptionRadioCard's four notification handlers in a Kotlin Function1. The selector
 * fixed at construction chooses the handler. invoke casts its argument to View, calls the handler
 * with the card and returns its result.
 */
package com.nordevel.salt.views.cards;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PaymentOptionRadioCardSwitchFunction implements Function1 {
    public final int selector;
    public final PaymentOptionRadioCard card;

    public PaymentOptionRadioCardSwitchFunction(PaymentOptionRadioCard card, int selector) {
        this.selector = selector;
        this.card = card;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selectors 0 and 2 both go to card-click handlers, but different ones, so they are not
        // interchangeable.
        switch (selector) {
            case 0:
                return PaymentOptionRadioCard.notifyCardClickWithoutData(card, (View) obj);
            case 1:
                return PaymentOptionRadioCard.notifyViewClick(card, (View) obj);
            case 2:
                return PaymentOptionRadioCard.notifyCardClick(card, (View) obj);
            // Selector 3, and any out-of-range value, reaches the place-order handler.
            default:
                return PaymentOptionRadioCard.notifyPlaceOrderViaClick(card, (View) obj);
        }
    }
}
