/*
 * Lets one class stand for eight OrgSubsCommonBottomSheet callbacks, picked by a fixed index:
 * seven take a View and one takes a ProductInfoModel. invoke() casts its argument to the type the
 * index expects and returns the static callback's result.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet;

import android.view.View;

import com.nordevel.truemeds.presentation.model.ProductInfoModel;

import kotlin.jvm.functions.Function1;

public final class OrgSubsCommonBottomSheetViewClicks implements Function1 {

    // Selects which OrgSubsCommonBottomSheet callback invoke() forwards to.
    public final int switchIndex;
    public final OrgSubsCommonBottomSheet sheet;

    public OrgSubsCommonBottomSheetViewClicks(OrgSubsCommonBottomSheet sheet, int switchIndex) {
        this.switchIndex = switchIndex;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object p0) {
        return switch (switchIndex) {
            case 0 -> OrgSubsCommonBottomSheet.onFirstViewClick(sheet, (View) p0);
            case 1 -> OrgSubsCommonBottomSheet.onSecondViewClick(sheet, (View) p0);
            case 2 -> OrgSubsCommonBottomSheet.onThirdViewClick(sheet, (View) p0);
            case 3 -> OrgSubsCommonBottomSheet.onFourthViewClick(sheet, (View) p0);
            case 4 -> OrgSubsCommonBottomSheet.onFifthViewClick(sheet, (View) p0);
            // Only index 5 expects a ProductInfoModel, and it is the presentation.model type
            // imported here, not the salt.models one used by the product actions. A View passed
            // here fails the cast.
            case 5 -> OrgSubsCommonBottomSheet.onProductInfo(sheet, (ProductInfoModel) p0);
            case 6 -> OrgSubsCommonBottomSheet.onSixthViewClick(sheet, (View) p0);
            default -> OrgSubsCommonBottomSheet.onSeventhViewClick(sheet, (View) p0);
        };
    }
}
