/*
 * Receives unhandled event payloads and hands each to AddPatientActivity, with the handler fixed
 * when the object is built. Case 0 treats the payload as a MessageConstant, and every other case
 * treats it as an ERRORS value.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.data.utils.ERRORS;
import com.nordevel.truemeds.data.utils.MessageConstant;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

/**
 * Event handler that forwards to AddPatientActivity, chosen by caseId.
 */
public final class AddPatientEventHandler implements EventHandler {
    public final int caseId;
    public final AddPatientActivity activity;

    public AddPatientEventHandler(AddPatientActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public void onEventUnHandled(Object a1) {
        // The payload is cast without a check, so a handler built for messages that receives an
        // ERRORS value throws ClassCastException.
        switch (caseId) {
            case 0:
                AddPatientActivity.onMessageEvent(activity, (MessageConstant)a1);
                return;
            default:
                AddPatientActivity.onErrorEvent(activity, (ERRORS)a1);
                return;
        }
    }
}
