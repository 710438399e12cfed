/*
 * Backs a Compose visibility check. The tick read makes callers re-evaluate, and the view is
 * looked up from the mutable reference. Its on-screen rectangle is clipped to the given screen
 * width and height.
 */
package com.ai.osmos.internal

import android.widget.ImageView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// Reports whether at least half of the image view lies inside the screen bounds
internal class ViewVisibilityCheck(
    private val tick: MutableIntState,
    private val viewRef: MutableState<ImageView?>,
    private val screenWidth: Int,
    private val screenHeight: Int
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // Read so the check is evaluated again whenever the tick changes
        tick.intValue

        val currentView = viewRef.value

        return if (currentView != null) {
            try {
                val location = IntArray(2)
                currentView.getLocationOnScreen(location)

                val viewX1 = location[0]
                val viewY1 = location[1]
                val viewX2 = viewX1 + currentView.width
                val viewY2 = viewY1 + currentView.height

                // Edges are clamped to the screen. A 100 px wide view at x = -60 keeps 40 px, so
                // even at full height it is 40% visible and the check returns false.
                val xOverlap = maxOf(0, minOf(viewX2, screenWidth) - maxOf(viewX1, 0))
                val yOverlap = maxOf(0, minOf(viewY2, screenHeight) - maxOf(viewY1, 0))

                val overlapArea = xOverlap * yOverlap
                val totalArea = currentView.width * currentView.height

                // A zero-size view, a null reference or any exception reports the view as not
                // visible.
                if (totalArea > 0) (overlapArea.toFloat() / totalArea) >= 0.5f else false
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }
}
