/*
 * Custom FrameLayout card that holds two alternative layouts, a square and a rectangle, and shows
 * only the one matching boxType. The constructor reads styled attributes, settles boxType first,
 * then passes heading, colour, sub-heading, image and background through the public setters, and
 * finally sizes the active layout's height from the screen width. Every setter branches on boxType
 * at the moment it is called and writes only to that type's views, so content must be set after
 * the type is chosen. Data binding reaches the same setters through the declared binding methods
 * and the bindBoxType adapter.
 */
package com.nordevel.salt.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.databinding.BentoBoxBinding
import com.nordevel.salt.utils.calculateHeight
import com.nordevel.salt.utils.toPx
import com.nordevel.salt.utils.loadImageUrl

/**
 * Maps each app: attribute straight onto the same-named public setter, so XML bindings follow the
 * same boxType-dependent routing as calls from code.
 */
@BindingMethods(
    BindingMethod(
        type = BentoBox::class,
        attribute = "app:setHeading",
        method = "setHeading",
    ),
    BindingMethod(
        type = BentoBox::class,
        attribute = "app:setHeadingColor",
        method = "setHeadingColor",
    ),
    BindingMethod(
        type = BentoBox::class,
        attribute = "app:setSubHeading",
        method = "setSubHeading",
    ),
    BindingMethod(
        type = BentoBox::class,
        attribute = "app:setImageUrl",
        method = "setImageUrl",
    ),
    BindingMethod(
        type = BentoBox::class,
        attribute = "app:setBoxBackgroundColor",
        method = "setBoxBackgroundColor",
    )
)
class BentoBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val binding =
        BentoBoxBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The Int values match the integers read from the boxType attribute and passed to bindBoxType.
     */
    enum class BoxType(val value: Int) {
        SQUARE(0),
        RECTANGLE(1);

        companion object {
            fun fromInt(value: Int): BoxType {
                // Any unknown number falls back to RECTANGLE, e.g. fromInt(5) gives RECTANGLE, so
                // a bad attribute never throws.
                return entries.find { it.value == value } ?: RECTANGLE
            }
        }
    }

    /**
     * Read by every setter to pick which layout's views to update; it must hold its final value
     * before those setters run.
     */
    private var boxType: BoxType = BoxType.RECTANGLE

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.BentoBox
        ).apply {
            try {
                // Parse boxType as Int
                val typeInt = getInt(
                    R.styleable.BentoBox_boxType,
                    boxType.value
                )
                // Set before any setter call below, since each setter writes to the square or
                // rectangle views depending on this value.
                boxType = BoxType.fromInt(typeInt)

                val headingText = getString(
                    R.styleable.BentoBox_headingText
                ).orEmpty()
                val subHeadingText = getString(
                    R.styleable.BentoBox_subHeading
                ).orEmpty()
                val imageUrl = getString(
                    R.styleable.BentoBox_imageUrl
                ).orEmpty()

                val headingColor = getColor(
                    R.styleable.BentoBox_headingColor,
                    Color.BLACK
                )

                val boxBackgroundColor = getColor(
                    R.styleable.BentoBox_boxBackgroundColor,
                    Color.WHITE
                )

                // Missing text attributes become empty strings through orEmpty, and missing
                // colours default to black heading on a white box.
                setHeading(headingText)
                setHeadingColor(headingColor)
                setSubHeading(subHeadingText)
                setImageUrl(imageUrl)
                // Called last among the setters because it also switches visibility, leaving only
                // the chosen layout shown.
                setBoxBackgroundColor(boxBackgroundColor)

                // Screen width minus 32dp of horizontal spacing
                val finalOffset = 32.toPx

                val displayWidth = resources.displayMetrics.widthPixels
                // For example, if toPx turns 32 into 96 on a 1080-pixel-wide display, contentWidth
                // is 984, and the height percentage is applied to that value.
                val contentWidth = displayWidth - finalOffset

                when (boxType) {
                    BoxType.RECTANGLE -> {
                        // Clipping defaults to off for both shapes; only the attributes of the
                        // active shape are read.
                        val clipping = getBoolean(
                            R.styleable.BentoBox_setBentoBoxRectangleClipping,
                            false
                        )
                        // Without this attribute the rectangle uses 33 percent, against 50 percent
                        // for the square, so the square is the taller box by default.
                        val heightPct = getFloat(
                            R.styleable.BentoBox_setBentoBoxRectangleHeightPercentage,
                            33f
                        )

                        binding.layoutRectangle.clipToPadding = clipping
                        binding.layoutRectangle.layoutParams.height = contentWidth.calculateHeight(heightPct)
                    }

                    BoxType.SQUARE -> {

                        val clipping = getBoolean(
                            R.styleable.BentoBox_setBentoBoxSquareClipping,
                            false
                        )

                        val heightPct = getFloat(
                            R.styleable.BentoBox_setBentoBoxSquareHeightPercentage,
                            50f
                        )

                        binding.layoutSquare.clipToPadding = clipping
                        binding.layoutSquare.layoutParams.height = contentWidth.calculateHeight(heightPct)
                    }
                }
            } finally {
                // In finally so the TypedArray is recycled even if reading an attribute throws.
                recycle()
            }
        }
    }

    /**
     * Builds the background from the bg_chip_info drawable and applies it to the active layout
     * only, also making that layout visible and hiding the other.
     */
    fun setBoxBackgroundColor(@ColorInt color: Int) {
        // Get a mutable copy of the bg_chip_info drawable
        val drawable = ContextCompat
            .getDrawable(context, R.drawable.bg_chip_info)
            ?.constantState
            ?.newDrawable()
            ?.mutate()

        // If it's a GradientDrawable, override solid color
        (drawable as? GradientDrawable)?.setColor(color)

        if (boxType == BoxType.SQUARE) {
            binding.layoutSquare.background = drawable
            binding.layoutRectangle.visibility = GONE
            binding.layoutSquare.visibility = VISIBLE
        } else {
            binding.layoutRectangle.background = drawable
            binding.layoutRectangle.visibility = VISIBLE
            binding.layoutSquare.visibility = GONE
        }
    }

    // Optional: allow setting box type at runtime
    fun setBoxType(type: BoxType) {
        // Only swaps visibility; text, colours, image and background already written stay on the
        // previously active layout's views, so the setters need to be called again after changing
        // the type.
        boxType = type
        if (boxType == BoxType.SQUARE) {
            binding.layoutRectangle.visibility = GONE
            binding.layoutSquare.visibility = VISIBLE
        } else {
            binding.layoutRectangle.visibility = VISIBLE
            binding.layoutSquare.visibility = GONE
        }
    }

    // Setter methods for heading, sub-heading, and image
    fun setHeading(heading: String) {
        if (boxType == BoxType.SQUARE)
            binding.squareHeading.text = heading
        else
            binding.rectangleHeading.text = heading
    }

    fun setHeadingColor(@ColorInt color: Int) {
        if (boxType == BoxType.SQUARE)
            binding.squareHeading.setTextColor(color)
        else
            binding.rectangleHeading.setTextColor(color)
    }

    /**
     * errorImageName is passed unchanged to loadImageUrl together with the URL, for the image view
     * of the current type.
     */
    fun setImageUrl(url: String, errorImageName: String? = null) {
        if (boxType == BoxType.SQUARE)
            binding.squareImageView.loadImageUrl(url, errorImage = errorImageName)
        else
            binding.rectangleImageView.loadImageUrl(url, errorImage = errorImageName)
    }

    fun setSubHeading(subHeading: String) {
        if (boxType == BoxType.SQUARE) {

            // For the square box, the sub-heading line limits depend on how many lines the heading
            // takes, so they can only be set once the heading has a layout.
            binding.squareSubHeading.text = subHeading

            // Check if heading is already laid out and has valid height
            if (binding.squareHeading.isLaidOut && !binding.squareHeading.isLayoutRequested) {
                // Layout is already complete, adjust sub-heading lines now
                val lineCount = binding.squareHeading.layout?.lineCount ?: 1
                // For example, a heading that wraps to 2 lines clamps the sub-heading to exactly 1
                // line, while a 1-line heading gives it exactly 2, so the text block keeps a fixed
                // total height.
                if (lineCount > 1) {
                    // Multi-line heading leaves room for one sub-heading line
                    binding.squareSubHeading.minLines = 1
                    binding.squareSubHeading.maxLines = 1
                } else {
                    // Single-line heading leaves room for two sub-heading lines
                    binding.squareSubHeading.minLines = 2
                    binding.squareSubHeading.maxLines = 2
                }
            } else {
                // Wait for layout completion
                binding.squareHeading.addOnLayoutChangeListener(
                object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so the adjustment runs once, on the next layout pass,
                        // instead of on every later layout change.
                        view.removeOnLayoutChangeListener(this)

                        val lineCount = binding.squareHeading.layout?.lineCount ?: 1
                        if (lineCount > 1) {
                            // Multi-line heading leaves room for one sub-heading line
                            binding.squareSubHeading.minLines = 1
                            binding.squareSubHeading.maxLines = 1
                        } else {
                            // Single-line heading leaves room for two sub-heading lines
                            binding.squareSubHeading.minLines = 2
                            binding.squareSubHeading.maxLines = 2
                        }
                    }
                })
            }
        } else {
            // The rectangle sub-heading has no line adjustment and keeps whatever limits its
            // layout defines.
            binding.rectangleSubHeading.text = subHeading
        }
    }
}

@BindingAdapter("setBoxType")
fun BentoBox.bindBoxType(type: Any?) {
    // Accepts either the raw attribute integer or a BoxType; null and any other type are ignored
    // and leave the current type unchanged.
    when (type) {
        is Int -> setBoxType(BentoBox.BoxType.fromInt(type))
        is BentoBox.BoxType -> setBoxType(type)
    }
}
