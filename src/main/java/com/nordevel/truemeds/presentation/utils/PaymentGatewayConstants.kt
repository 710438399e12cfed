/*
 * String keys naming two payment gateways, Amazon Pay and Cashfree.
 */
package com.nordevel.truemeds.presentation.utils

object PaymentGatewayConstants {
    const val AMAZON_PAY = "AMAZON_PAY"
    const val CASHFREE = "CASHFREE"

}
