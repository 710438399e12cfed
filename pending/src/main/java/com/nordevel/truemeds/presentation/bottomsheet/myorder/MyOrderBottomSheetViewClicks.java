/*
 * Lets one class act as any of three click listeners on a MyOrderBottomSheet. The constructor
 * stores the sheet and an index, and invoke() casts the argument to View and forwards both to the
 * static handler that index picks; any index besides 0 and 1 goes to the third.
 */
package com.nordevel.truemeds.presentation.bottomsheet.myorder;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class MyOrderBottomSheetViewClicks implements Function1 {

    // Selects which MyOrderBottomSheet click handler invoke() forwards to.
    public final int switchIndex;
    public final MyOrderBottomSheet sheet;

    public MyOrderBottomSheetViewClicks(MyOrderBottomSheet sheet, int switchIndex) {
        this.switchIndex = switchIndex;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object p0) {
        return switch (switchIndex) {
            case 0 -> MyOrderBottomSheet.onFirstViewClick(sheet, (View) p0);
            case 1 -> MyOrderBottomSheet.onSecondViewClick(sheet, (View) p0);
            default -> MyOrderBottomSheet.onThirdViewClick(sheet, (View) p0);
        };
    }
}
