/*
 * Item click is required, while the arrow-icon handler defaults to doing nothing.
 */
package com.nordevel.salt.callbacks

interface SearchItemClickCallback {

    fun onSearchItemClick()
    fun onSearchArrowIconClick(){}
}
