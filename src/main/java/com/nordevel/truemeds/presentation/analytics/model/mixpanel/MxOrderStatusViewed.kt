/*
 * Holds the order status page view's properties as nullable vars. @SerializedName maps each one to
 * its snake_case key, so Gson serialization yields the event's property names. Callers fill fields
 * one by one after construction. Gson skips null fields by default, which keeps untouched
 * properties out of the payload.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * The order status page view event: the order's status, delivery date, bill amounts, coupon and
 * price lock facts as the page shows them; the order modification page's event
 * (MxOrderModificationPageViewed) extends it with its change counts. Unset properties are left out.
 */
open class MxOrderStatusViewed {
    @SerializedName("clicked_on_page") var clickedOnPage: String? = null
    @SerializedName("current_order_status") var currentOrderStatus: String? = null
    @SerializedName("delivery_charge_amount") var deliveryChargeAmount: Double? = null
    @SerializedName("discount_amount") var discountAmount: Double? = null
    @SerializedName("estimated_delivery_date") var estimatedDeliveryDate: String? = null
    @SerializedName("estimated_payable_amount") var estimatedPayableAmount: Double? = null
    @SerializedName("mrp_total_amount") var mrpTotalAmount: Double? = null
    @SerializedName("order_id") var orderId: String? = null
    @SerializedName("packaging_charge_amount") var packagingChargeAmount: Double? = null
    @SerializedName("pay_cta_visible") var payCtaVisible: Boolean? = null
    @SerializedName("sales_price") var salesPrice: Double? = null
    @SerializedName("tm_credit_amount") var tmCreditAmount: Double? = null
    @SerializedName("tm_reward_amount") var tmRewardAmount: Double? = null
    @SerializedName("payment_info_strip_visible") var paymentInfoStripVisible: Boolean? = null
    @SerializedName("coupon_discount_amt") var couponDiscountAmt: Double? = null
    /**
     * The Kotlin name capitalises the B in CashBack, unlike cashbackDiscountType below; both JSON
     * keys use cashback.
     */
    @SerializedName("cashback_discount_amt") var cashBackDiscountAmt: Double? = null
    @SerializedName("coupon_item_type") var couponItemType: String? = null
    @SerializedName("coupon_platform_type") var couponPlatformType: String? = null
    @SerializedName("coupon_payment_type") var couponPaymentType: String? = null
    @SerializedName("coupon_offer_type") var couponOfferType: String? = null
    @SerializedName("coupon_discount_type") var couponDiscountType: String? = null
    @SerializedName("cashback_discount_type") var cashbackDiscountType: String? = null
    @SerializedName("coupon_customer_type") var couponCustomerType: String? = null
    /**
     * Nothing here ties couponApplied to couponDiscountAmt or the coupon type fields; each holds
     * whatever the caller sets.
     */
    @SerializedName("coupon_applied") var couponApplied: Boolean? = null
    @SerializedName("modification_section_available") var modificationSectionAvailable: Boolean? = null
    @SerializedName("wh_id") var whId: String? = null
    @SerializedName("refer_banner_visible") var referBannerVisible: Boolean? = null
    @SerializedName("price_lock_applied") var priceLockApplied: Boolean? = null
    /**
     * These keys match those MxInPriceLockGuranteeUpdatesViewedEvents uses for the price lock
     * amounts, product count and item details, so both events report them under the same names.
     */
    @SerializedName("savings_delight_value") var savingsDelightValue: Double? = null
    @SerializedName("cost_absorption_value") var costAbsorptionValue: Double? = null
    @SerializedName("final_price_lock_amount") var finalPriceLockAmount: Double? = null
    @SerializedName("product_count") var productCount: Int? = null
    /**
     * A set list serializes as a JSON array of strings, and null leaves the key out.
     */
    @SerializedName("price_lock_items_details") var priceLockItemsDetails: List<String>? = null
}
