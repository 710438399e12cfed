/*
 * Pairs a refund's display state with a CompositeRefundModel; neither field may be null.
 */
package com.nordevel.salt.models

data class RefundTrackerModel (
    val refundState: RefundStateModel,
    val refundDetails: CompositeRefundModel
)
