/*
 * Serves as the click listener for both the toggle button and the toggle container of a
 * CompositionCardV2. The selector picks which static handler runs, and both get the card, the
 * stored list and the clicked view.
 */
package com.nordevel.salt.views.cards;

import android.view.View;

import java.util.List;

public final class CompositionCardV2ClickListener implements View.OnClickListener {
    public final int selector;
    public final CompositionCardV2 card;
    /**
     * The same raw List object is passed to the handler on every click.
     */
    public final List items;

    public CompositionCardV2ClickListener(CompositionCardV2 card, List items, int selector) {
        this.selector = selector;
        this.card = card;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                CompositionCardV2.onToggleButtonClick(card, items, view);
                return;
            // Every selector except 0 uses the container handler.
            default:
                CompositionCardV2.onToggleContainerClick(card, items, view);
                return;
        }
    }
}
