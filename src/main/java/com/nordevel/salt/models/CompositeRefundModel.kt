/*
 * Wraps a required, non-null read-only list of refund items.
 */
package com.nordevel.salt.models

data class CompositeRefundModel(
    val refundItems: List<CompositeRefundItem>
)
