/*
 * Supplies PatientReminderActivity callbacks as Kotlin Function1 values, with the kind choosing
 * the route. Kind 0 treats the argument as a View for F, kind 1 as an Event for H, and any other
 * value as a Boolean for E. invoke returns the chosen method's result unchanged.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import com.nordevel.truemeds.presentation.viewmodel.events.Event;

import kotlin.jvm.functions.Function1;

public final class PatientReminderFunction implements Function1 {
    public final int kind;
    public final PatientReminderActivity activity;

    public PatientReminderFunction(PatientReminderActivity patientReminderActivity, int i) {
        this.kind = i;
        this.activity = patientReminderActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PatientReminderActivity.F(this.activity, (View) obj);
            case 1:
                return PatientReminderActivity.H(this.activity, (Event) obj);
            default:
                return PatientReminderActivity.E(this.activity, (Boolean) obj);
        }
    }
}
