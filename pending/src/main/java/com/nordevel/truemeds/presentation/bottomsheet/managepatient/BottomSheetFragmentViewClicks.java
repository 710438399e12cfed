/*
 * Packs a BottomSheetFragment and a fixed index into a Kotlin one-argument function, so one class
 * can serve as three different click listeners. invoke() casts the argument to View and calls the
 * static handler the index selects.
 */
package com.nordevel.truemeds.presentation.bottomsheet.managepatient;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class BottomSheetFragmentViewClicks implements Function1 {

    // Selects which BottomSheetFragment click handler invoke() forwards to.
    public final int switchIndex;
    public final BottomSheetFragment fragment;

    public BottomSheetFragmentViewClicks(BottomSheetFragment fragment, int switchIndex) {
        this.switchIndex = switchIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        return switch (switchIndex) {
            case 0 -> BottomSheetFragment.onFirstViewClick(fragment, (View) p0);
            case 1 -> BottomSheetFragment.onSecondViewClick(fragment, (View) p0);
            // Catches every index except 0 and 1.
            default -> BottomSheetFragment.onThirdViewClick(fragment, (View) p0);
        };
    }
}
