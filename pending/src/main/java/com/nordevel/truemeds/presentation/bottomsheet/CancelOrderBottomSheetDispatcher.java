/*
 * Routes a view callback to one of three static handlers on a CancelOrderBottomSheet, selected by
 * the case number fixed at construction, and returns the handler's result.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CancelOrderBottomSheetDispatcher implements Function1 {
    public final int caseId;
    public final CancelOrderBottomSheet sheet;

    public CancelOrderBottomSheetDispatcher(CancelOrderBottomSheet cancelOrderBottomSheet, int i) {
        this.caseId = i;
        this.sheet = cancelOrderBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only cases 0 and 1 are matched exactly, so every other number, not just 2, reaches the
        // last handler.
        switch (this.caseId) {
            case 0:
                return CancelOrderBottomSheet.onCloseClick(this.sheet, (View) obj);
            case 1:
                return CancelOrderBottomSheet.onDontCancelClick(this.sheet, (View) obj);
            default:
                return CancelOrderBottomSheet.onCancelClick(this.sheet, (View) obj);
        }
    }
}
