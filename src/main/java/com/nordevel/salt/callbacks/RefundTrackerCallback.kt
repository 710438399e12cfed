/*
 * Item clicks carry the item, its position and an expanded flag; a second handler reports expand
 * or collapse alone.
 */
package com.nordevel.salt.callbacks

import com.nordevel.salt.models.CompositeRefundItem

interface RefundTrackerCallback {
    fun onRefundItemClick(item: CompositeRefundItem, position: Int, isExpanded: Boolean)
    fun onRefundStateExpandCollapse(isExpanded: Boolean)
}
