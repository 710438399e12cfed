/*
 * Declares one argument-less hook for a close icon click.
 */
package com.nordevel.salt.callbacks

interface CloseIconClickCallback {
    fun onCloseIconClick()
}
