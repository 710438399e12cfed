/*
 * Adapts an ordered-item card's two click handlers to a Kotlin one-argument function. Each
 * instance captures the card, a list and the card's view binding. invoke passes those captured
 * values, with the received view, to one of two static handlers on OrderedItemCard, chosen by the
 * id fixed at construction.
 */
package com.nordevel.salt.views.cards.orderDetailCard;

import android.view.View;

import com.nordevel.salt.databinding.OrderedItemCardBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OrderedItemCardViewAction implements Function1 {
    // Selects which card handler this instance dispatches to.
    public final int actionId;
    public final OrderedItemCard orderedItemCard;
    public final List list;
    public final OrderedItemCardBinding orderedItemCardBinding;

    public OrderedItemCardViewAction(OrderedItemCard orderedItemCard, List list, OrderedItemCardBinding orderedItemCardBinding, int i) {
        this.actionId = i;
        this.orderedItemCard = orderedItemCard;
        this.list = list;
        this.orderedItemCardBinding = orderedItemCardBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only id 0 reaches the primary handler; every other value, not just 1, falls to the
        // secondary one.
        switch (this.actionId) {
            case 0:
                return OrderedItemCard.handleOrderItemsClick(this.orderedItemCard, this.list, this.orderedItemCardBinding, (View) obj);
            default:
                return OrderedItemCard.handleOrderItemsSecondaryClick(this.orderedItemCard, this.list, this.orderedItemCardBinding, (View) obj);
        }
    }
}
