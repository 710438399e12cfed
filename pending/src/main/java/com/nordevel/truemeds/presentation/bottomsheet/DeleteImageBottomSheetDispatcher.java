/*
 * Routes a view callback on a DeleteImageBottomSheet to its delete, cancel or close handler,
 * chosen by case number, and returns the handler's result.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DeleteImageBottomSheetDispatcher implements Function1 {
    public final int caseId;
    public final DeleteImageBottomSheet sheet;

    public DeleteImageBottomSheetDispatcher(DeleteImageBottomSheet deleteImageBottomSheet, int i) {
        this.caseId = i;
        this.sheet = deleteImageBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Delete needs exactly case 0, and every number other than 0 and 1 goes to close.
        switch (this.caseId) {
            case 0:
                return DeleteImageBottomSheet.onDeleteClick(this.sheet, (View) obj);
            case 1:
                return DeleteImageBottomSheet.onCancelClick(this.sheet, (View) obj);
            default:
                return DeleteImageBottomSheet.onCloseClick(this.sheet, (View) obj);
        }
    }
}
