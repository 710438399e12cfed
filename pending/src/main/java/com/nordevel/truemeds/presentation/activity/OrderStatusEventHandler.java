/*
 * Lets one OrderStatusActivity serve as both an ActivityResultCallback and an EventHandler.
 * Activity results always go to handleActivityResult, whatever the selector. Unhandled events are
 * cast to the payload type the selector implies and passed to one of nine static
 * OrderStatusActivity handlers.
 */
package com.nordevel.truemeds.presentation.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.nordevel.salt.views.cards.DoctorCallCardState;
import com.nordevel.truemeds.data.model.home.DoctorCallBottomSheetModel;
import com.nordevel.truemeds.data.model.orderstatus.OrderPlacedRatingDetailsResponse;
import com.nordevel.truemeds.data.utils.MESSAGES;
import com.nordevel.truemeds.presentation.model.AdvisorCallSkipBottomSheetModel;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

import kotlin.Pair;

public final class OrderStatusEventHandler implements EventHandler, ActivityResultCallback {
    /**
     * Must match the payload type the caller delivers, because each event branch casts obj and a
     * non-null payload of another type throws ClassCastException.
     */
    public final int type;
    public final OrderStatusActivity activity;

    public OrderStatusEventHandler(OrderStatusActivity orderStatusActivity, int i) {
        this.type = i ;
        this.activity = orderStatusActivity;
    }

    /**
     * This path ignores the selector, so every instance handles results the same way.
     */
    @Override
    public final void onActivityResult(Object obj) {
        OrderStatusActivity orderStatusActivity = this.activity;
        OrderStatusActivity.handleActivityResult(orderStatusActivity, (ActivityResult) obj);
    }

    @Override
    public final void onEventUnHandled(Object obj) {
        // Payload by selector: 0 MESSAGES, 1 DoctorCallBottomSheetModel, 2
        // AdvisorCallSkipBottomSheetModel, 3 Pair, 4 String, 5 and 6 Boolean, 7
        // OrderPlacedRatingDetailsResponse. Selector 8 and any out-of-range value expect a
        // DoctorCallCardState.
        switch (this.type) {
            case 0:
                OrderStatusActivity.handleMessage(this.activity, (MESSAGES) obj);
                return;
            case 1:
                OrderStatusActivity.handleDoctorCallBottomSheet(this.activity, (DoctorCallBottomSheetModel) obj);
                return;
            case 2:
                OrderStatusActivity.handleAdvisorCallSkipBottomSheet(this.activity, (AdvisorCallSkipBottomSheetModel) obj);
                return;
            case 3:
                OrderStatusActivity.handlePairEvent(this.activity, (Pair) obj);
                return;
            case 4:
                OrderStatusActivity.handleStringEvent(this.activity, (String) obj);
                return;
            case 5:
                OrderStatusActivity.handleBooleanEvent0(this.activity, (Boolean) obj);
                return;
            case 6:
                OrderStatusActivity.handleBooleanEvent1(this.activity, (Boolean) obj);
                return;
            case 7:
                OrderStatusActivity.handleRatingDetails(this.activity, (OrderPlacedRatingDetailsResponse) obj);
                return;
            default:
                OrderStatusActivity.handleDoctorCallCardState(this.activity, (DoctorCallCardState) obj);
                return;
        }
    }
}
