/*
 * Wraps four substitute-related handlers of ShortProductCard behind one Kotlin one-argument
 * function. Each instance captures the card and an item model, and invoke passes both, plus the
 * clicked view, to the handler that the construction-time id picks. The handler's return value is
 * handed back unchanged.
 */
package com.nordevel.salt.views.cards.orderDetailCard;

import android.view.View;

import com.nordevel.salt.models.OrderedItemCardModel;

import kotlin.jvm.functions.Function1;

public final class ShortProductCardViewAction implements Function1 {
    // Selects which card handler this instance dispatches to.
    public final int actionId;
    public final ShortProductCard shortProductCard;
    public final OrderedItemCardModel orderedItemCardModel;

    public ShortProductCardViewAction(ShortProductCard shortProductCard, OrderedItemCardModel orderedItemCardModel, int i) {
        this.actionId = i;
        this.shortProductCard = shortProductCard;
        this.orderedItemCardModel = orderedItemCardModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 2 pick one handler each; 3 and any other value reach the secondary handler. An
        // argument that is not a View makes the cast throw ClassCastException.
        switch (this.actionId) {
            case 0:
                return ShortProductCard.handleSubstituteClick(this.shortProductCard, this.orderedItemCardModel, (View) obj);
            case 1:
                return ShortProductCard.handleSubstituteItemClick(this.shortProductCard, this.orderedItemCardModel, (View) obj);
            case 2:
                return ShortProductCard.handleSubstituteItemActionClick(this.shortProductCard, this.orderedItemCardModel, (View) obj);
            default:
                return ShortProductCard.handleSubstituteItemSecondaryClick(this.shortProductCard, this.orderedItemCardModel, (View) obj);
        }
    }
}
