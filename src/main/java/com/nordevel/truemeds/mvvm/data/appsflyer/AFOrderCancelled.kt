package com.nordevel.truemeds.mvvm.data.appsflyer

import androidx.annotation.Keep

/**
 * AppsFlyer order-cancelled payload: the cancelled order's amounts (MRP, order value, discount,
 * packaging and delivery charges, wallet money, revenue and price), its item count, what kind of
 * items it held, its id and medicine ids.
 */
@Keep
data class AFOrderCancelled(
    val order_mrp: Double = 0.0,
    val order_value: Double = 0.0,
    val order_discount: Double = 0.0,
    val packaging_charge: Double = 0.0,
    val delivery_charge: Double = 0.0,
    val tm_credit: Double = 0.0,
    val tm_cash: Double = 0.0,
    val af_revenue: Double = 0.0,
    val af_price: Double = 0.0,
    val af_quantity: Int = 0,
    val is_chronic_added: Boolean = false,
    val is_mt_order: Boolean = false,
    val is_otc_added: Boolean = false,
    val af_order_id: String? = null,
    val af_content_id: String? = null,
    val af_currency: String = "INR"
)
