/*
 * Reports advisor card, checkbox and link-button events by position.
 */
package com.nordevel.salt.callbacks

interface AdvisorCardCallBack {
    fun advisorCardClick(position:Int)
    fun checkBoxClick(position:Int , isChecked:Boolean)
    fun linkButtonClick(position: Int)
}
