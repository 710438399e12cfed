/*
 * Routes a view callback on a ConfirmationBottomSheet to its confirm, cancel or close handler by
 * case number and returns that handler's result to the caller.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ConfirmationBottomSheetDispatcher implements Function1 {
    public final int caseId;
    public final ConfirmationBottomSheet sheet;

    public ConfirmationBottomSheetDispatcher(ConfirmationBottomSheet confirmationBottomSheet, int i) {
        this.caseId = i;
        this.sheet = confirmationBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 and 1 have their own branches. The close handler takes every other number, so an
        // out-of-range case silently acts as close.
        switch (this.caseId) {
            case 0:
                return ConfirmationBottomSheet.handleConfirmClick(this.sheet, (View) obj);
            case 1:
                return ConfirmationBottomSheet.handleCancelClick(this.sheet, (View) obj);
            default:
                return ConfirmationBottomSheet.handleCloseClick(this.sheet, (View) obj);
        }
    }
}
