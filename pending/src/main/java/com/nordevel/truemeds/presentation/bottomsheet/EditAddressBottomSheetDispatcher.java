/*
 * Routes single-value callbacks into an EditAddressBottomSheet. Case 0 takes an
 * ErrorMessageDataFloating and goes to a handler on the nested EditAddressBottomSheet$setUpData$9
 * class, and every other case takes a String for a city or state handler.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating;

import kotlin.jvm.functions.Function1;

public final class EditAddressBottomSheetDispatcher implements Function1 {
    public final int caseId;
    public final EditAddressBottomSheet sheet;

    public EditAddressBottomSheetDispatcher(EditAddressBottomSheet editAddressBottomSheet, int i) {
        this.caseId = i;
        this.sheet = editAddressBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 1 and 3 feed city handlers, while case 2 and the default feed state handlers. Any
        // number above 3 counts as the default.
        switch (this.caseId) {
            case 0:
                return EditAddressBottomSheet$setUpData$9.onErrorMessage(this.sheet, (ErrorMessageDataFloating) obj);
            case 1:
                return EditAddressBottomSheet.applyCity(this.sheet, (String) obj);
            case 2:
                return EditAddressBottomSheet.applyEditState(this.sheet, (String) obj);
            case 3:
                return EditAddressBottomSheet.applyEditCity(this.sheet, (String) obj);
            default:
                return EditAddressBottomSheet.applyState(this.sheet, (String) obj);
        }
    }
}
