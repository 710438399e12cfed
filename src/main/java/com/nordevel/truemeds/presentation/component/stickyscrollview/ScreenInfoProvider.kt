/*
 * Reports the display height from the current display metrics and the system navigation bar
 * height, both in pixels.
 */
package com.nordevel.truemeds.presentation.component.stickyscrollview

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics

internal class ScreenInfoProvider : IScreenInfoProvider {

    private val mContext: Context

    constructor(mContext: Context) {
        this.mContext = mContext
    }

    override fun getScreenHeight(): Int {
        val size: Point = Point()
        val displayMetrics: DisplayMetrics = mContext.resources.displayMetrics
        size.x = displayMetrics.widthPixels
        size.y = displayMetrics.heightPixels
        return size.y
    }

    override fun getNavigationBarHeight(): Int {
        // The framework dimension is looked up by name. getIdentifier returns 0 when no such
        // resource exists, so in that case the height is reported as 0 instead of failing.
        val resourceId: Int = mContext.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) mContext.resources.getDimensionPixelSize(resourceId) else 0
    }
}
