/*
 * Handles both unhandled events and activity results for SearchSuggestionActivity2 in one class.
 * Event routing depends on the id and covers product detail, cart edits and deletes, a
 * substitution bottom sheet, a suggestion product flow, finishing, order summary, cart, dialing
 * and starting an OAuth flow. Activity results ignore the id and always go to the search result
 * handler.
 */
package com.nordevel.truemeds.presentation.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

// Adapts lambda to EventHandler
// Adapts lambda to ActivityResultCallback
public final class SearchSuggestionEventHandler implements EventHandler, ActivityResultCallback {
    public final int lambdaId;
    public final SearchSuggestionActivity2 activity;

    public SearchSuggestionEventHandler(SearchSuggestionActivity2 searchSuggestionActivity2, int i) {
        this.lambdaId = i;
        this.activity = searchSuggestionActivity2;
    }

    @Override
    public void onEventUnHandled(Object obj) {
        // No case matches 4, so 4, like any value above 9 or below 0, runs the default branch and
        // starts the OAuth flow.
        switch (this.lambdaId) {
            case 0:
                SearchSuggestionActivity2.openProductDetail(this.activity, (ProductInfoModel) obj);
                return;
            case 1:
                SearchSuggestionActivity2.editMedicineInCart(this.activity, (Boolean) obj);
                return;
            case 2:
                SearchSuggestionActivity2.deleteMedicineFromCart2(this.activity, (Boolean) obj);
                return;
            case 3:
                // Case 3 casts to the presentation-layer ProductInfoModel, whereas cases 0 and 5
                // use the salt models type imported above. The two are not interchangeable.
                SearchSuggestionActivity2.showSubsBottomSheetForSuggestion(this.activity, (com.nordevel.truemeds.presentation.model.ProductInfoModel) obj);
                return;
            case 5:
                SearchSuggestionActivity2.launchSuggestionProductFlow(this.activity, (ProductInfoModel) obj);
                return;
            case 6:
                SearchSuggestionActivity2.hideKeyboardAndFinish(this.activity, obj);
                return;
            case 7:
                SearchSuggestionActivity2.openOrderSummary(this.activity, obj);
                return;
            case 8:
                SearchSuggestionActivity2.openCartActivity(this.activity, obj);
                return;
            case 9:
                SearchSuggestionActivity2.dialPhone(this.activity, obj);
                return;
            default:
                SearchSuggestionActivity2.initTrueCallerOAuth(this.activity, obj);
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        SearchSuggestionActivity2.onSearchActivityResult(this.activity, (ActivityResult) obj);
    }
}
