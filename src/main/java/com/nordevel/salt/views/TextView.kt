/*
 * Custom text view that picks its text appearance from an integer header or body style index, read
 * from XML attributes or set in code, and can draw a dashed line under its text. The init block
 * reads the attributes, applies the matching appearance and drops font padding. setHeaderTextStyle
 * and setBodyTextStyle set the other index to -1 and reapply. onDraw draws the text first, then
 * the dashed line with underlinePaint when drawDashedUnderline is on.
 */
package com.nordevel.salt.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.nordevel.salt.R

@SuppressLint("CustomViewStyleable")
class TextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context, attrs, defStyleAttr
) {

    private val underlinePaint = Paint().apply {
        // Set the color of the underline
        color = ContextCompat.getColor(
            context, R.color.tm_core_color_gray_300
        )
        // Draw the line as a stroke
        style = Paint.Style.STROKE
        // Set the width of the line
        strokeWidth = 3f
        // Set the dash interval
        val dashWidth = 10f // Width of the dash
        val dashSpace = 10f // Space between dashes
        pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashSpace), 0f)
        // Smooth out the edges
        isAntiAlias = true
    }

    /**
     * Both indices are overwritten in init, and -1 means that index is not in use.
     */
    private var tmHeaderTextStyle: Int = 0
    private var tmBodyTextStyle: Int = 0

    /**
     * These maps must stay declared above the init block, since property initializers run in order
     * and applyAppearance reads them there.
     */
    private val headerTextStyleMap = mapOf(
        0 to R.style.HeadingH1,
        1 to R.style.HeadingH2,
        2 to R.style.HeadingH3,
        3 to R.style.HeadingHXL,
    )
    /**
     * Keys 0 to 17 map to body styles; any other index gives null and falls back to
     * BodyMediumRegular in applyAppearance.
     */
    private val bodyTextStyleMap = mapOf(
        // BodyXLarge
        0 to R.style.BodyXLargeRegular, 1 to R.style.BodyXLargeItalic, 2 to R.style.BodyXLargeSemiBold, 3 to R.style.BodyXLargeSemiBoldItalic,
        // BodyLarge
        4 to R.style.BodyLargeRegular, 5 to R.style.BodyLargeItalic, 6 to R.style.BodyLargeSemiBold, 7 to R.style.BodyLargeSemiBoldItalic,
        // BodyMedium
        8 to R.style.BodyMediumRegular, 9 to R.style.BodyMediumItalic, 10 to R.style.BodyMediumSemiBold, 11 to R.style.BodyMediumSemiBoldItalic,
        // BodySmall
        12 to R.style.BodySmallRegular, 13 to R.style.BodySmallItalic, 14 to R.style.BodySmallSemiBold, 15 to R.style.BodySmallSemiBoldItalic,
        // BodyExtraSmall
        16 to R.style.BodyExtraSmallRegular, 17 to R.style.BodyExtraSmallSemiBold,

    )

    // Boolean to control underline drawing
    var drawDashedUnderline: Boolean = false
        /**
         * Every assignment, including those made through setDrawDashedUnderline and
         * setDrawDotUnderline, triggers a redraw so onDraw adds or removes the line.
         */
        @JvmName("updateDrawDashedUnderline") set(value) {
            field = value
            invalidate() // Redraw the view when the property changes
        }

    fun setDrawDashedUnderline(draw: Boolean) {
        drawDashedUnderline = draw
    }

    // The dotted underline is the dashed one drawn by onDraw.
    fun setDrawDotUnderline(draw: Boolean) {
        drawDashedUnderline = draw
    }

    init {
        getProvidedAttributes(attrs, defStyleAttr)
        applyAppearance()
        includeFontPadding = false
    }

    private fun applyAppearance() {

        // A header index of 0 or more wins over the body index, so if XML sets both, the header
        // style is used. With neither attribute set, both are -1, bodyTextStyleMap[-1] is null and
        // BodyMediumRegular is applied.
        val appearance = when {
            tmHeaderTextStyle > -1 -> headerTextStyleMap[tmHeaderTextStyle]
            else -> bodyTextStyleMap[tmBodyTextStyle]
        }

        TextViewCompat.setTextAppearance(this, appearance ?: R.style.BodyMediumRegular)
    }

    private fun getProvidedAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.TextView, defStyleAttr, 0
        )

        try {
            // A missing attribute reads as -1, marking that index unused.
            tmHeaderTextStyle = typedArray.getInt(R.styleable.TextView_headerTextStyle, -1)
            tmBodyTextStyle = typedArray.getInt(R.styleable.TextView_bodyTextStyle, -1)
        } catch (e: Exception) {
        } finally {
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (drawDashedUnderline) {
            // The width covers the whole text measured on one line with the view's paint; for
            // example, text 100 px wide with compoundPaddingLeft 16 gives a line from x 16 to 116.
            val textWidth = paint.measureText(text.toString()) // Measure the text width

            val startX = compoundPaddingLeft.toFloat()
            val endX = startX + textWidth
            val underlineYPosition =
                baseline.toFloat() + 12 // Position the underline 12 pixels below the baseline

            canvas.drawLine(
                startX, underlineYPosition, endX, underlineYPosition, underlinePaint
            )
        }
    }

    /**
     * Clearing the header index is required, because applyAppearance checks it first and would
     * otherwise keep the header style.
     */
    fun setBodyTextStyle(style: Int) {
        tmHeaderTextStyle = -1
        tmBodyTextStyle = style
        applyAppearance()
    }

    fun setHeaderTextStyle(style: Int) {
        tmBodyTextStyle = -1
        tmHeaderTextStyle = style
        applyAppearance()
    }
}
