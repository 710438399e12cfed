/*
 * Captures an OrgSubsCommonBottomSheet, one product and an index in a Kotlin no-argument function,
 * so a product-specific action can run later without passing the product again. invoke() forwards
 * the sheet and the stored product to one of eight static actions.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet;

import com.nordevel.salt.models.ProductInfoModel;

import kotlin.jvm.functions.Function0;

public final class OrgSubsCommonBottomSheetProductAction implements Function0 {

    // Selects which OrgSubsCommonBottomSheet product action invoke() runs.
    public final int switchIndex;
    public final OrgSubsCommonBottomSheet sheet;
    /**
     * Handed to whichever action runs; the field is final, so every call passes the object given
     * at construction.
     */
    public final ProductInfoModel.Product product;

    public OrgSubsCommonBottomSheetProductAction(OrgSubsCommonBottomSheet sheet, ProductInfoModel.Product product, int switchIndex) {
        this.switchIndex = switchIndex;
        this.sheet = sheet;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        return switch (switchIndex) {
            case 0 -> OrgSubsCommonBottomSheet.onFirstProductAction(sheet, product);
            case 1 -> OrgSubsCommonBottomSheet.onSecondProductAction(sheet, product);
            case 2 -> OrgSubsCommonBottomSheet.onThirdProductAction(sheet, product);
            case 3 -> OrgSubsCommonBottomSheet.onFourthProductAction(sheet, product);
            case 4 -> OrgSubsCommonBottomSheet.onFifthProductAction(sheet, product);
            case 5 -> OrgSubsCommonBottomSheet.onSixthProductAction(sheet, product);
            case 6 -> OrgSubsCommonBottomSheet.onSeventhProductAction(sheet, product);
            // Indexes 7 and above, and negative ones, reach here.
            default -> OrgSubsCommonBottomSheet.onEighthProductAction(sheet, product);
        };
    }
}
