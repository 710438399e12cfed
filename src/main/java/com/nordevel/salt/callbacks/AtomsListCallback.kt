/*
 * Reports which list box was clicked by its id and title.
 */
package com.nordevel.salt.callbacks

interface AtomsListCallback {
    fun itemBoxClicked(id:Int,title: String)
}
