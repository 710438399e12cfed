/*
 * Adapts a ContactDetailsCollectionBottomSheet to a Kotlin one-argument function. A fixed index
 * picks among three click callbacks and two text callbacks, and invoke() casts its argument to
 * match before forwarding it with the sheet.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orderstatus;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ContactDetailsCollectionBottomSheetCallbacks implements Function1 {

    // Selects which ContactDetailsCollectionBottomSheet callback invoke() forwards to.
    public final int switchIndex;
    public final ContactDetailsCollectionBottomSheet sheet;

    public ContactDetailsCollectionBottomSheetCallbacks(ContactDetailsCollectionBottomSheet sheet, int switchIndex) {
        this.switchIndex = switchIndex;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object p0) {
        return switch (switchIndex) {
            case 0 -> ContactDetailsCollectionBottomSheet.onFirstViewClick(sheet, (View) p0);
            case 1 -> ContactDetailsCollectionBottomSheet.onSecondViewClick(sheet, (View) p0);
            case 2 -> ContactDetailsCollectionBottomSheet.onThirdViewClick(sheet, (View) p0);
            // From index 3 on, the argument must be a String, not a View. Index 4 and any
            // out-of-range value reach the second text callback.
            case 3 -> ContactDetailsCollectionBottomSheet.onFirstTextChanged(sheet, (String) p0);
            default -> ContactDetailsCollectionBottomSheet.onSecondTextChanged(sheet, (String) p0);
        };
    }
}
