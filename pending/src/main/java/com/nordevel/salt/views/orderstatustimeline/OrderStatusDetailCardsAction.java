/*
 * Exposes an order-status card group's show-loader and hide-loader handlers as one Kotlin
 * one-argument function. invoke casts its argument to View and returns the chosen handler's
 * result.
 */
package com.nordevel.salt.views.orderstatustimeline;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class OrderStatusDetailCardsAction implements Function1 {
    // Selects which loader handler this instance dispatches to.
    public final int actionId;
    public final OrderStatusDetailCards orderStatusDetailCards;

    public OrderStatusDetailCardsAction(OrderStatusDetailCards orderStatusDetailCards, int i) {
        this.actionId = i;
        this.orderStatusDetailCards = orderStatusDetailCards;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 shows the loader; every other id hides it.
        switch (this.actionId) {
            case 0:
                return OrderStatusDetailCards.handleShowLoader(this.orderStatusDetailCards, (View) obj);
            default:
                return OrderStatusDetailCards.handleHideLoader(this.orderStatusDetailCards, (View) obj);
        }
    }
}
