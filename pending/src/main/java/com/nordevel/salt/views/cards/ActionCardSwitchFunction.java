/*
 * Lets ActionCard expose eight click callbacks through one Kotlin Function1 class. The selector
 * stored at construction picks which static ActionCard handler gets the card and the clicked View,
 * and invoke returns that handler's result unchanged.
 */
package com.nordevel.salt.views.cards;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ActionCardSwitchFunction implements Function1 {
    public final int selector;
    public final ActionCard card;

    public ActionCardSwitchFunction(ActionCard card, int selector) {
        this.selector = selector;
        this.card = card;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selectors 0 to 6 map to one handler each. The mapping is by number, so reordering the
        // cases changes which click is handled.
        switch (selector) {
            case 0:
                return ActionCard.onWithImageButtonClick(card, (View) obj);
            case 1:
                return ActionCard.onWithImageCardClick(card, (View) obj);
            case 2:
                return ActionCard.onNoImageButtonClick(card, (View) obj);
            case 3:
                return ActionCard.onWalletButtonClick(card, (View) obj);
            case 4:
                return ActionCard.onReferralButtonClick(card, (View) obj);
            case 5:
                return ActionCard.onReferralImageCopyClick(card, (View) obj);
            case 6:
                return ActionCard.onUploadClick(card, (View) obj);
            // Selector 7, and any value outside 0 to 6, reaches the call handler.
            default:
                return ActionCard.onCallClick(card, (View) obj);
        }
    }
}
