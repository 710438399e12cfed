/*
 * Draws the image clipped to a rounded rectangle whose corner radius comes from the `cornerRadius`
 * XML attribute, which defaults to 0 and gives square corners.
 */
package com.nordevel.salt.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.nordevel.salt.R

class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Reused for every draw and reset before it is rebuilt.
     */
    val path: Path = Path()
    private var cornerRadius: Float = 0f

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, 0, 0)
        // `getDimension` returns the value already converted to pixels.
        cornerRadius = typedArray.getDimension(R.styleable.RoundedImageView_cornerRadius, 0f)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // Apply a rounded rectangle clip to the canvas
        val radius = cornerRadius
        path.reset()
        // The eight values are the x and y radii of the four corners, all equal here.
        path.addRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
            Path.Direction.CW
        )
        canvas.clipPath(path)
        // The clip is set before the image is drawn, so nothing is painted outside the rounded
        // corners.
        super.onDraw(canvas)
    }
}
