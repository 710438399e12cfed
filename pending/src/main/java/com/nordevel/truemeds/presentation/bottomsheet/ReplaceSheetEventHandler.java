/*
 * Adapts ReplaceBottomSheet's two static handlers to the EventHandler interface. Id 0 delivers a
 * ProductInfoModel to onProductInfo, and any other id delivers a Boolean to onReplaceStateChanged.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import com.nordevel.truemeds.presentation.model.ProductInfoModel;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

public final class ReplaceSheetEventHandler implements EventHandler {
    public final /* synthetic */ int actionId;
    public final /* synthetic */ ReplaceBottomSheet sheet;

    public /* synthetic */ ReplaceSheetEventHandler(ReplaceBottomSheet replaceBottomSheet, int i) {
        this.actionId = i;
        this.sheet = replaceBottomSheet;
    }

    /**
     * Declared void, so any value the called handler returns is dropped.
     */
    @Override // com.nordevel.truemeds.presentation.viewmodel.events.EventHandler
    public final void onEventUnHandled(Object obj) {
        switch (this.actionId) {
            case 0:
                ReplaceBottomSheet.onProductInfo(this.sheet, (ProductInfoModel) obj);
                return;
            default:
                ReplaceBottomSheet.onReplaceStateChanged(this.sheet, (Boolean) obj);
                return;
        }
    }
}
