/*
 * Declares one argument-less hook for a cart icon click.
 */
package com.nordevel.salt.callbacks

interface CartIconClickCallback {
    fun onCartIconClick()
}
