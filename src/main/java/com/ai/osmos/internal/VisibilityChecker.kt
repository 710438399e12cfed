/*
 * Decides whether at least half of a tracked FrameLayout lies inside the screen bounds. It reads a
 * Compose state first, so a snapshot-observing caller recomputes when that state changes. The
 * screen size comes from the configuration in dp converted to pixels, and any exception counts as
 * not visible.
 */
package com.ai.osmos.internal

import android.content.res.Configuration
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private class VisibilityChecker(
    private val adState: MutableState<Int>,
    private val visibleState: MutableState<FrameLayout?>,
    private val density: Density,
    private val configuration: Configuration
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Read so that the caller re-evaluates when this state changes
        adState.value
        // While no view has been stored, the ad counts as not visible.
        val view = visibleState.value ?: return false
        return try {
            val screenWidth = with(density) { configuration.screenWidthDp.dp.toPx() }.toInt()
            val screenHeight = with(density) { configuration.screenHeightDp.dp.toPx() }.toInt()
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = view.width + left
            val bottom = view.height + top
            // Example: on a 1080x1920 screen, a view at left -200 and top 100 that is 400 wide and
            // 300 tall shows 200x300 = 60000 of its 120000 pixels, a ratio of 0.5, so it counts as
            // visible.
            val visibleArea = maxOf(0, minOf(right, screenWidth) - maxOf(left, 0)) *
                maxOf(0, minOf(bottom, screenHeight) - maxOf(top, 0))
            val totalArea = view.width * view.height
            // A zero-width or zero-height view gets a ratio of 0, which avoids dividing by zero
            // and reports not visible.
            val ratio = if (totalArea > 0) visibleArea.toFloat() / totalArea else 0f
            ratio >= 0.5f
        } catch (e: Exception) {
            false
        }
    }
}
