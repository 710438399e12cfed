/*
 * Routes a view callback on a PastPrescriptionBottomSheet to its close handler for case 0 or its
 * upload handler for any other case, and returns the handler's result.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PastPrescriptionClickDispatcher implements Function1 {
    public final int caseId;
    public final PastPrescriptionBottomSheet sheet;

    public PastPrescriptionClickDispatcher(PastPrescriptionBottomSheet pastPrescriptionBottomSheet, int i) {
        this.caseId = i;
        this.sheet = pastPrescriptionBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Upload is the default branch, so any case number besides 0 triggers it.
        switch (this.caseId) {
            case 0:
                return PastPrescriptionBottomSheet.onCloseClick(this.sheet, (View) obj);
            default:
                return PastPrescriptionBottomSheet.onUploadClick(this.sheet, (View) obj);
        }
    }
}
