/*
 * Turns a PatientBottomSheet and an index into a Kotlin one-argument function that stands in for
 * one of nine listeners: eight view clicks and one text change. invoke() casts the argument and
 * returns whatever the chosen static callback returns.
 */
package com.nordevel.truemeds.presentation.bottomsheet.managepatient;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PatientBottomSheetViewClicks implements Function1 {

    // Selects which PatientBottomSheet callback invoke() forwards to.
    public final int switchIndex;
    public final PatientBottomSheet sheet;

    public PatientBottomSheetViewClicks(PatientBottomSheet sheet, int switchIndex) {
        this.switchIndex = switchIndex;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object p0) {
        return switch (switchIndex) {
            case 0 -> PatientBottomSheet.onFirstViewClick(sheet, (View) p0);
            case 1 -> PatientBottomSheet.onSecondViewClick(sheet, (View) p0);
            case 2 -> PatientBottomSheet.onThirdViewClick(sheet, (View) p0);
            case 3 -> PatientBottomSheet.onFourthViewClick(sheet, (View) p0);
            // Only index 4 expects a String rather than a View, and passing a View here throws
            // ClassCastException.
            case 4 -> PatientBottomSheet.onTextChanged(sheet, (String) p0);
            case 5 -> PatientBottomSheet.onFifthViewClick(sheet, (View) p0);
            case 6 -> PatientBottomSheet.onSixthViewClick(sheet, (View) p0);
            case 7 -> PatientBottomSheet.onSeventhViewClick(sheet, (View) p0);
            // Indexes 8 and above, and negative ones, end here.
            default -> PatientBottomSheet.onEighthViewClick(sheet, (View) p0);
        };
    }
}
