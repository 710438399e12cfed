/*
 * Describes one coupon for analytics events, with each property mapped to a snake_case JSON key
 * through Gson's SerializedName; every field is nullable and defaults to null.
 */
package com.nordevel.truemeds.data.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves null fields out by default when serializing. The discount percentage is a String,
 * while both amounts are Doubles.
 */
data class MxCouponInfo(
    @SerializedName("coupon_name")
    var couponName: String? = null,

    @SerializedName("coupon_id")
    var couponId: Int? = null,

    @SerializedName("eligible_coupon")
    var eligibleCoupon: Boolean? = null,

    @SerializedName("visible_coupon")
    var visibleCoupon: Boolean? = null,

    @SerializedName("cashback_discount_amount")
    var cashbackDiscountAmount: Double? = null,

    @SerializedName("coupon_discount_amount")
    var couponDiscountAmount: Double? = null,

    @SerializedName("coupon_discount_perc")
    var couponDiscountPerc: String? = null,

    @SerializedName("product_ids")
    var productIds: List<String>? = null,

    @SerializedName("product_names")
    var productNames: List<String>? = null
)
