/*
 * Routes callbacks into an EditReceiverBottomSheet with eight cases and three argument kinds.
 * Cases 0, 1 and the default take a View, cases 2 to 5 each take a String for one name or phone
 * field, and case 6 takes a String array of receiver details.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class EditReceiverBottomSheetDispatcher implements Function1 {
    public final int caseId;
    public final EditReceiverBottomSheet sheet;

    public EditReceiverBottomSheetDispatcher(EditReceiverBottomSheet editReceiverBottomSheet, int i) {
        this.caseId = i;
        this.sheet = editReceiverBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast follows the case, so the caller must pass the matching type, or a
        // ClassCastException is thrown. Any number above 6 reaches the apply handler.
        switch (this.caseId) {
            case 0:
                return EditReceiverBottomSheet.onCloseClicked(this.sheet, (View) obj);
            case 1:
                return EditReceiverBottomSheet.onContactFetchClicked(this.sheet, (View) obj);
            case 2:
                return EditReceiverBottomSheet.syncNameField(this.sheet, (String) obj);
            case 3:
                return EditReceiverBottomSheet.syncFirstNameField(this.sheet, (String) obj);
            case 4:
                return EditReceiverBottomSheet.syncLastNameField(this.sheet, (String) obj);
            case 5:
                return EditReceiverBottomSheet.syncPhoneField(this.sheet, (String) obj);
            case 6:
                return EditReceiverBottomSheet.fillFromReceiverDetails(this.sheet, (String[]) obj);
            default:
                return EditReceiverBottomSheet.onApplyClicked(this.sheet, (View) obj);
        }
    }
}
