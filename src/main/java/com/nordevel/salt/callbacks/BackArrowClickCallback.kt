/*
 * Declares one argument-less hook for a back-arrow click.
 */
package com.nordevel.salt.callbacks

interface BackArrowClickCallback {
    fun onBackArrowClick()
}
