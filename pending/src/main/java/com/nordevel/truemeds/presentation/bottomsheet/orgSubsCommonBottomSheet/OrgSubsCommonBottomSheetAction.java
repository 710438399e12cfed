/*
 * Wraps an OrgSubsCommonBottomSheet and an index as a Kotlin no-argument function. invoke() runs
 * the first static action for index 0 and the second for any other value, and returns that
 * action's result.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet;

import kotlin.jvm.functions.Function0;

public final class OrgSubsCommonBottomSheetAction implements Function0 {

    // Selects which OrgSubsCommonBottomSheet action invoke() runs.
    public final int switchIndex;
    public final OrgSubsCommonBottomSheet sheet;

    public OrgSubsCommonBottomSheetAction(OrgSubsCommonBottomSheet sheet, int switchIndex) {
        this.switchIndex = switchIndex;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        return switch (switchIndex) {
            case 0 -> OrgSubsCommonBottomSheet.onFirstAction(sheet);
            default -> OrgSubsCommonBottomSheet.onSecondAction(sheet);
        };
    }
}
