/*
 * Wraps a RefundBottomSheet and an index as a Kotlin one-argument click function. invoke() casts
 * the argument to View and calls the first static handler for index 0 and the second for every
 * other value.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orderstatus;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class RefundBottomSheetViewClicks implements Function1 {

    // Selects which RefundBottomSheet click handler invoke() forwards to.
    public final int switchIndex;
    public final RefundBottomSheet sheet;

    public RefundBottomSheetViewClicks(RefundBottomSheet sheet, int switchIndex) {
        this.switchIndex = switchIndex;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object p0) {
        return switch (switchIndex) {
            case 0 -> RefundBottomSheet.onFirstViewClick(sheet, (View) p0);
            default -> RefundBottomSheet.onSecondViewClick(sheet, (View) p0);
        };
    }
}
