/*
 * Wraps a modification reply with status, message, timing and a possibly null data payload.
 */
package com.nordevel.truemeds.data.model.orderstatus

data class OrderModificationResponse(
    val message: String,
    val responseData: OrderModificationResponseData?,
    val statusCode: Int,
    val statusValue: String,
    val timeTakenInMs: Int
)
