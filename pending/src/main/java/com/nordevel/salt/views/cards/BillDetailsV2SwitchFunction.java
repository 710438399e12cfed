/*
 * Maps a Kotlin one-argument callback onto BillDetailsV2's two click handlers, with selector 0 for
 * the estimated-payable click. invoke casts its argument to View and returns the chosen handler's
 * result.
 */
package com.nordevel.salt.views.cards;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class BillDetailsV2SwitchFunction implements Function1 {
    public final int selector;
    public final BillDetailsV2 card;

    public BillDetailsV2SwitchFunction(BillDetailsV2 card, int selector) {
        this.selector = selector;
        this.card = card;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                return BillDetailsV2.onEstimatedPayableClick(card, (View) obj);
            // Every other selector, not just 1, runs the footer handler.
            default:
                return BillDetailsV2.onFooterClick(card, (View) obj);
        }
    }
}
