/*
 * A full-width popup that shows a message under an anchor view, points its top arrow icon at a
 * chosen horizontal spot, and closes itself after a delay. The constructor inflates the layout
 * once and keeps the binding. showTooltip then moves the arrow, sets the text, shows the popup and
 * passes the delay to setToolTipDismiss, which schedules dismiss on a main-thread handler.
 */
package com.nordevel.salt.views.tooltip

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.nordevel.salt.R
import com.nordevel.salt.databinding.TooltipPaymentLayoutBinding
import com.nordevel.salt.utils.getToPx

class PaymentTooltip(context: Context) : PopupWindow(context) {
    private var binding: TooltipPaymentLayoutBinding? = null

     init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.tooltip_payment_layout,
            null,
            false
        )
        this.contentView = binding?.getRoot()
        this.setBackgroundDrawable(null)
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    private val dismissHandler = Handler(Looper.getMainLooper())

    /**
     * Each call replaces any dismiss still pending from an earlier show.
     */
    private fun setToolTipDismiss(dismissInterval: Long) {
        val runnable = Runnable {
            dismiss()
        }
        dismissHandler.removeCallbacksAndMessages(null)
        dismissHandler.postDelayed(runnable, dismissInterval)
    }
    ///////x => horizontal offset of tooltip arrow///////
    fun showTooltip(
        anchorView: View?,
        heading: String?,
        x: Int,
        dismissInterval: Long,
        isFocusable: Boolean
    ) {
        if (anchorView == null) return
        if (isFocusable) this.isFocusable = true
        try {
            //set the horizontal move direction
            val tooltipTopIconLayoutParams: ConstraintLayout.LayoutParams? =
                binding?.iconTop?.layoutParams as? ConstraintLayout.LayoutParams ?: return
            // x is measured from the anchor's centre: x = 40 on a 100-px-wide anchor gives a start
            // margin of 40 + 50 = 90 minus getToPx(8).
            tooltipTopIconLayoutParams?.marginStart = (x + anchorView.width /2) - getToPx(8)
            binding?.tvMessage?.text = heading
            // The popup appears 20 px below the anchor's bottom edge, with no horizontal shift and
            // gravity 0.
            showAsDropDown(anchorView, 0, 20, 0)
            // This runs only after a successful show, and any exception thrown above skips it and
            // is swallowed by the catch.
            setToolTipDismiss(dismissInterval)
        } catch (e: Exception) {
            e.message
        }

    }
}
