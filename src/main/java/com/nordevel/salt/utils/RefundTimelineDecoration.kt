/*
 * Draws, under the list's rows, a vertical line from each attached row down to the row below it.
 * The line's color comes from the timeline step at the upper row's adapter position. Because
 * onDraw runs before the children are drawn, the rows paint over the lines.
 */
package com.nordevel.salt.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.models.RefundProgressModel

/**
 * Draws the refund timeline's connector between consecutive step rows of [recyclerview], in each
 * step's progressLineColor (grey when it has none or it does not parse).
 */
class RefundTimelineDecoration(
    private val refundProgressModel: RefundProgressModel,
    private val recyclerview: RecyclerView
) : RecyclerView.ItemDecoration() {
    /**
     * Multiplier from dp to pixels. For example, at density 3 the line sits 36 px in from the
     * row's left edge and starts 72 px below its top.
     */
    private val density = recyclerview.resources.displayMetrics.density
    /**
     * One Paint is shared by every line; its color is reset before each line is drawn.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * density }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val steps = refundProgressModel.timelineSteps
        // Stops one short of childCount so the last row draws no line below it; with zero or one
        // child nothing is drawn.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val next = parent.getChildAt(i + 1)
            // A view that is being removed has no adapter position (-1), so getOrNull gives null
            // and the line is grey.
            val position = parent.getChildAdapterPosition(child)
            val step = steps.getOrNull(position)
            paint.color = try {
                Color.parseColor(step?.progressLineColor ?: "#BDBDBD")
            } catch (e: IllegalArgumentException) {
                Color.LTGRAY
            }
            val x = child.left + 12 * density
            // The line ends at the next row's top, so its length follows the real spacing between
            // the rows.
            c.drawLine(x, child.top + 24 * density, x, next.top.toFloat(), paint)
        }
    }
}
