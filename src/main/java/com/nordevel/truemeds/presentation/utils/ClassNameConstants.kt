/*
 * Names the short string identifiers for the cart, payment option, order summary and order status
 * screens.
 */
package com.nordevel.truemeds.presentation.utils

object ClassNameConstants {
    const val CART_ACTIVITY="cart"
    const val PAYMENT_OPTION_ACTIVITY="payment_option"
    const val ORDER_SUMMARY_ACTIVITY="order_summary"
    const val ORDER_STATUS_ACTIVITY="order_status"
}
