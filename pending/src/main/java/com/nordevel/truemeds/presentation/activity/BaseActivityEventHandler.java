/*
 * Forwards an event payload that no earlier handler consumed to one of four static BaseActivity
 * methods, each of which receives both the activity and its view model. The id picks the method
 * and also sets the cast applied to the untyped payload: MESSAGES, any object, a coupon, or a
 * kotlin Pair.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse;
import com.nordevel.truemeds.data.utils.MESSAGES;
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

import kotlin.Pair;

// Adapts lambda to EventHandler
public final class BaseActivityEventHandler implements EventHandler {
    public final int lambdaId;
    public final BaseActivity activity;
    public final BaseViewModel viewModel;

    public BaseActivityEventHandler(BaseActivity baseActivity, BaseViewModel baseViewModel, int i) {
        this.lambdaId = i;
        this.activity = baseActivity;
        this.viewModel = baseViewModel;
    }

    /**
     * This two-argument form always selects id 3, which lands in the default Pair branch.
     */
    public BaseActivityEventHandler(BaseActivity baseActivity, BaseViewModel baseViewModel) {
        this.lambdaId = 3;
        this.viewModel = baseViewModel;
        this.activity = baseActivity;
    }

    @Override
    public final void onEventUnHandled(Object obj) {
        // If the payload has the wrong type for the chosen id, the cast throws ClassCastException
        // before the target method runs.
        switch (this.lambdaId) {
            case 0:
                BaseActivity.showMessage(this.activity, this.viewModel, (MESSAGES) obj);
                return;
            case 1:
                BaseActivity.handleViewModelEvent(this.activity, this.viewModel, obj);
                return;
            case 2:
                BaseActivity.onCouponApplied(this.activity, this.viewModel, (CouponCodeResponse.Coupon) obj);
                return;
            default:
                // This branch passes the view model before the activity, the reverse of the other
                // three calls.
                BaseActivity.handleResultPair(this.viewModel, this.activity, (Pair) obj);
                return;
        }
    }
}
