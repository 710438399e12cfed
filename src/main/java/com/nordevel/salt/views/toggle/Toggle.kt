/*
 * Custom view that draws a pill-shaped switch: a rounded rectangle, green when checked or a blue
 * color resource otherwise, with a white knob at the right or left end; each click flips isChecked
 * and redraws.
 */
package com.nordevel.salt.views.toggle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.nordevel.salt.R
import com.nordevel.salt.utils.setOnSingleClickListener

class Toggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    View(context, attrs) {
    var isChecked = false
        private set
    private val paint = Paint()

    init {
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        setOnSingleClickListener {
            isChecked = !isChecked
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val totalWidth = width.toFloat()
        val height = height.toFloat()
        val radius = height / 2
        // Worked example: width 100 and height 40 give radius 20 and circleX 60, so the knob
        // centre sits at x 80 when checked and x 20 otherwise, with knob radius 16.
        val circleX = totalWidth - (2 * radius)

        // Draw toggle background
        paint.color =
            if (isChecked) Color.GREEN else ContextCompat.getColor(context, R.color.tm_core_color_blue_500)
        canvas.drawRoundRect(0f, 0f, totalWidth, height, radius, radius, paint)

        // Draw toggle circle
        paint.color = Color.WHITE

        canvas.drawCircle(if (isChecked) circleX + radius else radius, radius, radius - 4, paint)
    }

    fun toggleClick() = performClick()
}
