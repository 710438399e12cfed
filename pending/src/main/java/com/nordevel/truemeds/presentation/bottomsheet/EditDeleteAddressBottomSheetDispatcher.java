/*
 * Routes a view callback on an EditDeleteAddressBottomSheet to its close, edit, delete or cancel
 * handler by case number and returns the handler's result.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class EditDeleteAddressBottomSheetDispatcher implements Function1 {
    public final int caseId;
    public final EditDeleteAddressBottomSheet sheet;

    public EditDeleteAddressBottomSheetDispatcher(EditDeleteAddressBottomSheet editDeleteAddressBottomSheet, int i) {
        this.caseId = i;
        this.sheet = editDeleteAddressBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The case order differs from DeleteAddressConfirmationBottomSheetDispatcher, where delete
        // is 0 and close is the default. Here close is 0 and delete is 2, so numbers cannot be
        // reused between the two, and numbers above 2 reach cancel.
        switch (this.caseId) {
            case 0:
                return EditDeleteAddressBottomSheet.onCloseClick(this.sheet, (View) obj);
            case 1:
                return EditDeleteAddressBottomSheet.onEditClick(this.sheet, (View) obj);
            case 2:
                return EditDeleteAddressBottomSheet.onDeleteClick(this.sheet, (View) obj);
            default:
                return EditDeleteAddressBottomSheet.onCancelClick(this.sheet, (View) obj);
        }
    }
}
