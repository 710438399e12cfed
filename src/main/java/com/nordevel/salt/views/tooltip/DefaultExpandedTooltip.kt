/*
 * A full-width popup that shows a heading and a body with an arrow icon either above or below its
 * box. showTooltip first splits the body with TextUtil to count lines, and that count decides
 * whether the heading shows. When the popup sits above the anchor, the count also sets how far up
 * it is shifted. updateUiPlacement then sets the arrow's start margin and the body container's
 * side margins. Next showAsDropDown places the popup, and a main-looper handler dismisses it after
 * the given interval. numLines is kept between calls.
 */
package com.nordevel.salt.views.tooltip

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.nordevel.salt.R
import com.nordevel.salt.databinding.TooltipDefaultLayoutBinding
import com.nordevel.salt.utils.TextUtil
import com.nordevel.salt.utils.getToPx

class DefaultExpandedTooltip(context: Context) : PopupWindow(context) {

    private var binding: TooltipDefaultLayoutBinding? = null
    /**
     * In dp; converted with getToPx where the body is measured.
     */
    private val tooltipBodyMaxWidth = 320
    /**
     * A call with a null body reuses the count from the previous call, or 0 on first use, which
     * hides the heading.
     */
    private var numLines = 0
    /**
     * Bound to the main looper so the delayed dismiss runs on the UI thread.
     */
    private val dismissHandler = Handler(Looper.getMainLooper())

    companion object {
        // Gap in pixels between the anchor and the popup, used in both placements.
        val anchorTopMargin = 9.getToPx()
        // Base heights for one to five body lines, added to pixel values as they stand; any other
        // count falls back to the single-line height.
        const val heightForSingleLine = 89
        const val heightForTwoLines = 132
        const val heightForThreeLines = 175
        const val heightForFourLines = 218
        const val heightForFiveLines = 261
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.tooltip_default_layout,
            null,
            false
        )
        contentView = binding?.root
        setBackgroundDrawable(null)
        // Full width lets the arrow's start margin alone place it under the anchor.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    private fun setToolTipDismiss(dismissInterval: Long) {
        // Each call replaces any dismiss still pending from an earlier show.
        dismissHandler.removeCallbacksAndMessages(null)
        dismissHandler.postDelayed({
            dismiss()
        }, dismissInterval)
    }

    /**
     * For screenWidth up to 1080, including the default 0, the arrow's margin is the anchor's half
     * width plus xOffset minus 8dp, e.g. width 100 and offset 40 give 90 minus 8dp; otherwise it
     * is xOffset − 24.
     */
    private fun updateUiPlacement(screenWidth: Int, layoutParams: ConstraintLayout.LayoutParams, anchorView: View, xOffset: Int) {
        val marginStart: Int = when {
            screenWidth <= 1080 -> {
                val viewMarginOffset = anchorView.width / 2 + xOffset
                val arrowHalfWidth = 8.getToPx()
                viewMarginOffset - arrowHalfWidth
            }
            else -> {
                val targetCenterY = xOffset
                val arrowMarginOffset = 16
                val arrowHalfWidth = 8
                targetCenterY - (arrowMarginOffset + arrowHalfWidth)
            }
        }
        layoutParams.marginStart = marginStart

        (binding?.clMain?.layoutParams as ConstraintLayout.LayoutParams).apply {
            val viewDimension = anchorView.width
            val leftDimension = anchorView.width
            val horizontalMarginOffset = 16
            this.marginStart =
                horizontalMarginOffset.getToPx()

            marginEnd = 16.getToPx()
        }
    }

    fun showTooltip(
        anchorView: View?,
        heading: String?,
        body: String?,
        showIconTop: Boolean,
        anchorXOffset: Int,
        screenWidth: Int= 0,
        dismissInterval: Long? = 3000,
        isFocusable: Boolean? = false
    ) {
        // A null anchor returns before anything is shown or a dismiss is scheduled.
        anchorView ?: return
        // Focus is only ever switched on here; passing false later does not clear it.
        if(isFocusable == true) {
            this.isFocusable = true
        }
        try {
            binding?.let { bd ->
                bd.tvHeader.text = heading
                val paint = Paint()
                // A default-typeface paint at 12dp, converted with getToPx, stands in for the body
                // text when counting wrapped lines.
                paint.textSize = 12.getToPx().toFloat()
                paint.typeface = Typeface.DEFAULT
                if (body != null) {
                    // If the split returns null, the !! throws; the catch below drops it and the
                    // popup is not shown.
                    val texts = TextUtil.splitWordsIntoStringsThatFit(
                        body,
                        tooltipBodyMaxWidth.getToPx(),
                        paint
                    )!!
                    numLines = texts.size
                    bd.tvBody.text = body
                }
                // Header visibility depends on the body's line count for this call.
                bd.tvHeader.setVisibility(
                    if (numLines > 1)
                        View.VISIBLE
                    else View.GONE
                )
                // The arrow whose margin is set is the one made visible below, so placement and
                // visibility agree.
                val layoutParams = if (showIconTop) bd.iconTop.layoutParams else bd.iconBottom.layoutParams
                updateUiPlacement(screenWidth, layoutParams as ConstraintLayout.LayoutParams, anchorView, anchorXOffset)

                if (showIconTop) {
                    bd.iconTop.setVisibility(View.VISIBLE)
                    bd.iconBottom.setVisibility(View.GONE)
                    // Below the anchor, pushed down by anchorTopMargin.
                    showAsDropDown(anchorView, 0, anchorTopMargin, 0)
                } else {
                    bd.iconTop.setVisibility(View.GONE)
                    bd.iconBottom.setVisibility(View.VISIBLE)
                    // A visible heading adds 12dp to the upward shift.
                    val headerHeight = if (binding?.tvHeader?.visibility == View.VISIBLE)
                        12.getToPx()
                    else
                        0
                    val baseHeight = when (numLines) {
                        1 -> heightForSingleLine
                        2 -> heightForTwoLines
                        3 -> heightForThreeLines
                        4 -> heightForFourLines
                        5 -> heightForFiveLines
                        else -> heightForSingleLine
                    } + headerHeight
                    // A negative y moves the popup above the anchor, e.g. two lines, no heading,
                    // margin 27 px and anchor 40 px give −(132 + 27 + 40 − adjustment), the
                    // adjustment coming from scaleWithDevicePixel on screenWidth.
                    val tooltipYPosition = -(baseHeight + anchorTopMargin + anchorView.height - screenWidth.scaleWithDevicePixel(numLines))
                    showAsDropDown(anchorView, 0, tooltipYPosition, 0)
                }

                // A null interval falls back to 3000 ms.
                setToolTipDismiss(dismissInterval?:3000)
            }
        }catch (e:Exception){
            // Any exception during setup is caught and dropped, leaving the popup unshown or
            // partly updated with nothing reported to the caller.
            e.message
        }
    }
}
