/*
 * Forwards cart icon taps to the activity's view model, passing the "view_cart" label.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.salt.callbacks.CartIconClickCallback

class OtcCategoryCartCallback(private val activity: OtcCategoryActivity) : CartIconClickCallback {
    override fun onCartIconClick() {
        activity.viewModel.onViewCartClicked("view_cart")
    }
}
