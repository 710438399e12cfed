/*
 * Lets ManagePatientActivity supply three callbacks as Kotlin functions: a click on the
 * add-patient view, a loaded patient list, and a loading flag. The id selects both the callback
 * and the cast applied to the argument, and the target's return value is handed back to the
 * caller.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Adapts lambda to Function1
public final class ManagePatientFunctionAdapter implements kotlin.jvm.functions.Function1 {
    public final int lambdaId;
    public final ManagePatientActivity activity;

    public ManagePatientFunctionAdapter(ManagePatientActivity managePatientActivity, int i) {
        this.lambdaId = i;
        this.activity = managePatientActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        ManagePatientActivity managePatientActivity = this.activity;
        switch (i) {
            case 0:
                return ManagePatientActivity.onAddPatientClick(managePatientActivity, (View) obj);
            case 1:
                return ManagePatientActivity.onPatientsLoaded(managePatientActivity, (List) obj);
            // Any id of 2 or more lands here and expects a Boolean. A null argument passes the
            // cast unchanged.
            default:
                return ManagePatientActivity.onLoadingChanged(managePatientActivity, (Boolean) obj);
        }
    }
}
