/*
 * Button hooks, either plain or with a string naming the button type.
 */
package com.nordevel.salt.callbacks

interface ButtonClickCallback {
    fun buttonClick()

    fun buttonClickWithParams( buttonType: String )
}
