/*
 * Routes a view callback on a PaymentSelectionChangeBottomSheet to its don't-remove handler for
 * case 0 or its change-mode handler otherwise, and returns the handler's result.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PaymentSelectionChangeDispatcher implements Function1 {
    public final int caseId;
    public final PaymentSelectionChangeBottomSheet sheet;

    public PaymentSelectionChangeDispatcher(PaymentSelectionChangeBottomSheet sheet, int caseId) {
        this.caseId = caseId;
        this.sheet = sheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object view) {
        // This sheet's close click goes through BottomSheetClickDispatcher instead. Here any
        // number besides 0 selects change mode.
        switch (this.caseId) {
            case 0:
                return PaymentSelectionChangeBottomSheet.onDontRemoveClick(this.sheet, (View) view);
            default:
                return PaymentSelectionChangeBottomSheet.onChangeModeClick(this.sheet, (View) view);
        }
    }
}
