/*
 * Serves as the click listener for a chip's start and end icons, forwarding the tapped view with
 * the captured chip and callback to the static handler chosen by the construction-time id.
 */
package com.nordevel.salt.views.chip;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ChipClickListener implements View.OnClickListener {
    // Selects which chip handler this instance dispatches to.
    public final int actionId;
    public final Chip chip;
    public final Function0 function0;

    public ChipClickListener(Chip chip, Function0 function0, int i) {
        this.actionId = i;
        this.chip = chip;
        this.function0 = function0;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 means the end icon; every other id routes to the start icon.
        switch (this.actionId) {
            case 0:
                Chip.handleEndIconClick(this.chip, this.function0, view);
                return;
            default:
                Chip.handleStartIconClick(this.chip, this.function0, view);
                return;
        }
    }
}
