package com.nordevel.truemeds.mvvm.data.cart

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The bill of an order as the cart, order status and payment screens show it, passed between
 * them as the "bill_details" extra. Every amount defaults to 0 and the coupon name to "", so an
 * empty bill can be built and filled field by field. Java callers give all fourteen values in
 * this order.
 */
@Keep
@Parcelize
data class CartBillDetailsModel(
    var totalMrp: Double = 0.0,
    var totalDiscount: Double = 0.0,
    var sellerPackagingCharges: Double = 0.0,
    var deliveryCharge: Double = 0.0,
    var totalAmount: Double = 0.0,
    var tmReward: Double = 0.0,
    var tmCredit: Double = 0.0,
    var totalPayableAmount: Double = 0.0,
    var couponAppliedName: String = "",
    var couponCodeDiscount: Double = 0.0,
    var subsMrp: Double = 0.0,
    var totalOnlySellingPrice: Double = 0.0,
    var deliveryChargeOnAmount: Double = 0.0,
    var subsSellingPrice: Double = 0.0
) : Parcelable
