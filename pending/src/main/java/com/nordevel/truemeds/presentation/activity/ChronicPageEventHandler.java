/*
 * Binds a ChronicPageActivity to one of two event reactions chosen by an integer kind, so one
 * class can serve as several EventHandler instances. Kind 0 casts the payload to MESSAGES and
 * passes it to J; every other kind passes it uncast to O.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.data.utils.MESSAGES;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

public final class ChronicPageEventHandler implements EventHandler {
    public final int kind;
    public final ChronicPageActivity activity;

    public ChronicPageEventHandler(ChronicPageActivity chronicPageActivity, int i) {
        this.kind = i;
        this.activity = chronicPageActivity;
    }

    @Override
    public final void onEventUnHandled(Object obj) {
        switch (this.kind) {
            case 0:
                ChronicPageActivity.J(this.activity, (MESSAGES) obj);
                return;
            default:
                ChronicPageActivity.O(this.activity, obj);
                return;
        }
    }
}
