/*
 * Groups delivery charge and on-amount values, each with a Subs counterpart, plus a base discount
 * and source types.
 */
package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep

@Keep
data class DeliveryChargeData(
    val baseDiscount: Double,
    val deliveryCharge: Int,
    val deliveryChargeSubs: Int,
    val deliveryOnAmount: Int,
    val deliveryOnAmountSubs: Int,
    val srcTypeMaster: List<SrcTypeMaster>
)
