/*
 * Holds a flat set of optional coupon attributes, and Gson maps each one to a snake_case JSON key
 * through its SerializedName annotation. Every property is a nullable var that defaults to null. A
 * caller can therefore build an instance with only the named arguments it knows and set the rest
 * later. By default Gson leaves out null fields unless serializeNulls is turned on, so unset
 * attributes don't appear in the JSON it produces.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Marked open so that other classes can extend it and carry these coupon fields. The JSON key
 * always comes from the annotation string, not the property name: for example,
 * minSubsCouponUnlockValue is written as min_coupon_unlock_value. Renaming a property therefore
 * keeps the same output, while editing an annotation string changes the key that consumers
 * receive. Amounts are Doubles, while counts and minSubsCouponUnlockValue are Ints.
 * couponExpiryDate is a java.util.Date, which Gson writes as formatted text by default rather than
 * as a number.
 */
open class MXCouponAttributes(
    @SerializedName("cashback_discount_amount")
    var cashBackDiscountAmt: Double? = null,
    @SerializedName("coupon_item_type")
    var couponItemType: String? = null,
    @SerializedName("coupon_platform_type")
    var couponPlatformType: String? = null,
    @SerializedName("coupon_payment_type")
    var couponPaymentType: String? = null,
    @SerializedName("coupon_discount_amount")
    var couponDiscountAmt: Double? = null,
    @SerializedName("coupon_offer_type")
    var couponOfferType: String? = null,
    @SerializedName("coupon_discount_type")
    var couponDiscountType: String? = null,
    @SerializedName("coupon_customer_type")
    var couponCustomerType: String? = null,
    @SerializedName("unlocked_coupon_count")
    var unlockedCouponCount: Int? = null,
    @SerializedName("locked_coupon_count")
    var lockedCouponCount: Int? = null,
    @SerializedName("tm_reward_type")
    var tmRewardType: String? = null,
    @SerializedName("top_coupon_name")
    var topCouponName: String? = null,
    @SerializedName("top_coupon_sub_title")
    var topCouponSubTitle: String? = null,
    @SerializedName("top_coupon_discount_amount ")
    var topCouponDiscountAmt: Double? = null,
    @SerializedName("top_coupon_cashback_amount ")
    var topCouponCashbackAmt: Double? = null,
    @SerializedName("top_coupon_item_type")
    var topCouponItemType: String? = null,
    @SerializedName("top_coupon_payment_type")
    var topCouponPaymentType: String? = null,
    @SerializedName("top_coupon_offer_type")
    var topCouponOfferType: String? = null,
    @SerializedName("top_coupon_platform_type")
    var topCouponPlatformType: String? = null,
    @SerializedName("top_coupon_discount_type")
    var topCouponDiscountType: String? = null,
    @SerializedName("top_coupon_customer_type")
    var topCouponCustomerType: String? = null,
    @SerializedName("progress_bar_botton_clicked")
    var progressBarButtonClicked: Boolean? = null,
    @SerializedName("sticky_strip_button_clicked")
    var stickyStripButtonClicked: Boolean? = null,
    @SerializedName("coupon_name")
    var couponName: String? = null,
    @SerializedName("coupon_id")
    var couponId: String? = null,
    @SerializedName("coupon_subtitle")
    var couponSubtitle: String? = null,
    @SerializedName("is_coupon_applied")
    var isCouponApplied: Boolean? = null,
    @SerializedName("coupon_expire_period")
    var couponExpirePeriod: Int? = null,
    @SerializedName("coupon_expiry_date")
    var couponExpiryDate: Date? = null,
    @SerializedName("applied_coupon_name")
    var appliedCouponName: String? = null,
    @SerializedName("applied_coupon_id")
    var appliedCouponId: String? = null,
    @SerializedName("is_subs_coupon_bottomsheet")
    var isSubsCouponBottomsheet: Boolean? = null,
    @SerializedName("min_coupon_unlock_value")
    var minSubsCouponUnlockValue: Int? = null,
    @SerializedName("progress_bar_unlock_value")
    var progressBarUnlockValue: Double? = null,
    @SerializedName("cashback_discount_type")
    var cashbackDiscountType: String? = null,
    @SerializedName("is_progress_bar_visible")
    var isProgressBarVisible : Boolean? = null,
    @SerializedName("progress_bar_coupon_name")
    var progressBarCouponName: String? = null
)
