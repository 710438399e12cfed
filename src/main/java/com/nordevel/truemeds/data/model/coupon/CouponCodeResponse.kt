package com.nordevel.truemeds.data.model.coupon

import androidx.annotation.Keep

/**
 * Body of the coupon list calls; Coupon is one coupon in it, kept in SharedPrefManager as the
 * selected one. Nothing present reads their fields yet; they are added with the code that reads them.
 */
@Keep
class CouponCodeResponse {
    @Keep
    class Coupon
}
