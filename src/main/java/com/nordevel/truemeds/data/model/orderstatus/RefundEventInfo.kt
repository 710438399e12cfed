/*
 * Holds an order's refund event details as nullable values, with no logic of its own.
 */
package com.nordevel.truemeds.data.model.orderstatus

/**
 * Ids, amounts, reasons, types and sources are lists, while status and both counts are single
 * values.
 */
data class RefundEventInfo(
    val refundId:              List<Int>?,
    val refundStatus:          String?,
    val refundItemIds:         List<String>?,
    val refundItemCount:       Int?,
    val refundInitiatedAmount: List<Double>?,
    val refundReason:          List<String>?,
    val refundType:            List<String>?,
    val refundCount:           Int?,
    val refundSource:          List<String>?,
)
