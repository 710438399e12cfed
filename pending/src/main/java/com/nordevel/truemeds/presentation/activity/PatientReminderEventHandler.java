/*
 * Routes unhandled events to PatientReminderActivity according to the kind set at construction.
 * Kind 0 forwards a raw List to G, kind 1 a Long to I, and every other kind a MESSAGES value to J.
 * Each payload is cast before the call, so a type mismatch throws ClassCastException.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.data.utils.MESSAGES;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

import java.util.List;

public final class PatientReminderEventHandler implements EventHandler {
    public final int kind;
    public final PatientReminderActivity activity;

    public PatientReminderEventHandler(PatientReminderActivity patientReminderActivity, int i) {
        this.kind = i;
        this.activity = patientReminderActivity;
    }

    @Override
    public final void onEventUnHandled(Object obj) {
        switch (this.kind) {
            case 0:
                PatientReminderActivity.G(this.activity, (List) obj);
                return;
            case 1:
                PatientReminderActivity.I(this.activity, (Long) obj);
                return;
            default:
                PatientReminderActivity.J(this.activity, (MESSAGES) obj);
                return;
        }
    }
}
