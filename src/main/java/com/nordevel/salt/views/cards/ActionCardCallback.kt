/*
 * Listener a card calls on copy or view clicks, passing an integer type.
 */
package com.nordevel.salt.views.cards

interface ActionCardCallback {
    fun viewCopyClick(type:Int)
    fun viewClickCallback(type: Int)
}
