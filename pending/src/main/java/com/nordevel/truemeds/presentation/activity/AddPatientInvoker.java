/*
 * Packs five AddPatientActivity callbacks into one Kotlin one-argument function. The case number
 * given at construction picks which static method receives the activity and the argument, and that
 * method's result is returned unchanged.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback that forwards to AddPatientActivity, chosen by caseId.
 */
public final class AddPatientInvoker implements Function1 {
    public final int caseId;
    public final AddPatientActivity activity;

    public AddPatientInvoker(AddPatientActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object a1) {
        // Cases 0 to 2 expect a View, case 3 an Integer and any other value a String. The
        // argument's type must agree with the case, or the cast throws.
        switch (caseId) {
            case 0:
                return AddPatientActivity.onSavePatientClicked(activity, (View)a1);
            case 1:
                return AddPatientActivity.onBackClicked(activity, (View)a1);
            case 2:
                return AddPatientActivity.onDeleteClicked(activity, (View)a1);
            case 3:
                return AddPatientActivity.onRelationSelected(activity, (Integer)a1);
            default:
                return AddPatientActivity.onNameChanged(activity, (String)a1);
        }
    }
}
