package com.nordevel.truemeds.data.model.coupon

import androidx.annotation.Keep

/**
 * Answer of the coupon apply/remove call (savePaymentAndCouponForOrder): message "Success" when the
 * order took the request; responseData says whether the offer now stands on the order and what it
 * is worth there.
 */
@Keep
class CouponSaveRemoveResponse {
    var message: String? = null
    var responseData: ResponseData? = null

    @Keep
    class ResponseData {
        var isOfferApplied: Boolean = false

        /** The discount the offer gives the order (0 for a cashback offer). */
        var couponAppliedAmt: Double? = null

        /** The cashback the offer gives the order (0 for a discount offer). */
        var cashbackDiscount: Double? = null

        // What the coupon pop-up shows: the discount, the offer's lines and its terms
        var couponDiscount: Double? = null
        var description: List<String>? = null
        var tnc: String? = null
    }
}
