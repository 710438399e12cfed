/*
 * Names the string keys under which bill totals, the applied coupon name, rewards, credit and
 * charges are stored in a Bundle.
 */
package com.nordevel.truemeds.presentation.utils

object BillDetailsConstants {
    /**
     * The string value is the stored key, not the constant name, so a writer and a reader must use
     * the same constant for a value to be found.
     */
    const val BUNDLE_KEY_TOTAL_AMOUNT="TotalAmount"
    const val BUNDLE_KEY_TOTAL_SELLING_AMOUNT="TotalSellingAmount"
    const val BUNDLE_KEY_TOTAL_PRICE_TO_PAY="TotalPayableAmount"
    const val BUNDLE_KEY_COUPON_DISCOUNT="TotalCouponDiscount"
    const val BUNDLE_KEY_DELIVERY_CHARGE="TotalDeliveryCharge"
    const val BUNDLE_KEY_DISCOUNT="TotalDiscount"
    const val BUNDLE_KEY_MRP="TotalMRP"
    const val BUNDLE_KEY_COUPON_APPLIED_NAME="couponAppliedName"
    const val BUNDLE_KEY_DELIVERY_CHARGE_ON_AMOUNT="bundle_key_delivery_charge_on_amount"
    const val BUNDLE_KEY_TM_REWARD="TmReward"
    const val BUNDLE_KEY_TM_CREDIT="TmCredit"
    const val BUNDLE_KEY_SELLER_PACKAGING_CHARGES="SellerPackagingCharges"
}
