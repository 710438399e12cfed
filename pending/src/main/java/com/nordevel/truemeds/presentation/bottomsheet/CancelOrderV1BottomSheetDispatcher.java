/*
 * Routes a view callback to one of four static handlers on a CancelOrderV1BottomSheet. Compared
 * with CancelOrderBottomSheetDispatcher, it adds a call-to-cancel branch at case 2.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CancelOrderV1BottomSheetDispatcher implements Function1 {
    public final int caseId;
    public final CancelOrderV1BottomSheet sheet;

    public CancelOrderV1BottomSheetDispatcher(CancelOrderV1BottomSheet cancelOrderV1BottomSheet, int i) {
        this.caseId = i;
        this.sheet = cancelOrderV1BottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to View in every branch, so passing anything else throws
        // ClassCastException. Every case number above 2 reaches the final handler.
        switch (this.caseId) {
            case 0:
                return CancelOrderV1BottomSheet.onCloseClick(this.sheet, (View) obj);
            case 1:
                return CancelOrderV1BottomSheet.onDontCancelClick(this.sheet, (View) obj);
            case 2:
                return CancelOrderV1BottomSheet.onCallToCancelClick(this.sheet, (View) obj);
            default:
                return CancelOrderV1BottomSheet.onCancelClick(this.sheet, (View) obj);
        }
    }
}
