/*
 * Shows a refund card with a state header and an expandable details area holding composite refund
 * items and progress. A tap on the header flips isExpanded and animates the height of
 * expandableContent. It then syncs the expansion of a single composite item and reports the new
 * state to the tracker callback. setRefundTracker applies the state without animation or callback.
 * The running collapse animator is kept so that an expand can cancel it.
 */
package com.nordevel.salt.views.refundtracker

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import com.nordevel.salt.callbacks.RefundProgressCallback
import com.nordevel.salt.callbacks.RefundTrackerCallback
import com.nordevel.salt.databinding.RefundTrackerBinding
import com.nordevel.salt.models.RefundTrackerModel

class RefundTracker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: RefundTrackerBinding =
        RefundTrackerBinding.inflate(LayoutInflater.from(context), this, true)
    private var refundTrackerCallback: RefundTrackerCallback? = null
    /**
     * Mirrors the header's expanded flag; setRefundTracker sets it directly and toggleExpanded
     * flips it.
     */
    private var isExpanded = false
    /**
     * Holds only the latest collapse animation, so animateExpand can stop it before growing the
     * view.
     */
    private var collapseAnimator: ValueAnimator? = null

    init {
        orientation = VERTICAL
        setupExpandCollapse()
    }

    private fun setupExpandCollapse() {
        binding.refundState.setupClickListener { toggleExpanded() }
    }

    private fun toggleExpanded() {
        isExpanded = !isExpanded
        binding.refundState.isExpanded = isExpanded

        if (isExpanded) {
            animateExpand(binding.expandableContent)
        } else {
            animateCollapse(binding.expandableContent)
        }

        // Runs after the animation starts, so a lone composite item opens or closes together with
        // the container.
        binding.compositeRefund.expandCollapseFirstItemIfSingle(isExpanded)
        refundTrackerCallback?.onRefundStateExpandCollapse(isExpanded)
    }

    private fun animateExpand(view: View) {
        // Cancelling keeps the collapse update listener from setting a height, an alpha or GONE
        // partway through the expand.
        collapseAnimator?.cancel()
        // Resets the alpha because a cancelled collapse can leave the view partly faded.
        view.alpha = 1f
        // Restore item states before the expand animation starts
        binding.compositeRefund.restoreItemStates()

        // INVISIBLE keeps the view in layout, so it is measured at wrap_content height without
        // being seen.
        view.visibility = INVISIBLE
        view.layoutParams.height = LayoutParams.WRAP_CONTENT
        // Posting lets a layout pass run first, so measuredHeight holds the full content height.
        view.post {
            val targetHeight = view.measuredHeight
            // Setting the height to 0 before making the view visible stops the full content from
            // flashing for one frame.
            view.layoutParams.height = 0
            view.visibility = VISIBLE

            val heightAnimator = ValueAnimator.ofInt(0, targetHeight)
            heightAnimator.addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                view.layoutParams.height = value
                view.requestLayout()
            }

            heightAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Returning to WRAP_CONTENT lets later content changes resize the view instead
                    // of leaving it at the last animated pixel height.
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    view.requestLayout()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            heightAnimator.interpolator = DecelerateInterpolator()
            heightAnimator.duration = 250
            heightAnimator.start()
        }
    }

    private fun animateCollapse(view: View) {
        // Example: a 300 px view animates from 300 to 0 over 250 ms while its alpha falls from 1
        // to 0.
        val initialHeight = view.measuredHeight
        val heightAnimator = ValueAnimator.ofInt(initialHeight, 0)
        collapseAnimator = heightAnimator
        heightAnimator.addUpdateListener { animator ->
            val value = animator.animatedValue as Int
            view.layoutParams.height = value

            // Fade out while collapsing
            view.alpha = 1f - animator.animatedFraction
            view.requestLayout()

            // Only the final frame hides the view and restores its alpha, so a cancelled collapse
            // leaves it visible at a partial height.
            if (value == 0) {
                view.visibility = GONE
                view.alpha = 1f
            }
        }
        heightAnimator.interpolator = DecelerateInterpolator()
        heightAnimator.duration = 250
        heightAnimator.start()
    }

    fun setRefundTracker(model: RefundTrackerModel, expanded: Boolean = false) {
        // Sets the visibility directly with no animation and no callback, which suits first
        // binding or rebinding.
        isExpanded = expanded

        binding.refundState.setRefundState(model.refundState)
        binding.refundState.isExpanded = expanded
        binding.compositeRefund.setCompositeRefund(model.refundDetails)

        if (isExpanded) {
            binding.expandableContent.visibility = VISIBLE
        } else {
            binding.expandableContent.visibility = GONE
        }

        // Handle single item case
        binding.compositeRefund.expandCollapseFirstItemIfSingle(isExpanded)

        binding.executePendingBindings()
    }

    fun setRefundTrackerCallback(
        callback: RefundTrackerCallback, refundProgressCallback: RefundProgressCallback
    ) {
        // Both progress views share the progress callback, and item clicks go to the tracker
        // callback.
        this.refundTrackerCallback = callback
        binding.compositeRefund.setRefundProgressCallback(refundProgressCallback)
        binding.refundProgress.setRefundProgressCallback(refundProgressCallback)

        // Set click listeners for composite refund items
        binding.compositeRefund.setOnItemClickListener { item, position, isExpanded ->
            callback.onRefundItemClick(item, position, isExpanded)
        }
    }
}
