/*
 * Routes a single-argument callback to one of three static handlers on an AdvisorCardBottomSheet,
 * chosen by an integer fixed at construction. The argument is cast to View, and the handler's
 * result is returned unchanged.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AdvisorCardBottomSheetDispatcher implements Function1 {
    public final int caseId;
    public final AdvisorCardBottomSheet sheet;

    public AdvisorCardBottomSheetDispatcher(AdvisorCardBottomSheet advisorCardBottomSheet, int i) {
        this.caseId = i;
        this.sheet = advisorCardBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any value other than 0 or 1, including a negative one, falls to the chat handler in the
        // default branch.
        switch (this.caseId) {
            case 0:
                return AdvisorCardBottomSheet.onCallClick(this.sheet, (View) obj);
            case 1:
                return AdvisorCardBottomSheet.onCloseClick(this.sheet, (View) obj);
            default:
                return AdvisorCardBottomSheet.onChatClick(this.sheet, (View) obj);
        }
    }
}
