/*
 * Dispatches clicks on a SubstituteInfoCard to one of four handlers, selected by the mode set at
 * construction and fed the clicked View. Modes 0, 1 and 2 reach learn-more, example and
 * example-button handlers.
 */
package com.nordevel.salt.views;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SubstituteInfoCardFunction implements Function1 {

    public final int mode;

    public final SubstituteInfoCard card;

    public SubstituteInfoCardFunction(SubstituteInfoCard substituteInfoCard, int mode) {
        this.mode = mode;
        this.card = substituteInfoCard;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return SubstituteInfoCard.onLearnMoreClicked(this.card, (View) obj);
            case 1:
                return SubstituteInfoCard.onExampleClicked(this.card, (View) obj);
            case 2:
                return SubstituteInfoCard.onExampleButtonClicked(this.card, (View) obj);
            // Mode 3 and any other unmatched value, negative or larger, fall through to the image
            // handler.
            default:
                return SubstituteInfoCard.onImageClicked(this.card, (View) obj);
        }
    }
}
