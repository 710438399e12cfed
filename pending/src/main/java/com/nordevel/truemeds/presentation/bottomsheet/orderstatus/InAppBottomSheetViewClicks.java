/*
 * Lets one class serve as any of three click listeners for an InAppBottomSheet. invoke() casts the
 * argument to View and calls the static handler for the stored index, and any index besides 0 and
 * 1 goes to the third.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orderstatus;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class InAppBottomSheetViewClicks implements Function1 {

    // Selects which InAppBottomSheet click handler invoke() forwards to.
    public final int switchIndex;
    public final InAppBottomSheet sheet;

    public InAppBottomSheetViewClicks(InAppBottomSheet sheet, int switchIndex) {
        this.switchIndex = switchIndex;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object p0) {
        return switch (switchIndex) {
            case 0 -> InAppBottomSheet.onFirstViewClick(sheet, (View) p0);
            case 1 -> InAppBottomSheet.onSecondViewClick(sheet, (View) p0);
            default -> InAppBottomSheet.onThirdViewClick(sheet, (View) p0);
        };
    }
}
