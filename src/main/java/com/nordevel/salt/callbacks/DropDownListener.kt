/*
 * Dropdown hooks for an id with string data, and for a count.
 */
package com.nordevel.salt.callbacks

interface DropDownListener {
    fun dropDownData(id:Int, data: String)
    fun dropDownCount(count: Int)
}
