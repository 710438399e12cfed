/*
 * Bundles eighteen NonActiveOrderStatusActivity callbacks into one single-argument Kotlin function
 * class, selected by the id supplied when an instance is built. Each branch casts the argument to
 * the type its target expects, ranging from Booleans and Strings to order detail, accordion,
 * refund, rating and cashback models, and returns the target's result unchanged. One instance
 * therefore stands for exactly one callback, and several callbacks need several instances with
 * different ids.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import com.nordevel.salt.models.HistoryAccordionModel;
import com.nordevel.salt.models.OrderPersonalDetailsModel;
import com.nordevel.salt.models.RefundTrackerModel;
import com.nordevel.salt.models.ReminderCardModel;
import com.nordevel.salt.models.SavingCardsModel;
import com.nordevel.truemeds.data.model.orderflow.BillDetailResponse;
import com.nordevel.truemeds.data.model.orderstatus.DoctorRating;
import com.nordevel.truemeds.presentation.viewmodel.events.Event;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

// Adapts lambda to Function1
public final class NonActiveOrderStatusFunctionAdapter implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 16 select the listed branches. 17 and any other value reach the reminder card
     * branch.
     */
    public final int lambdaId;
    public final NonActiveOrderStatusActivity activity;

    public NonActiveOrderStatusFunctionAdapter(NonActiveOrderStatusActivity nonActiveOrderStatusActivity, int i) {
        this.lambdaId = i;
        this.activity = nonActiveOrderStatusActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 2, 3 and 5 all take an OrderPersonalDetailsModel, so swapping them still passes the
        // cast but triggers edit, copy or details handling instead. An argument of the wrong type
        // throws ClassCastException before the target runs.
        switch (this.lambdaId) {
            case 0:
                return NonActiveOrderStatusActivity.onLoadingChanged(this.activity, (Boolean) obj);
            case 1:
                return NonActiveOrderStatusActivity.handlePairResult(this.activity, (Pair) obj);
            case 2:
                return NonActiveOrderStatusActivity.onEditDetailsClick(this.activity, (OrderPersonalDetailsModel) obj);
            case 3:
                return NonActiveOrderStatusActivity.onCopyDetailsClick(this.activity, (OrderPersonalDetailsModel) obj);
            case 4:
                // Ids 4 and 12 both cast to String. Id 4 opens the string as a URL, and id 12
                // shows it as a message.
                return NonActiveOrderStatusActivity.openUrl(this.activity, (String) obj);
            case 5:
                return NonActiveOrderStatusActivity.onDetailsClick(this.activity, (OrderPersonalDetailsModel) obj);
            case 6:
                return NonActiveOrderStatusActivity.onAccordionClick(this.activity, (HistoryAccordionModel) obj);
            case 7:
                return NonActiveOrderStatusActivity.onItemsLoaded(this.activity, (List) obj);
            case 8:
                return NonActiveOrderStatusActivity.onSavingCardClick(this.activity, (SavingCardsModel) obj);
            case 9:
                return NonActiveOrderStatusActivity.onVisibilityChanged(this.activity, (Boolean) obj);
            case 10:
                return NonActiveOrderStatusActivity.onBackClick(this.activity, (View) obj);
            case 11:
                return NonActiveOrderStatusActivity.handleEvent(this.activity, (Event) obj);
            case 12:
                return NonActiveOrderStatusActivity.showMessage(this.activity, (String) obj);
            case 13:
                return NonActiveOrderStatusActivity.onBillDetailLoaded(this.activity, (BillDetailResponse) obj);
            case 14:
                return NonActiveOrderStatusActivity.onRefundTrackerClick(this.activity, (RefundTrackerModel) obj);
            case 15:
                return NonActiveOrderStatusActivity.onDoctorRatingSubmitted(this.activity, (DoctorRating) obj);
            case 16:
                // Expects the cashback DTO nested inside BillDetailResponse.ResponseData, not the
                // BillDetailResponse that id 13 takes.
                return NonActiveOrderStatusActivity.onCashbackLoaded(this.activity, (BillDetailResponse.ResponseData.OrderStatusCashbackDto) obj);
            default:
                return NonActiveOrderStatusActivity.onReminderCardClick(this.activity, (ReminderCardModel) obj);
        }
    }
}
