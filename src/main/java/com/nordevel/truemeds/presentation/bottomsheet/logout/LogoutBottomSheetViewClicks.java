/*
 * Lets one class serve as any of three click listeners on a LogoutBottomSheet, for the close,
 * logout and do-not-logout handlers, chosen by a fixed index. invoke() casts the argument to View
 * and forwards it with the sheet.
 */
package com.nordevel.truemeds.presentation.bottomsheet.logout;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LogoutBottomSheetViewClicks implements Function1 {

    // Selects which LogoutBottomSheet click handler invoke() forwards to.
    public final int switchIndex;
    public final LogoutBottomSheet sheet;

    public LogoutBottomSheetViewClicks(LogoutBottomSheet sheet, int switchIndex) {
        this.switchIndex = switchIndex;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object view) {
        return switch (switchIndex) {
            case 0 -> LogoutBottomSheet.onCloseClick(sheet, (View) view);
            case 1 -> LogoutBottomSheet.onLogoutClick(sheet, (View) view);
            // Any index besides 0 and 1 reaches here.
            default -> LogoutBottomSheet.onDoNotLogoutClick(sheet, (View) view);
        };
    }
}
