/*
 * Signals that an action fired on the item at the given position.
 */
package com.nordevel.truemeds.presentation.callbacks

interface GenericCallback {
    fun onActionTriggered(position: Int)
}
