/*
 * Wraps a LoginBottomSheet and an index as a Kotlin one-argument function. invoke() casts its
 * argument to the type that index expects and hands it, with the sheet, to the matching static
 * callback.
 */
package com.nordevel.truemeds.presentation.bottomsheet.login;

import android.view.View;

import com.nordevel.truemeds.presentation.viewmodel.events.Event;

import kotlin.jvm.functions.Function1;

public final class LoginBottomSheetCallbacks implements Function1 {

    // Selects which LoginBottomSheet callback invoke() forwards to.
    public final int switchIndex;
    public final LoginBottomSheet sheet;

    public LoginBottomSheetCallbacks(LoginBottomSheet sheet, int switchIndex) {
        this.switchIndex = switchIndex;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object p0) {
        return switch (switchIndex) {
            case 0 -> LoginBottomSheet.onEvent(sheet, (Event) p0);
            case 1 -> LoginBottomSheet.onIntegerChanged(sheet, (Integer) p0);
            case 2 -> LoginBottomSheet.onViewClick(sheet, (View) p0);
            // Any index other than 0, 1 or 2, negative ones included, lands here.
            default -> LoginBottomSheet.onBooleanChanged(sheet, (Boolean) p0);
        };
    }
}
