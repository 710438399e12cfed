/*
 * Listener an adapter calls to apply or remove a coupon, passing that coupon's data model.
 */
package com.nordevel.truemeds.callbacks;

import com.nordevel.truemeds.model.CouponCodeDataModel;

public interface CouponAdapterCallback {

    void applyCoupon(CouponCodeDataModel couponCodeLists);
    void removeCoupon(CouponCodeDataModel couponCodeLists);
}
