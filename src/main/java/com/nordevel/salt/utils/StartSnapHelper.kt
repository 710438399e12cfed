/*
 * Snaps horizontal lists so that the item whose left edge is closest to the padded start edge
 * lines up with it. findSnapView chooses that item, and calculateDistanceToFinalSnap returns its
 * offset as the horizontal scroll distance. Vertical layout managers fall back to LinearSnapHelper
 * for the choice and get a zero distance. Both methods share one cached OrientationHelper.
 */
package com.nordevel.salt.utils

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/** Snaps the first visible item of a horizontal list to the list's start edge. */
class StartSnapHelper : LinearSnapHelper() {
    /**
     * Reused only while it belongs to the same layout manager; helper() replaces it when the
     * list's layout manager changes.
     */
    private var horizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        // Only out[0] (x) is ever set, so the snap never scrolls vertically.
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = helper(layoutManager)
            // Example: an item starting at 40 px with 16 px start padding gives a scroll of 24. An
            // item partly past the edge gives a negative distance.
            out[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (!layoutManager.canScrollHorizontally()) return super.findSnapView(layoutManager)
        val helper = helper(layoutManager)
        var closest: View? = null
        var best = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            // abs lets an item that is partly scrolled past the start compete with one just after
            // it.
            val distance = Math.abs(helper.getDecoratedStart(child) - helper.startAfterPadding)
            // Strict less-than keeps the earlier child when two are the same distance away.
            if (distance < best) {
                best = distance
                closest = child
            }
        }
        // null when there are no attached children, so nothing snaps.
        return closest
    }

    private fun helper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        horizontalHelper?.takeIf { it.layoutManager === layoutManager }
            ?: OrientationHelper.createHorizontalHelper(layoutManager).also { horizontalHelper = it }
}
