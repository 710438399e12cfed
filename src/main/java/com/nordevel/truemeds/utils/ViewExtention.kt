/*
 * Smoothly scrolls a RecyclerView to an adapter position, with snapMode, a LinearSmoothScroller
 * SNAP_TO_ constant, choosing where the target item settles on both axes; the two functions have
 * identical bodies.
 */
package com.nordevel.truemeds.utils

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int) {
    val smoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return  snapMode
        }
        override fun getHorizontalSnapPreference(): Int {
            return snapMode
        }
    }
    smoothScroller.targetPosition = position
    // Does nothing when no layout manager is attached.
    layoutManager?.startSmoothScroll(smoothScroller)
}

fun RecyclerView.smoothSnapToPositionFTC(position: Int, snapMode: Int) {
    val smoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return  snapMode
        }
        override fun getHorizontalSnapPreference(): Int {
            return snapMode
        }
    }
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}
