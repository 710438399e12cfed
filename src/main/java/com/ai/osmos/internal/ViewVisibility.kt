package com.ai.osmos.internal

import android.graphics.Rect
import android.view.View
import kotlin.math.max
import kotlin.math.min

/**
 * Returns true if at least 50% of this view lies within the window's visible display frame.
 */
internal fun View.isHalfVisible(): Boolean {
    // Hidden views or views with a hidden ancestor count as not visible without measuring.
    if (!isShown) return false

    val location = IntArray(2)
    getLocationOnScreen(location)

    // The window's visible display frame bounds the visible area vertically
    val windowRect = Rect()
    getWindowVisibleDisplayFrame(windowRect)

    val screenWidth = resources.displayMetrics.widthPixels
    val visibleTop = windowRect.top
    val visibleBottom = windowRect.bottom

    // Calculate the visible bounds of the view
    // location[0], location[1] are the x, y of the view on the screen
    val visibleLeft = max(0, location[0])
    // Horizontal bounds use the full screen width, while vertical bounds use the window frame.
    val visibleRight = min(location[0] + width, screenWidth)
    val visibleTopBound = max(location[1], visibleTop)
    val visibleBottomBound = min(location[1] + height, visibleBottom)

    val visibleWidth = max(0, visibleRight - visibleLeft)
    // Clamped to zero so a view fully outside the frame gives zero area, not a negative one.
    val visibleHeight = max(0, visibleBottomBound - visibleTopBound)
    val visibleArea = visibleWidth * visibleHeight

    val totalArea = width * height
    // A zero-size view is never half visible. Example: a 100x200 view with 120 rows on screen
    // gives 12000/20000 = 0.6, so true.
    return totalArea > 0 && (visibleArea.toFloat() / totalArea) >= 0.5f
}
