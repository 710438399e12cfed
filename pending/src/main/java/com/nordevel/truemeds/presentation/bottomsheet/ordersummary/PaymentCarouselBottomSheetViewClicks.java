/*
 * Lets one class act as three click listeners for a PaymentCarouselBottomSheet. The constructor
 * keeps the sheet and an index, and invoke() casts its argument to View and passes both to the
 * static handler that index selects.
 */
package com.nordevel.truemeds.presentation.bottomsheet.ordersummary;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PaymentCarouselBottomSheetViewClicks implements Function1 {

    // Selects which PaymentCarouselBottomSheet click handler invoke() forwards to.
    public final int switchIndex;
    public final PaymentCarouselBottomSheet sheet;

    public PaymentCarouselBottomSheetViewClicks(PaymentCarouselBottomSheet sheet, int switchIndex) {
        this.switchIndex = switchIndex;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object p0) {
        return switch (switchIndex) {
            case 0 -> PaymentCarouselBottomSheet.onFirstViewClick(sheet, (View) p0);
            case 1 -> PaymentCarouselBottomSheet.onSecondViewClick(sheet, (View) p0);
            // Reached by any index besides 0 and 1.
            default -> PaymentCarouselBottomSheet.onThirdViewClick(sheet, (View) p0);
        };
    }
}
