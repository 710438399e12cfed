/*
 * Holds a payment status check result as mutable String fields; only txStatus may be null.
 */
package com.nordevel.truemeds.data.model

data class CashFreePaymentStatusCheckResponse(
    var orderAmount: String,
    var orderCurrency: String,
    var orderStatus: String,
    var paymentMode: String,
    var referenceId: String,
    var status: String,
    var txMsg: String,
    var txStatus: String?,
    var txTime: String
)
