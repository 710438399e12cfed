/*
 * Forwards alert icon taps to CartActivity's location bottom sheet; info-button taps do nothing.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.salt.callbacks.AlertClickCallback

class CartActivityAlertClickCallback(private val activity: CartActivity) : AlertClickCallback {
    override fun onInfoButtonClick() {
    }

    override fun onIconClick() {
        activity.openLocationBottomSheet()
    }
}
