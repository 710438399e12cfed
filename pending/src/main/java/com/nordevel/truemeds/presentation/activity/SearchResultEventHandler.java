/*
 * Routes unhandled events from SearchResultActivity's flow to nine handlers chosen by id. They
 * cover edit and delete medicine flags, showing or updating a search bottom sheet, opening a
 * product, opening the cart, finishing, opening the order summary and showing a message.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.truemeds.data.model.search.SearchBottomSheetModel;
import com.nordevel.truemeds.data.utils.MessageConstant;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

// Adapts lambda to EventHandler
public final class SearchResultEventHandler implements EventHandler {
    public final int lambdaId;
    public final SearchResultActivity activity;

    public SearchResultEventHandler(SearchResultActivity searchResultActivity, int i) {
        this.lambdaId = i;
        this.activity = searchResultActivity;
    }

    @Override
    public final void onEventUnHandled(Object obj) {
        // Ids 5 to 7 pass the payload without a cast, so their targets accept any object. The
        // other branches cast it and throw ClassCastException on a mismatched payload.
        switch (this.lambdaId) {
            case 0:
                SearchResultActivity.onEditMedicineEvent(this.activity, (Boolean) obj);
                return;
            case 1:
                SearchResultActivity.onDeleteMedicineEvent(this.activity, (Boolean) obj);
                return;
            case 2:
                // Ids 2 and 3 take the same SearchBottomSheetModel. Id 2 shows a sheet and id 3
                // updates one.
                SearchResultActivity.showBottomSheet(this.activity, (SearchBottomSheetModel) obj);
                return;
            case 3:
                SearchResultActivity.updateBottomSheet(this.activity, (SearchBottomSheetModel) obj);
                return;
            case 4:
                SearchResultActivity.openProductDetail(this.activity, (ProductInfoModel) obj);
                return;
            case 5:
                SearchResultActivity.onOpenCartEvent(this.activity, obj);
                return;
            case 6:
                SearchResultActivity.onFinishEvent(this.activity, obj);
                return;
            case 7:
                SearchResultActivity.onOrderSummaryEvent(this.activity, obj);
                return;
            // Every id above 7, and every negative id, shows a message and expects a
            // MessageConstant.
            default:
                SearchResultActivity.showMessage(this.activity, (MessageConstant) obj);
                return;
        }
    }
}
