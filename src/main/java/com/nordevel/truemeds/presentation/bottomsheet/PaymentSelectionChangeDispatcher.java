package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * 0 keeps the current selection and any other id changes the payment mode.
 */
public final class PaymentSelectionChangeDispatcher implements Function1 {
    public final int caseId;
    public final PaymentSelectionChangeBottomSheet sheet;

    public PaymentSelectionChangeDispatcher(PaymentSelectionChangeBottomSheet paymentSelectionChangeBottomSheet, int i) {
        this.caseId = i;
        this.sheet = paymentSelectionChangeBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return PaymentSelectionChangeBottomSheet.onDontRemoveClick(this.sheet, (View) obj);
            default:
                return PaymentSelectionChangeBottomSheet.onChangeModeClick(this.sheet, (View) obj);
        }
    }
}
