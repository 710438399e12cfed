/*
 * Gives every list item the same offsets. The dp values are converted to pixels with the screen
 * density read once at construction.
 */
package com.nordevel.salt.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing (in dp) around each product card of a list: left, top, right, bottom. */
class ProductCardItemDecoration(
    context: Context,
    private val left: Float,
    private val top: Float,
    private val right: Float,
    private val bottom: Float
) : RecyclerView.ItemDecoration() {
    /**
     * Read once, so a density change later is not picked up. For example, density 2.0 turns left =
     * 8f into 16 px.
     */
    private val density = context.resources.displayMetrics.density

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // toInt truncates, so 8.5 dp at density 1.5 (12.75) becomes 12 px.
        outRect.set(
            (left * density).toInt(),
            (top * density).toInt(),
            (right * density).toInt(),
            (bottom * density).toInt()
        )
    }
}
