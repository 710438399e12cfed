/*
 * Routes a Kotlin one-argument callback to CompositionCard's view, card or edit click handler,
 * according to the selector given at construction. The argument is cast to View, and whatever the
 * handler returns is returned.
 */
package com.nordevel.salt.views.cards;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CompositionCardSwitchFunction implements Function1 {
    public final int selector;
    public final CompositionCard card;

    public CompositionCardSwitchFunction(CompositionCard card, int selector) {
        this.selector = selector;
        this.card = card;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                return CompositionCard.onViewClick(card, (View) obj);
            case 1:
                return CompositionCard.onCardClick(card, (View) obj);
            // Any selector from 2 upward, or a negative one, selects the edit handler.
            default:
                return CompositionCard.onEditClick(card, (View) obj);
        }
    }
}
