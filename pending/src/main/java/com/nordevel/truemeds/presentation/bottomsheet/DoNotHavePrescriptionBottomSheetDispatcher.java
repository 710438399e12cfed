/*
 * Routes a view callback on a DoNotHavePrescriptionBottomSheet to either its continue handler or
 * its close handler and returns the handler's result.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DoNotHavePrescriptionBottomSheetDispatcher implements Function1 {
    public final int caseId;
    public final DoNotHavePrescriptionBottomSheet sheet;

    public DoNotHavePrescriptionBottomSheetDispatcher(DoNotHavePrescriptionBottomSheet doNotHavePrescriptionBottomSheet, int i) {
        this.caseId = i;
        this.sheet = doNotHavePrescriptionBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only case 0 selects continue; 1 or any other number selects close.
        switch (this.caseId) {
            case 0:
                return DoNotHavePrescriptionBottomSheet.onContinueClick(this.sheet, (View) obj);
            default:
                return DoNotHavePrescriptionBottomSheet.onCloseClick(this.sheet, (View) obj);
        }
    }
}
