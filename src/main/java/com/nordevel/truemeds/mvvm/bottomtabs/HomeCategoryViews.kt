package com.nordevel.truemeds.mvvm.bottomtabs

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * View helpers of the home page's super category strips (normal and FTC blocks): scrolling a
 * tapped super category into the snap position and marking the selected one.
 */
object HomeCategoryViews {

    /** Smoothly scrolls [position] to the strip's start (snapMode -1 = SNAP_TO_START). */
    @JvmStatic
    fun smoothSnapToPosition(rv: RecyclerView, position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
        val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(rv.context) {
            override fun getHorizontalSnapPreference(): Int = snapMode

            override fun getVerticalSnapPreference(): Int = snapMode
        }
        smoothScroller.targetPosition = position
        rv.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /** The FTC block's strip scrolls the same way. */
    @JvmStatic
    fun smoothSnapToPositionFTC(rv: RecyclerView, position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
        smoothSnapToPosition(rv, position, snapMode)
    }

    /**
     * Gives [view] the selected background for the super category at [position] (an index into
     * the super category list); a negative position clears it.
     */
    @JvmStatic
    fun changeBackgroundView(context: Context?, position: Int, view: View?, drawable: Drawable?) {
        if (context == null || view == null) return
        view.background = if (position >= 0) drawable else null
    }

    @JvmStatic
    fun highlightView(view: View?, drawable: Drawable?) {
        view?.background = drawable
    }

    @JvmStatic
    fun removeViewBg(view: View?) {
        view?.background = null
    }
}
