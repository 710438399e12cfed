/*
 * Reports a clicked view within carts as a CartsConstants value.
 */
package com.nordevel.salt.callbacks

import com.nordevel.salt.constants.CartsConstants

interface CartsCallback {
    fun viewClickCallback(viewType: CartsConstants)
}
