/*
 * Receives the outcome of a Google Play services Task for an in-app save request and hands it,
 * with the request and the activity, to static OrderStatusActivity methods: completion goes to
 * one, failure to another.
 */
package com.nordevel.truemeds.presentation.activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.nordevel.truemeds.data.model.orderstatus.InAppSaveRequestModel;

public final class OrderStatusSaveListener implements OnCompleteListener, OnFailureListener {
    public final OrderStatusActivity activity;
    public final InAppSaveRequestModel saveRequest;

    /**
     * The two constructors differ only in parameter order and set the same fields, so callers may
     * use either.
     */
    public OrderStatusSaveListener(InAppSaveRequestModel saveRequestModel, OrderStatusActivity orderStatusActivity) {
        this.saveRequest = saveRequestModel;
        this.activity = orderStatusActivity;
    }

    public OrderStatusSaveListener(OrderStatusActivity orderStatusActivity, InAppSaveRequestModel inAppSaveRequestModel) {
        this.activity = orderStatusActivity;
        this.saveRequest = inAppSaveRequestModel;
    }

    /**
     * OnCompleteListener fires for success and failure alike, so if this object is registered as
     * both listeners a failed task reaches both methods.
     */
    @Override
    public void onComplete(Task task) {
        OrderStatusActivity.s0(this.activity, this.saveRequest, task);
    }

    @Override
    public void onFailure(Exception exc) {
        OrderStatusActivity.S(this.saveRequest, this.activity, exc);
    }
}
