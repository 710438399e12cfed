/*
 * Binds an InAppRatingBottomSheet and an index into a Kotlin one-argument function that forwards
 * either a view click or an in-app save response. It returns whatever the static callback returns.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orderstatus;

import android.view.View;

import com.nordevel.truemeds.data.model.orderstatus.InAppSaveResponseModel;

import kotlin.jvm.functions.Function1;

public final class InAppRatingBottomSheetCallbacks implements Function1 {

    // Selects which InAppRatingBottomSheet callback invoke() forwards to.
    public final int switchIndex;
    public final InAppRatingBottomSheet sheet;

    public InAppRatingBottomSheetCallbacks(InAppRatingBottomSheet sheet, int switchIndex) {
        this.switchIndex = switchIndex;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object p0) {
        return switch (switchIndex) {
            case 0 -> InAppRatingBottomSheet.onFirstViewClick(sheet, (View) p0);
            case 1 -> InAppRatingBottomSheet.onSecondViewClick(sheet, (View) p0);
            // Any index other than 0 or 1 treats the argument as InAppResponseData, so a View
            // passed here fails the cast.
            default -> InAppRatingBottomSheet.onInAppResponse(sheet, (InAppSaveResponseModel.InAppResponseData) p0);
        };
    }
}
