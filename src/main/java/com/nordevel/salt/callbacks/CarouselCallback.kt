/*
 * Declares one hook reporting the position of a clicked carousel view.
 */
package com.nordevel.salt.callbacks

interface CarouselCallback {
    fun viewClickCallback(position: Int)
}
