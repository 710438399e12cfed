/*
 * One click handler that is given the clicked position.
 */
package com.nordevel.salt.callbacks

interface VideoCarouselCallBack {
    fun viewClickCallback(position: Int)
}
