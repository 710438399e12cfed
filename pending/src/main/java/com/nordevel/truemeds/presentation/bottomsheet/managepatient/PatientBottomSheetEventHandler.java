/*
 * Binds a PatientBottomSheet and an index into an EventHandler. onEventUnHandled() casts the
 * incoming event object to the type the index expects and passes it to the matching static
 * callback, returning nothing.
 */
package com.nordevel.truemeds.presentation.bottomsheet.managepatient;

import com.nordevel.truemeds.data.utils.ERRORS;
import com.nordevel.truemeds.data.utils.MessageConstant;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

public final class PatientBottomSheetEventHandler implements EventHandler {

    // Selects which PatientBottomSheet event callback onEventUnHandled() forwards to.
    public final int switchIndex;
    public final PatientBottomSheet sheet;

    public PatientBottomSheetEventHandler(PatientBottomSheet sheet, int switchIndex) {
        this.switchIndex = switchIndex;
        this.sheet = sheet;
    }

    @Override
    public final void onEventUnHandled(Object p0) {
        switch (switchIndex) {
            case 0 -> PatientBottomSheet.onMessageEvent(sheet, (MessageConstant) p0);
            // Every index but 0 expects an ERRORS payload, and a payload of another type fails the
            // cast.
            default -> PatientBottomSheet.onErrorEvent(sheet, (ERRORS) p0);
        }
    }
}
