/*
 * Dispatches unhandled view-model events to CouponActivity. Each instance holds the activity and a
 * kind, and onEventUnHandled casts the payload to the type that kind expects before forwarding it
 * to a static activity method. There are nine routes; kinds 0 and 4 forward the payload uncast.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse;
import com.nordevel.truemeds.data.utils.MessageConstant;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

import kotlin.Pair;

public final class CouponEventHandler implements EventHandler {
    public final int kind;
    public final CouponActivity activity;

    public CouponEventHandler(CouponActivity couponActivity, int i) {
        this.kind = i;
        this.activity = couponActivity;
    }

    @Override
    public final void onEventUnHandled(Object obj) {
        // Kind 8 and any value outside 0–7 fall to the default, which casts to
        // CouponCodeResponse.Coupon and calls Q. A payload of the wrong type for its kind throws
        // ClassCastException, while null passes any cast unchanged.
        switch (this.kind) {
            case 0:
                CouponActivity.V(this.activity, obj);
                return;
            case 1:
                CouponActivity.J(this.activity, (MessageConstant) obj);
                return;
            case 2:
                CouponActivity.N(this.activity, (Boolean) obj);
                return;
            case 3:
                CouponActivity.I(this.activity, (Boolean) obj);
                return;
            case 4:
                CouponActivity.S(this.activity, obj);
                return;
            case 5:
                CouponActivity.O(this.activity, (Pair) obj);
                return;
            case 6:
                CouponActivity.P(this.activity, (CouponCodeResponse.Coupon) obj);
                return;
            case 7:
                CouponActivity.U(this.activity, (Long) obj);
                return;
            default:
                CouponActivity.Q(this.activity, (CouponCodeResponse.Coupon) obj);
                return;
        }
    }
}
