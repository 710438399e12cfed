package com.nordevel.truemeds.data.model.coupon

import androidx.annotation.Keep

/**
 * Body of the coupon list call (fetchCouponData): the offers a page shows (responseData); Coupon
 * is one offer in it, which the preferences also keep as the applied coupon ("pref_coupon_model").
 * Coupon holds the fields the urgency strip, its progress bar and the coupon sheets read.
 */
@Keep
class CouponCodeResponse {
    var responseData: List<Coupon>? = null

    @Keep
    class Coupon {
        /** Set on the coupon the order has applied; coupon lists show it first. */
        var isCouponApplied: Boolean = false

        var offerId: Int = 0
        var promoCode: String? = null
        var title: String? = null
        var description: String? = null
        var discountType: String? = null
        var discountValue: Double? = null
        var maxDiscount: Double? = null
        var cashbackDiscountValue: Double? = null

        /** How the cashback is worked out ("DISCOUNT BY PRICE", "DISCOUNT BY PERCENTAGE"...), as discountType for the discount. */
        var cashbackDiscountTypeValue: String? = null
        var minCartValue: Double? = null
        var offerTypeId: Int = 0
        var itemTypeId: Int = 0

        /** What the offer is on: "SUBSTITUTE" for the substitutes' coupon, else the whole cart. */
        var itemType: String? = null

        /** The payment modes the offer is for ("Online" when only online payments get it). */
        var applicableOn: String? = null

        /** When the offer ends for this customer (epoch millis); the strip counts down to it. */
        var expiryDate: Long = 0

        /** How long the offer lasts once shown, in hours. */
        var couponExpiryPeriod: Long = 0

        /** Whether the offer may show on the page's bottom sheets (the substitute sheets get it). */
        var bottomVisibility: Boolean = false

        /** True once this offer is the one applied to the customer's order. */
        var isApplied: Boolean = false

        /** True when the offer is on substitutes (its strip and cards take the substitutes' colours). */
        var isSubsCoupon: Boolean = false

        /** Where the page shows the strip (UrgencyNotificationPosition's code). */
        var notificationPosition: Int = 0

        /** The substitutes' progress towards minCartValue, in percent, and the amount still missing. */
        var progressBarPercentageValue: Double = 0.0
        var progressBarRemainingValue: Double = 0.0

        // Whether the first-time-customer countdown shows with the offer (the coupon pop-up's timer)
        var showFtcCounter: Boolean = false
    }
}
