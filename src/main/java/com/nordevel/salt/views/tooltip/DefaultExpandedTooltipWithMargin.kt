/*
 * Shows a full-width popup tooltip with a heading and body text, pointing at an anchor view
 * through an up or down arrow, and closes it after a delay. showTooltip splits the body with
 * TextUtil to count lines. That count decides whether the heading shows and, through the
 * companion's fixed heights, how far above the anchor the popup sits when the arrow points down.
 * updateUiPlacement moves the arrow and sets side margins, and setToolTipDismiss restarts a
 * main-thread dismiss timer. The heights and scaleWithDevicePixel are shared with
 * MultiColumnTooltip.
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
import com.nordevel.salt.databinding.TooltipDefaultLayoutWithMarginBinding
import com.nordevel.salt.utils.TextUtil
import com.nordevel.salt.utils.getToPx

class DefaultExpandedTooltipWithMargin(context: Context) : PopupWindow(context) {


    private val tooltipBodyMaxWidth = 300



    private var binding: TooltipDefaultLayoutWithMarginBinding? = null

    private var numLines = 0

    private val dismissHandler = Handler(Looper.getMainLooper())

    /**
     * Width is MATCH_PARENT, so horizontal placement comes from the margins set in
     * updateUiPlacement; the x offset given to showAsDropDown is 0 in both branches.
     */
    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.tooltip_default_layout_with_margin, null, false)
        contentView = binding?.root
        setBackgroundDrawable(null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }


    private fun setToolTipDismiss(dismissInterval: Long) {
        // Clears any pending dismiss first, so showing again restarts the timer instead of letting
        // an earlier one close the new tooltip.
        dismissHandler.removeCallbacksAndMessages(null)
        dismissHandler.postDelayed({ dismiss() }, dismissInterval)
    }

    private fun updateUiPlacement(screenWidth: Int, arrowIcon: ConstraintLayout.LayoutParams, anchorView: View, anchorPointX: Int) {
        // A width of 1080 or less, including the default 0, centres the arrow on the anchor. For
        // example, anchor width 200 and offset 40 give a start margin of 140 minus getToPx(8).
        // Wider screens use the raw offset minus 24.
        if (screenWidth <= 1080) {
            arrowIcon.setMarginStart(anchorView.width/2 + anchorPointX - getToPx(8))
        } else {
            arrowIcon.setMarginStart(anchorPointX - 24)
        }
        val parentParams =
            binding?.clMain?.layoutParams as ConstraintLayout.LayoutParams

        parentParams.setMarginStart(getToPx(48))
        parentParams.setMarginEnd(getToPx(48))
    }

    fun showTooltip(
        anchorView: View?,
        heading: String?,
        body: String?,
        showIconTop: Boolean,
        anchorPointXOffset: Int,
        screenWidth: Int = 0,
        dismissInterval: Long? = 3000,
        isFocusable: Boolean? = false
    ) {
        if (anchorView == null) return
        // A false or null value leaves the previous setting as it is, so once set to true the
        // popup stays focusable on later shows.
        if (isFocusable == true) {
            this.isFocusable = true
        }
        try {
            binding?.let {
                it.tvHeader.text = heading
                val paint = Paint()
                paint.setTextSize(getToPx(12).toFloat())
                paint.typeface = Typeface.DEFAULT
                // Only the size of the split list is used: the number of lines the body takes in a
                // default typeface at getToPx(12) within the max width.
                var words = body?.let { text -> TextUtil.splitWordsIntoStringsThatFit(text, getToPx(tooltipBodyMaxWidth), paint) }
                numLines = words!!.size
                it.tvBody.text = body
            }

            // The header is shown only when the split body text spans more than one line.
            if (numLines > 1) {
                binding?.tvHeader?.visibility = View.VISIBLE
            } else {
                binding?.tvHeader?.visibility = View.GONE
            }

            val iconParams = if (showIconTop) {
                binding?.iconTop?.layoutParams as ConstraintLayout.LayoutParams
            } else {
                binding?.iconBottom?.layoutParams as ConstraintLayout.LayoutParams
            }

            updateUiPlacement(screenWidth, iconParams, anchorView, anchorPointXOffset)

            val extraHeight = if (binding?.tvHeader?.visibility == View.VISIBLE) getToPx(12) else 0

            // Counts outside 1 to 5 keep the single-line height of 89.
            var height = heightForSingleLine

            when (numLines) {
                1->{
                    height = heightForSingleLine
                }
                2->{
                    height = heightForTwoLines
                }
                3->{
                    height = heightForThreeLines
                }
                4->{
                    height = heightForFourLines
                }
                5->{
                    height = heightForFiveLines
                }
            }

            if (showIconTop) {
                binding?.iconTop?.visibility = View.VISIBLE
                binding?.iconBottom?.visibility = View.GONE
                showAsDropDown(anchorView, 0, anchorTopMargin, 0)
            } else {
                binding?.iconTop?.visibility = View.GONE
                binding?.iconBottom?.visibility = View.VISIBLE
                // A negative y offset lifts the popup above the anchor by its estimated height,
                // heading room, margin and anchor height, less the screen-width correction. For
                // example, 2 lines, no heading, anchor height 100 and width 720 give y = -(132 + 0
                // + anchorTopMargin + 100 - 43).
                showAsDropDown(
                    anchorView,
                    0,
                    -(height + extraHeight + anchorTopMargin + anchorView.height - screenWidth.scaleWithDevicePixel(
                        numLines)),
                    0
                )
            }

            setToolTipDismiss(dismissInterval ?: 3000L)

        } catch (e: Exception) {
            e.message
        }


    }

    /**
     * Fixed popup heights per line count, rising by 43 per line; anchorTopMargin is computed once,
     * when the companion is first used.
     */
    companion object {
        const val heightForSingleLine = 89
        const val heightForTwoLines = 132
        const val heightForThreeLines = 175
        const val heightForFourLines = 218
        const val heightForFiveLines = 261
        val anchorTopMargin = getToPx(9)
    }
}

// Vertical correction for screens narrower than 1080px, larger for multi-line tooltips
fun Int.scaleWithDevicePixel(numLines: Int): Int {
    // Integer division runs before the factor. For 720, (1080 - 720) / 10 = 36, which gives 28 for
    // one line and 43 (36 × 1.2 = 43.2, truncated) otherwise. Above 1080 the result turns
    // negative; 1440 gives -28 or -43.
    return ((1080 - this) / 10 * if(numLines==1) 0.8 else 1.2).toInt()
}
