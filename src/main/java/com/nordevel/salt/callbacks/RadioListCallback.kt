/*
 * Reports a chosen item as its id together with its title.
 */
package com.nordevel.salt.callbacks

interface RadioListCallback {
    fun getItem(id: Int, title: String)
}
