/*
 * Three no-argument handlers, none of which has a default body.
 */
package com.nordevel.salt.callbacks

interface SearchBarCallback {

    fun onIconClick()
    fun onClearClick()
    fun onViewClick()
}
