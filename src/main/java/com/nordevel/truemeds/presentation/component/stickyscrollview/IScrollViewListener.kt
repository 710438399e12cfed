/*
 * Callback contract for scroll position changes and for when scrolling stops.
 */
package com.nordevel.truemeds.presentation.component.stickyscrollview

interface IScrollViewListener {

    fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int)
    fun onScrollStopped(stopped: Boolean)
}
