/*
 * Serves as a Kotlin one-argument function for a CSATCallRatingBottomSheet, covering one text
 * callback and two click callbacks chosen by a fixed index. invoke() returns what the selected
 * static method returns.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orderstatus;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CSATCallRatingBottomSheetCallbacks implements Function1 {

    // Selects which CSATCallRatingBottomSheet callback invoke() forwards to.
    public final int switchIndex;
    public final CSATCallRatingBottomSheet sheet;

    public CSATCallRatingBottomSheetCallbacks(CSATCallRatingBottomSheet sheet, int switchIndex) {
        this.switchIndex = switchIndex;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object p0) {
        return switch (switchIndex) {
            // Index 0 expects a String, while indexes 1 and up, and negative ones, expect a View.
            case 0 -> CSATCallRatingBottomSheet.onTextChanged(sheet, (String) p0);
            case 1 -> CSATCallRatingBottomSheet.onFirstViewClick(sheet, (View) p0);
            default -> CSATCallRatingBottomSheet.onSecondViewClick(sheet, (View) p0);
        };
    }
}
