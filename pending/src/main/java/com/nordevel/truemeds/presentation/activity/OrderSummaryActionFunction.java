/*
 * Implements Kotlin's Function1 for many single-argument callbacks of the order summary screen. An
 * instance holds the activity and a caseId. invoke casts its argument to the type that the chosen
 * OrderSummaryActivity handler takes, calls that handler and returns its result unchanged. One
 * class therefore covers timer ticks as Long, downloaded byte arrays, lists, strings, booleans,
 * views and intents, and the id alone decides how the argument is read.
 */
package com.nordevel.truemeds.presentation.activity;

import android.content.Intent;
import android.view.View;

import com.nordevel.salt.models.BillDetailsModel;
import com.nordevel.truemeds.data.model.orderflow.BillDetailResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OrderSummaryActionFunction implements Function1 {
    public final int caseId;
    public final OrderSummaryActivity activity;

    public OrderSummaryActionFunction(OrderSummaryActivity orderSummaryActivity, int i) {
        this.caseId = i;
        this.activity = orderSummaryActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 to 24 each name an activity handler. Id 25 and any other unlisted id cast the
        // argument to Intent and go to the handleResultIntent helper instead of to the activity
        // itself.
        switch (this.caseId) {
            case 0:
                return OrderSummaryActivity.onTimerTick(this.activity, (Long) obj);
            case 1:
                return OrderSummaryActivity.onCouponCodeChanged(this.activity, (String) obj);
            case 2:
                // Cases 2 and 24 both take raw bytes and differ only in which handler receives
                // them.
                return OrderSummaryActivity.onInvoiceDownloaded(this.activity, (byte[]) obj);
            case 3:
                // Unlike the other Boolean cases, this one unboxes the value. A null argument
                // therefore throws NullPointerException here instead of reaching the handler.
                return OrderSummaryActivity.onPriceLockChanged(this.activity, ((Boolean) obj).booleanValue());
            case 4:
                return OrderSummaryActivity.onLoaderVisibilityChanged(this.activity, (Boolean) obj);
            case 5:
                return OrderSummaryActivity.onPaymentStatusChanged(this.activity, (Boolean) obj);
            case 6:
                return OrderSummaryActivity.onAddressValidChanged(this.activity, (Boolean) obj);
            case 7:
                return OrderSummaryActivity.onSubstituteVisibilityChanged(this.activity, (Boolean) obj);
            case 8:
                return OrderSummaryActivity.onWalletAppliedChanged(this.activity, (Boolean) obj);
            case 9:
                return OrderSummaryActivity.onBillDetailsChanged(this.activity, (BillDetailsModel) obj);
            case 10:
                return OrderSummaryActivity.onConsultationChanged(this.activity, (Boolean) obj);
            case 11:
                return OrderSummaryActivity.onOrderPlacedChanged(this.activity, (Boolean) obj);
            case 12:
                return OrderSummaryActivity.onCouponAppliedChanged(this.activity, (Boolean) obj);
            case 13:
                return OrderSummaryActivity.onErrorMessageChanged(this.activity, (String) obj);
            case 14:
                return OrderSummaryActivity.onPriceUpdate(this.activity, (BillDetailResponse.PriceUpdate) obj);
            case 15:
                return OrderSummaryActivity.onDoctorCallChanged(this.activity, (Boolean) obj);
            case 16:
                return OrderSummaryActivity.onRefreshChanged(this.activity, (Boolean) obj);
            case 17:
                return OrderSummaryActivity.onViewClicked(this.activity, (View) obj);
            case 18:
                // List casts are raw, so element types in cases 18 and 20 are only checked when
                // the handler reads the elements.
                return OrderSummaryActivity.onProductListChanged(this.activity, (List) obj);
            case 19:
                return OrderSummaryActivity.onDeliveryDateChanged(this.activity, (String) obj);
            case 20:
                return OrderSummaryActivity.onOffersChanged(this.activity, (List) obj);
            case 21:
                return OrderSummaryActivity.onPaymentModeChanged(this.activity, (String) obj);
            case 22:
                return OrderSummaryActivity.onShimmerChanged(this.activity, (Boolean) obj);
            case 23:
                return OrderSummaryActivity.onOrderIdChanged(this.activity, (String) obj);
            case 24:
                return OrderSummaryActivity.onPrescriptionDownloaded(this.activity, (byte[]) obj);
            default:
                return OrderSummaryActivity$initView$2.handleResultIntent(this.activity, (Intent) obj);
        }
    }
}
