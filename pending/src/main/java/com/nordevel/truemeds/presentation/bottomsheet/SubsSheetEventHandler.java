/*
 * Adapts SubsBottomSheet's two handlers to EventHandler. Id 0 forwards a ProductOrgSubsModel to
 * onSubstituteSelected, and any other id forwards a Kotlin Pair to onSubstitutesPair.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import com.nordevel.truemeds.data.model.search.ProductOrgSubsModel;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

import kotlin.Pair;

public final class SubsSheetEventHandler implements EventHandler {
    public final /* synthetic */ int actionId;
    public final /* synthetic */ SubsBottomSheet sheet;

    public /* synthetic */ SubsSheetEventHandler(SubsBottomSheet subsBottomSheet, int i) {
        this.actionId = i;
        this.sheet = subsBottomSheet;
    }

    @Override // com.nordevel.truemeds.presentation.viewmodel.events.EventHandler
    public final void onEventUnHandled(Object obj) {
        switch (this.actionId) {
            case 0:
                SubsBottomSheet.onSubstituteSelected(this.sheet, (ProductOrgSubsModel) obj);
                return;
            default:
                // The Pair is cast as a raw type, so its component types are not checked here and
                // only matter inside the handler.
                SubsBottomSheet.onSubstitutesPair(this.sheet, (Pair) obj);
                return;
        }
    }
}
