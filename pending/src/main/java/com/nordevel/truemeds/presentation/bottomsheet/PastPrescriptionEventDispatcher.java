/*
 * Event handler for a PastPrescriptionBottomSheet. It receives an unhandled event payload, casts
 * it to MESSAGES and passes it to the sheet's message or error handler.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import com.nordevel.truemeds.data.utils.MESSAGES;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

public final class PastPrescriptionEventDispatcher implements EventHandler {
    public final int caseId;
    public final PastPrescriptionBottomSheet sheet;

    public PastPrescriptionEventDispatcher(PastPrescriptionBottomSheet pastPrescriptionBottomSheet, int i) {
        this.caseId = i;
        this.sheet = pastPrescriptionBottomSheet;
    }

    @Override // com.nordevel.truemeds.presentation.viewmodel.events.EventHandler
    public final void onEventUnHandled(Object obj) {
        // Case 0 selects the message handler and every other number selects the error handler. A
        // payload of another type throws ClassCastException.
        switch (this.caseId) {
            case 0:
                PastPrescriptionBottomSheet.handleMessageEvent(this.sheet, (MESSAGES) obj);
                return;
            default:
                PastPrescriptionBottomSheet.handleErrorEvent(this.sheet, (MESSAGES) obj);
                return;
        }
    }
}
