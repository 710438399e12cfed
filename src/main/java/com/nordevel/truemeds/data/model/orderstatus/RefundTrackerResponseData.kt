/*
 * Refund payload; the mapper reads headerInfo and refundModes, but not orderId or refundEventInfo.
 */
package com.nordevel.truemeds.data.model.orderstatus

data class RefundTrackerResponseData(
    val orderId: Long?,
    val headerInfo: RefundHeaderInfo?,
    val refundModes: List<RefundMode>?,
    val refundEventInfo: RefundEventInfo?
)
