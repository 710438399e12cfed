/*
 * Wraps a DelightBottomSheet and an index as a Kotlin one-argument click function. Index 0 calls
 * the first static handler and every other value calls the second, each with the argument cast to
 * View.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orderstatus;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DelightBottomSheetViewClicks implements Function1 {

    // Selects which DelightBottomSheet click handler invoke() forwards to.
    public final int switchIndex;
    public final DelightBottomSheet sheet;

    public DelightBottomSheetViewClicks(DelightBottomSheet sheet, int switchIndex) {
        this.switchIndex = switchIndex;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object p0) {
        return switch (switchIndex) {
            case 0 -> DelightBottomSheet.onFirstViewClick(sheet, (View) p0);
            default -> DelightBottomSheet.onSecondViewClick(sheet, (View) p0);
        };
    }
}
