/*
 * Routes a view callback to the delete, cancel or close handler of a
 * DeleteAddressConfirmationBottomSheet, selected by the case number fixed when the instance is
 * built.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DeleteAddressConfirmationBottomSheetDispatcher implements Function1 {
    public final int caseId;
    public final DeleteAddressConfirmationBottomSheet sheet;

    public DeleteAddressConfirmationBottomSheetDispatcher(DeleteAddressConfirmationBottomSheet deleteAddressConfirmationBottomSheet, int i) {
        this.caseId = i;
        this.sheet = deleteAddressConfirmationBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Delete is reached only with exactly case 0. Any unmatched number, whether negative or
        // large, ends up at the close handler and not the delete handler.
        switch (this.caseId) {
            case 0:
                return DeleteAddressConfirmationBottomSheet.onDeleteClick(this.sheet, (View) obj);
            case 1:
                return DeleteAddressConfirmationBottomSheet.onCancelClick(this.sheet, (View) obj);
            default:
                return DeleteAddressConfirmationBottomSheet.onCloseClick(this.sheet, (View) obj);
        }
    }
}
