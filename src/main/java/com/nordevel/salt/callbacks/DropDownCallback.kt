/*
 * Dropdown hooks for a selected id and title, and for a selected count.
 */
package com.nordevel.salt.callbacks

interface DropDownCallback {

    fun dropDownSelection(id:Int,title:String)

    fun selectedCount(count: Int)

}
