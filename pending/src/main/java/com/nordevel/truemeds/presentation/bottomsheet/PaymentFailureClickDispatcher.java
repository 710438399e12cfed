/*
 * Routes a view callback on a PaymentFailureBottomSheet to its retry or change-payment-mode
 * handler. It also passes along a zero-argument callback captured at construction.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentFailureClickDispatcher implements Function1 {
    public final int caseId;
    public final Function0 callback;
    public final PaymentFailureBottomSheet sheet;

    public PaymentFailureClickDispatcher(Function0 function0, PaymentFailureBottomSheet paymentFailureBottomSheet, int i) {
        this.caseId = i;
        this.callback = function0;
        this.sheet = paymentFailureBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches hand over the same stored callback, and only the case number decides which
        // handler receives it: case 0 is retry and all other values change the payment mode.
        switch (this.caseId) {
            case 0:
                Function0 function0 = this.callback;
                return PaymentFailureBottomSheet.handleRetryClick(function0, this.sheet, (View) obj);
            default:
                Function0 function02 = this.callback;
                return PaymentFailureBottomSheet.handleChangePaymentModeClick(function02, this.sheet, (View) obj);
        }
    }
}
