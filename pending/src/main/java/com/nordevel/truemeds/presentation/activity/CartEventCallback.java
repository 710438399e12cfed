/*
 * Routes the cart screen's activity results and view-model events to static handlers on
 * CartActivity. Each instance is bound to one activity and one caseId, and that single number
 * picks the branch in both onActivityResult and onEventUnHandled. The id therefore only makes
 * sense for the role the instance is registered in. Payloads arrive as Object and are cast to the
 * type each handler takes. A payload of another type throws ClassCastException, while null passes
 * every cast unchanged.
 */
package com.nordevel.truemeds.presentation.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.nordevel.truemeds.data.utils.MESSAGES;
import com.nordevel.truemeds.data.utils.MessageConstant;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

import kotlin.Pair;

public final class CartEventCallback implements EventHandler, ActivityResultCallback {
    public final int caseId;
    public final CartActivity activity;

    public CartEventCallback(CartActivity cartActivity, int i) {
        this.caseId = i;
        this.activity = cartActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Result ids are 19 and 20. Every other value, including event ids such as 0 or 18,
        // reaches onPaymentResult, so a payment callback works with any id outside 19 and 20.
        switch (this.caseId) {
            case 19:
                CartActivity.onAddressSelectionResult(this.activity, (ActivityResult) obj);
                break;
            case 20:
                CartActivity.onUploadResult(this.activity, (ActivityResult) obj);
                break;
            default:
                CartActivity.onPaymentResult(this.activity, (ActivityResult) obj);
                break;
        }
    }

    @Override // com.nordevel.truemeds.presentation.viewmodel.events.EventHandler
    public final void onEventUnHandled(Object obj) {
        // Event ids 0 to 17 each name one handler. Id 18 and any unlisted value, including 19 and
        // 20, reach onToastEvent, where the payload is cast to String.
        switch (this.caseId) {
            case 0:
                CartActivity.onLoadingChanged(this.activity, (Boolean) obj);
                break;
            case 1:
                CartActivity.onCartRefreshEvent(this.activity, obj);
                break;
            case 2:
                CartActivity.onCartEmptyEvent(this.activity, obj);
                break;
            case 3:
                CartActivity.onCheckoutEnabledChanged(this.activity, (Boolean) obj);
                break;
            case 4:
                CartActivity.onProgressVisibilityChanged(this.activity, (Boolean) obj);
                break;
            case 5:
                CartActivity.onNetworkStateChanged(this.activity, (Boolean) obj);
                break;
            case 6:
                CartActivity.onNavigateBackEvent(this.activity, obj);
                break;
            case 7:
                CartActivity.onOpenSearchEvent(this.activity, obj);
                break;
            case 8:
                CartActivity.onOpenLoginEvent(this.activity, obj);
                break;
            case 9:
                CartActivity.onMessageConstantEvent(this.activity, (MessageConstant) obj);
                break;
            case 10:
                CartActivity.onMessageEvent(this.activity, (MESSAGES) obj);
                break;
            case 11:
                CartActivity.onOpenAddressEvent(this.activity, obj);
                break;
            case 12:
                CartActivity.onOpenOrderSummaryEvent(this.activity, obj);
                break;
            case 13:
                CartActivity.onShowCouponEvent(this.activity, obj);
                break;
            case 14:
                CartActivity.onRemoveItemEvent(this.activity, obj);
                break;
            case 15:
                // Ids 15 and 16 cast to a raw kotlin Pair, so the element types are only checked
                // when the handler reads them.
                CartActivity.onQuantityChangedEvent(this.activity, (Pair) obj);
                break;
            case 16:
                CartActivity.onItemSubstituteEvent(this.activity, (Pair) obj);
                break;
            case 17:
                CartActivity.onShowErrorEvent(this.activity, obj);
                break;
            default:
                CartActivity.onToastEvent(this.activity, (String) obj);
                break;
        }
    }
}
