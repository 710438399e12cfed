/*
 * Dispatches the order summary screen's activity results and view-model events to static handlers
 * on OrderSummaryActivity. Each instance carries one caseId, and both onActivityResult and
 * onEventUnHandled switch on it, so the id space is split: 0 to 3 are result callbacks and 4
 * upward are events. The two ranges meet only in the default branches, so an instance behaves as
 * intended only in the role its id was chosen for. Payloads are cast to each handler's parameter
 * type. A mismatch throws ClassCastException, while null passes through.
 */
package com.nordevel.truemeds.presentation.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse;
import com.nordevel.truemeds.data.model.orderflow.PriceLockInfo;
import com.nordevel.truemeds.data.model.ordersummary.ConsultationCard;
import com.nordevel.truemeds.data.utils.ERRORS;
import com.nordevel.truemeds.data.utils.MESSAGES;
import com.nordevel.truemeds.data.utils.MessageConstant;
import com.nordevel.truemeds.presentation.model.AdvisorCallSkipBottomSheetModel;
import com.nordevel.truemeds.presentation.model.ProductInfoModel;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

import kotlin.Pair;

public final class OrderSummaryEventCallback implements ActivityResultCallback, EventHandler {
    public final int caseId;
    public final OrderSummaryActivity activity;

    public OrderSummaryEventCallback(OrderSummaryActivity orderSummaryActivity, int i) {
        this.caseId = i;
        this.activity = orderSummaryActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Ids 0 to 2 are explicit. Id 3, and any event id such as 4 or 20, goes to
        // onPatientResult.
        switch (this.caseId) {
            case 0:
                OrderSummaryActivity.onPaymentResult(this.activity, (ActivityResult) obj);
                break;
            case 1:
                OrderSummaryActivity.onAddressResult(this.activity, (ActivityResult) obj);
                break;
            case 2:
                OrderSummaryActivity.onPrescriptionResult(this.activity, (ActivityResult) obj);
                break;
            default:
                OrderSummaryActivity.onPatientResult(this.activity, (ActivityResult) obj);
                break;
        }
    }

    @Override // com.nordevel.truemeds.presentation.viewmodel.events.EventHandler
    public final void onEventUnHandled(Object obj) {
        // Events use ids 4 to 28. Id 29 and every unlisted id, including the result ids 0 to 3,
        // reach onSessionExpiredEvent with the raw payload.
        switch (this.caseId) {
            case 4:
                // A Boolean cast accepts null, so a null event value is passed on to the handler
                // rather than rejected here.
                OrderSummaryActivity.onLoadingEvent(this.activity, (Boolean) obj);
                break;
            case 5:
                OrderSummaryActivity.onMessageEvent(this.activity, (MESSAGES) obj);
                break;
            case 6:
                OrderSummaryActivity.onErrorEvent(this.activity, (ERRORS) obj);
                break;
            case 7:
                OrderSummaryActivity.onProductInfoEvent(this.activity, (ProductInfoModel) obj);
                break;
            case 8:
                OrderSummaryActivity.onPlaceOrderEnabledEvent(this.activity, (Boolean) obj);
                break;
            case 9:
                OrderSummaryActivity.onProgressEvent(this.activity, (Boolean) obj);
                break;
            case 10:
                OrderSummaryActivity.onNetworkEvent(this.activity, (Boolean) obj);
                break;
            case 11:
                // Ids 11 and 26 carry a raw kotlin Pair, so its element types are checked only
                // inside the handlers.
                OrderSummaryActivity.onPaymentPairEvent(this.activity, (Pair) obj);
                break;
            case 12:
                OrderSummaryActivity.onCouponSelectedEvent(this.activity, (CouponCodeResponse.Coupon) obj);
                break;
            case 13:
                OrderSummaryActivity.onWalletToggleEvent(this.activity, (Boolean) obj);
                break;
            case 14:
                // Ids 14, 20, 21, 23, 25 and 28, plus the default branch, pass the payload uncast,
                // so these handlers accept any value, including null.
                OrderSummaryActivity.onOpenCouponsEvent(this.activity, obj);
                break;
            case 15:
                OrderSummaryActivity.onProductRemovedEvent(this.activity, (ProductInfoModel) obj);
                break;
            case 16:
                // Ids 16 and 19 share the AdvisorCallSkipBottomSheetModel payload type but reach
                // different handlers. Swapping the two ids still casts without error but calls the
                // wrong handler.
                OrderSummaryActivity.onShowAdvisorSkipSheetEvent(this.activity, (AdvisorCallSkipBottomSheetModel) obj);
                break;
            case 17:
                OrderSummaryActivity.onPriceLockInfoEvent(this.activity, (PriceLockInfo) obj);
                break;
            case 18:
                OrderSummaryActivity.onConsultationCardEvent(this.activity, (ConsultationCard) obj);
                break;
            case 19:
                OrderSummaryActivity.onAdvisorSkipConfirmedEvent(this.activity, (AdvisorCallSkipBottomSheetModel) obj);
                break;
            case 20:
                OrderSummaryActivity.onNavigateBackEvent(this.activity, obj);
                break;
            case 21:
                OrderSummaryActivity.onOpenAddressEvent(this.activity, obj);
                break;
            case 22:
                OrderSummaryActivity.onRefreshEvent(this.activity, (Boolean) obj);
                break;
            case 23:
                OrderSummaryActivity.onOpenPaymentEvent(this.activity, obj);
                break;
            case 24:
                OrderSummaryActivity.onMessageConstantEvent(this.activity, (MessageConstant) obj);
                break;
            case 25:
                OrderSummaryActivity.onOrderPlacedEvent(this.activity, obj);
                break;
            case 26:
                OrderSummaryActivity.onQuantityChangedEvent(this.activity, (Pair) obj);
                break;
            case 27:
                OrderSummaryActivity.onToastEvent(this.activity, (String) obj);
                break;
            case 28:
                OrderSummaryActivity.onOpenOrderStatusEvent(this.activity, obj);
                break;
            default:
                OrderSummaryActivity.onSessionExpiredEvent(this.activity, obj);
                break;
        }
    }
}
