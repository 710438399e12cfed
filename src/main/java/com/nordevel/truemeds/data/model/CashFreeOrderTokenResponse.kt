/*
 * Pairs a payment id with its token, both mutable.
 */
package com.nordevel.truemeds.data.model

data class CashFreeOrderTokenResponse(var paymentId: String,var token : String)
