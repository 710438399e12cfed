/*
 * Packs one of twenty-six OrderStatusActivity handlers into a single Kotlin Function1 object,
 * chosen by an integer when the object is built. Each invoke casts its one argument to the type
 * the chosen handler takes and passes it to a static OrderStatusActivity method, with the stored
 * activity as the first argument. It returns whatever that method returns. Both fields are fixed
 * at construction, so an instance always routes to the same handler.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import com.nordevel.salt.models.OrderPersonalDetailsModel;
import com.nordevel.salt.models.OrderTrackerModel;
import com.nordevel.salt.models.PaymentContainerModel;
import com.nordevel.salt.models.RefundTrackerModel;
import com.nordevel.salt.models.ReminderCardModel;
import com.nordevel.truemeds.data.model.orderflow.BillDetailResponse;
import com.nordevel.truemeds.data.model.orderstatus.DoctorRating;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class OrderStatusCallback implements Function1 {
    /**
     * Selects the branch in invoke. Ids 0 to 24 each have their own case, and any other value,
     * such as 25 or -1, falls to the default branch.
     */
    public final /* synthetic */ int actionId;
    /**
     * Passed as the first argument to every handler, so the static methods act on this activity.
     */
    public final /* synthetic */ OrderStatusActivity activity;

    /**
     * The activity comes first and the id second in the parameters, the reverse of the order of
     * the field assignments.
     */
    public /* synthetic */ OrderStatusCallback(OrderStatusActivity orderStatusActivity, int i) {
        this.actionId = i;
        this.activity = orderStatusActivity;
    }

    /**
     * The argument is cast without a check, so a value of the wrong type for the id throws
     * ClassCastException. For example, id 1 expects a Boolean and fails on a String. A null
     * argument passes any of these casts and reaches the handler as null.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                return OrderStatusActivity.onPersonalDetailsReady(this.activity, (OrderPersonalDetailsModel) obj);
            case 1:
                return OrderStatusActivity.onLoadingChanged(this.activity, (Boolean) obj);
            case 2:
                // Only the raw List type is checked here; the element type is not.
                return OrderStatusActivity.onItemsLoaded(this.activity, (List) obj);
            case 3:
                return OrderStatusActivity.onViewClicked(this.activity, (View) obj);
            case 4:
                return OrderStatusActivity.onMessageReceived(this.activity, (String) obj);
            case 5:
                return OrderStatusActivity.onTextReceived(this.activity, (String) obj);
            case 6:
                return OrderStatusActivity.onPairReceived(this.activity, (Pair) obj);
            case 7:
                return OrderStatusActivity.onFlagChanged(this.activity, (Boolean) obj);
            case 8:
                return OrderStatusActivity.onStateToggled(this.activity, (Boolean) obj);
            case 9:
                return OrderStatusActivity.onDoctorRating(this.activity, (DoctorRating) obj);
            case 10:
                return OrderStatusActivity.onBillDetails(this.activity, (BillDetailResponse) obj);
            case 11:
                return OrderStatusActivity.onCashbackDetails(this.activity, (BillDetailResponse.ResponseData.OrderStatusCashbackDto) obj);
            case 12:
                return OrderStatusActivity.onOrderTracker(this.activity, (OrderTrackerModel) obj);
            case 13:
                return OrderStatusActivity.onStringUpdate(this.activity, (String) obj);
            case 14:
                return OrderStatusActivity.onRefundTracker(this.activity, (RefundTrackerModel) obj);
            case 15:
                return OrderStatusActivity.onListUpdate(this.activity, (List) obj);
            case 16:
                return OrderStatusActivity.onPaymentContainer(this.activity, (PaymentContainerModel) obj);
            case 17:
                return OrderStatusActivity.onListChanged(this.activity, (List) obj);
            case 18:
                return OrderStatusActivity.onPersonalDetailsChanged(this.activity, (OrderPersonalDetailsModel) obj);
            case 19:
                return OrderStatusActivity.onVisibilityChanged(this.activity, (Boolean) obj);
            case 20:
                return OrderStatusActivity.onProgressChanged(this.activity, (Boolean) obj);
            case 21:
                return OrderStatusActivity.onReminderCard(this.activity, (ReminderCardModel) obj);
            case 22:
                return OrderStatusActivity.onReminderCardClick(this.activity, (ReminderCardModel) obj);
            case 23:
                return OrderStatusActivity.onPersonalDetailsClick(this.activity, (OrderPersonalDetailsModel) obj);
            case 24:
                return OrderStatusActivity.onStatusChanged(this.activity, (Boolean) obj);
            // Every id outside 0 to 24 ends here and treats the argument as an
            // OrderPersonalDetailsModel.
            default:
                return OrderStatusActivity.onPersonalDetailsEdit(this.activity, (OrderPersonalDetailsModel) obj);
        }
    }
}
