/*
 * Zero-argument supplier that returns the value computed by a static method on either a
 * HealthArticleBottomSheet or a SubsBottomSheet, chosen by the case number.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;

public final class BottomSheetSupplierDispatcher implements Function0 {
    public final int caseId;
    public final BottomSheetDialogFragment fragment;

    public BottomSheetSupplierDispatcher(BottomSheetDialogFragment bottomSheetDialogFragment, int i) {
        this.caseId = i;
        this.fragment = bottomSheetDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 requires a HealthArticleBottomSheet and every other value requires a
        // SubsBottomSheet, or the downcast fails on invoke.
        switch (this.caseId) {
            case 0:
                return HealthArticleBottomSheet.provideValue((HealthArticleBottomSheet) this.fragment);
            default:
                return SubsBottomSheet.provideValue((SubsBottomSheet) this.fragment);
        }
    }
}
