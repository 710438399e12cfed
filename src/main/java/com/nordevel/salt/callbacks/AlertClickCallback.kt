/*
 * Alert click hooks; the icon click defaults to doing nothing.
 */
package com.nordevel.salt.callbacks

interface AlertClickCallback {
    fun onIconClick() {}
    fun onInfoButtonClick()
}
