/*
 * Cart icon callback whose click handler performs no work on the cart screen.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.salt.callbacks.CartIconClickCallback

class CartActivityCartIconClickCallback : CartIconClickCallback {
    override fun onCartIconClick() {
        // No Action Needed
    }
}
