/*
 * Defers a coupon action in CartActivity until invoked, capturing the activity, a coupon and a
 * text value, then calling one of three static CartActivity methods chosen by the id given at
 * construction.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse;

import kotlin.jvm.functions.Function0;

public final class CartCouponFunction implements Function0 {
    public final int lambdaId;
    public final CartActivity activity;
    public final CouponCodeResponse.Coupon coupon;
    public final String text;

    public CartCouponFunction(CartActivity cartActivity, CouponCodeResponse.Coupon coupon, String str, int i) {
        this.lambdaId = i;
        this.activity = cartActivity;
        this.coupon = coupon;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 each select their own method; any other id, such as 2 or -1, falls to the
        // default.
        switch (this.lambdaId) {
            case 0:
                return CartActivity.M(this.activity, this.coupon, this.text);
            case 1:
                return CartActivity.q0(this.activity, this.coupon, this.text);
            default:
                return CartActivity.B0(this.activity, this.coupon, this.text);
        }
    }
}
