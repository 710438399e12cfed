package com.nordevel.truemeds.data.model.mixpanel

import com.google.gson.annotations.SerializedName
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MXCouponAttributes

/**
 * Properties of the "view_bill_clicked" event: the bill lines shown when the customer opens the
 * bill details, plus the coupon attributes of the base class.
 */
data class MxViewBillClicked(

    @field:SerializedName("clicked_on_page")
    var pageName: String? = null,

    @field:SerializedName("delivery_charge_amount")
    var deliveryCharges: Double? = null,

    @field:SerializedName("coupon_discount_amount")
    var couponDiscount: Double? = null,

    @field:SerializedName("estimated_payable_amount")
    var estimatedPayable: Double? = null,

    @field:SerializedName("mrp_total_amount")
    var mrpBasedCheckBoxSelected: Double? = null,

    @field:SerializedName("order_id")
    var orderId: String? = null,

    @field:SerializedName("taxes_and_charges_amount")
    var taxesAndCharges: Double? = null,

    @field:SerializedName("selling_price_total_amount")
    var discountedPrice: Double? = null,

    @field:SerializedName("tm_credit_amount")
    var tmCreditAmountSelected: Double? = null,

    @field:SerializedName("tm_reward_amount")
    var tmRewardAmountSelected: Double? = null,

    @field:SerializedName("cashback_applied_with_value")
    var cashbackAppliedWithValue: Double? = null,

    @field:SerializedName("cash_handling_charge")
    var cashHandlingCharge: Double? = null,

    @field:SerializedName("cash_handling_charge_applicable")
    var applicableCashHandlingCharge: Double? = null,

    @field:SerializedName("price_lock_disclaimer_applied")
    var priceLockDisclaimerApplied: Boolean? = null,

    // The base class's isCouponApplied already owns the JVM setter name setCouponApplied.
    @field:SerializedName("coupon_applied")
    @set:JvmName("setCouponAppliedFlag")
    var couponApplied: Boolean? = null
) : MXCouponAttributes()
