/*
 * Routes a view callback on an EditDeletePatientBottomSheet to its edit, delete or close handler
 * by case number and returns whatever the handler returns.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class EditDeletePatientBottomSheetDispatcher implements Function1 {
    public final int caseId;
    public final EditDeletePatientBottomSheet sheet;

    public EditDeletePatientBottomSheetDispatcher(EditDeletePatientBottomSheet editDeletePatientBottomSheet, int i) {
        this.caseId = i;
        this.sheet = editDeletePatientBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any number besides 0 and 1 is treated as close, following the default-last pattern of
        // the other dispatchers here.
        switch (this.caseId) {
            case 0:
                return EditDeletePatientBottomSheet.onEditClick(this.sheet, (View) obj);
            case 1:
                return EditDeletePatientBottomSheet.onDeleteClick(this.sheet, (View) obj);
            default:
                return EditDeletePatientBottomSheet.onCloseClick(this.sheet, (View) obj);
        }
    }
}
