/*
 * Shows a full-width tooltip with a left header, body, right header, selling price, struck-through
 * MRP and tax details, pointing at an anchor view through an up or down arrow, and closes it after
 * a delay. showTooltip shows or hides each text view by its input. It counts body lines plus the
 * header to pick a height from DefaultExpandedTooltipWithMargin's constants, and has
 * updateUiPlacement place the arrow and margins before showing. Each call restarts the dismiss
 * timer on a main-thread handler.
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
import com.nordevel.salt.databinding.TooltipMultiColumnLayoutBinding
import com.nordevel.salt.utils.TextUtil
import com.nordevel.salt.utils.getToPx

class MultiColumnTooltip(context: Context?) : PopupWindow(context) {


    /**
     * Narrower than the 300 used by DefaultExpandedTooltipWithMargin, so the same body can split
     * into more lines here.
     */
    private val tooltipBodyMaxWidth = 224



    private var binding: TooltipMultiColumnLayoutBinding? = null

    private var numLines = 0

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.tooltip_multi_column_layout, null, false)
        contentView = binding?.root
        setBackgroundDrawable(null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }


    /**
     * Main-looper handler, so the delayed dismiss runs on the UI thread.
     */
    private val dismissHandler = Handler(Looper.getMainLooper())

    private fun setToolTipDismiss(dismissInterval: Long) {
        // Clearing pending dismisses first makes a repeated call restart the timer.
        dismissHandler.removeCallbacksAndMessages(null)
        dismissHandler.postDelayed({ dismiss() }, dismissInterval)
    }

    private fun updateUiPlacement(screenWidth: Int, arrowIcon: ConstraintLayout.LayoutParams, anchorView: View, anchorPointX: Int) {

            // Same arrow rule as DefaultExpandedTooltipWithMargin; the default screen width 0
            // takes this centring branch.
            if (screenWidth <= 1080) {
                arrowIcon.setMarginStart(anchorView.width/2 + anchorPointX - getToPx(8))
            } else {
                arrowIcon.setMarginStart(anchorPointX - 24)
            }

        val parentParams =
            binding?.clMain?.layoutParams as ConstraintLayout.LayoutParams

        // Side margins are getToPx(16), against getToPx(48) in DefaultExpandedTooltipWithMargin.
        parentParams.setMarginStart(getToPx(16))
        parentParams.setMarginEnd(getToPx(16))
    }

    fun showTooltip(
        anchorView: View,
        leftHeader: String?,
        body: String?,
        rightHeader: String?,
        sellingPrice: String?,
        mrp: String?,
        showIconTop: Boolean,
        anchorPointXOffset: Int,
        screenWidth: Int = 0,
        dismissInterval: Long? = 3000L,
        isFocusable: Boolean? = false,
        txtTaxDetails: String?,
    ) {
        // This only ever turns focusability on; false or null keeps what an earlier call set.
        if (isFocusable == true) {
            this.isFocusable = true
        }
        try {
            // Adds strike-through to the existing paint flags of the MRP text.
            binding?.tvText3?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
            binding?.let {
                // Each view is set on every call, so text from an earlier tooltip never stays
                // visible; null and empty strings both hide the view.
                if (leftHeader.isNullOrEmpty()) {
                    it.tvHeader.visibility = View.GONE
                } else {
                    it.tvHeader.visibility = View.VISIBLE
                    it.tvHeader.text = leftHeader
                }

                if (body.isNullOrEmpty()) {
                    it.tvBody.visibility = View.GONE
                } else {
                    it.tvBody.visibility = View.VISIBLE
                    it.tvBody.text = body
                }

            }
            if (rightHeader.isNullOrEmpty()) {
                binding?.tvText?.visibility = View.GONE
            } else {
                binding?.tvText?.text = rightHeader
                binding?.tvText?.visibility = View.VISIBLE
            }

            // Tax details are shown when non-null, even if empty, and hidden on a later call with
            // null.
            if (txtTaxDetails != null) {
                binding?.taxDetails?.text = txtTaxDetails
                binding?.taxDetails?.visibility = View.VISIBLE
            } else {
                binding?.taxDetails?.visibility = View.GONE
            }

            if (sellingPrice.isNullOrEmpty()) {
                binding?.tvText2?.visibility = View.GONE
            } else {
                binding?.tvText2?.text = sellingPrice
                binding?.tvText2?.visibility = View.VISIBLE
            }

            if (mrp.isNullOrEmpty()) {
                binding?.tvText3?.visibility = View.GONE
            } else {
                binding?.tvText3?.text = mrp
                binding?.tvText3?.visibility = View.VISIBLE
            }


            // Default typeface at getToPx(12), used only to measure the body for the line count.
            val paint = Paint()
            paint.setTextSize(getToPx(12).toFloat())
            paint.typeface = Typeface.DEFAULT
            val words = body?.let { TextUtil.splitWordsIntoStringsThatFit(it, getToPx(tooltipBodyMaxWidth), paint) }
            // A null body counts no lines; the visible header counts as one extra line, e.g. 2
            // body lines plus a header give 3.
            numLines = (words?.size ?: 0) + if(binding?.tvHeader?.visibility == View.VISIBLE) 1 else 0

            val iconParams = if (showIconTop) {
                binding?.iconTop?.layoutParams as ConstraintLayout.LayoutParams
            } else {
                binding?.iconBottom?.layoutParams as ConstraintLayout.LayoutParams
            }

            updateUiPlacement(screenWidth, iconParams, anchorView, anchorPointXOffset)

            // Heading room is getToPx(10) here, against getToPx(12) in the single-column tooltip.
            val extraHeight = if (binding?.tvHeader?.visibility == View.VISIBLE) getToPx(10) else 0

            // A null body with no header gives 0 lines. That count, and any count above 5 such as
            // 6, keeps the single-line height of 89.
            var height = DefaultExpandedTooltipWithMargin.heightForSingleLine

            when (numLines) {
                1->{
                    height = DefaultExpandedTooltipWithMargin.heightForSingleLine
                }
                2->{
                    height = DefaultExpandedTooltipWithMargin.heightForTwoLines
                }
                3->{
                    height = DefaultExpandedTooltipWithMargin.heightForThreeLines
                }
                4->{
                    height = DefaultExpandedTooltipWithMargin.heightForFourLines
                }
                5->{
                    height = DefaultExpandedTooltipWithMargin.heightForFiveLines
                }
            }

            if (showIconTop) {
                binding?.iconTop?.visibility = View.VISIBLE
                binding?.iconBottom?.visibility = View.GONE
                // Arrow at the top: the popup drops a fixed 20 pixels below the anchor, unlike the
                // anchorTopMargin used in the other branch.
                showAsDropDown(anchorView, 0, 20, 0)
            } else {
                binding?.iconTop?.visibility = View.GONE
                binding?.iconBottom?.visibility = View.VISIBLE
                // A negative y offset puts the popup above the anchor. A visible header raises
                // both the height step and extraHeight. For example, 2 body lines plus a header on
                // a 720-wide screen give height 175, extraHeight getToPx(10) and a correction of
                // 43.
                showAsDropDown(
                    anchorView,
                    0,
                    -(height + extraHeight + DefaultExpandedTooltip.anchorTopMargin + anchorView.height - screenWidth.scaleWithDevicePixel(
                        numLines)),
                    0
                )
            }

            // A null interval falls back to 3000 ms, as in the single-column tooltip.
            setToolTipDismiss(dismissInterval ?: 3000L)
        } catch (e: Exception) {
            e.message
        }

    }
}
