/*
 * Turns a quantity stepper dialog's three handlers into one Kotlin one-argument function. The
 * expected argument type depends on the id: a selected quantity for id 0, a clicked view for every
 * other id.
 */
package com.nordevel.salt.views.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PopUpDialogQuantityStepperAction implements Function1 {
    // Selects which stepper handler this instance dispatches to.
    public final int actionId;
    public final PopUpDialogQuantityStepper popUpDialogQuantityStepper;

    public PopUpDialogQuantityStepperAction(PopUpDialogQuantityStepper popUpDialogQuantityStepper, int i) {
        this.actionId = i;
        this.popUpDialogQuantityStepper = popUpDialogQuantityStepper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                // The argument arrives boxed, so it is cast to Integer and unboxed; a null or
                // non-Integer value throws here before the handler runs.
                return PopUpDialogQuantityStepper.handleQuantitySelected(this.popUpDialogQuantityStepper, ((Integer) obj).intValue());
            case 1:
                return PopUpDialogQuantityStepper.handleRemoveButtonClick(this.popUpDialogQuantityStepper, (View) obj);
            default:
                return PopUpDialogQuantityStepper.handleCloseButtonClick(this.popUpDialogQuantityStepper, (View) obj);
        }
    }
}
