/*
 * Shows delivery history as an accordion: a header row toggles a list of detailed timeline
 * entries, and an action button reports clicks to a registered callback. Data comes in through
 * setHistoryAccordionData, which data binding can also call through app:setHistoryAccordionData.
 * The model is stored in the binding's deliveryData variable and then pushed into the list.
 * Clicking the header opens the list with a slide-down and a rotated arrow, or closes it with a
 * slide-up. The list is hidden only when that slide-up ends.
 */
package com.nordevel.salt.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.DeliveryHistoryAccordionCallback
import com.nordevel.salt.callbacks.DetailedTimelineCallback
import com.nordevel.salt.databinding.DeliveryAccordionBinding
import com.nordevel.salt.models.HistoryAccordionModel
import com.nordevel.salt.utils.rotateImage0
import com.nordevel.salt.utils.rotateImage180
import com.nordevel.salt.utils.setOnSingleClickListener

@BindingMethods(BindingMethod(type = DeliveryHistoryAccordion::class, attribute = "app:setHistoryAccordionData", method = "setHistoryAccordionData"))
class DeliveryHistoryAccordion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding: DeliveryAccordionBinding

    /**
     * Null until setCallback is called; button clicks before then are dropped.
     */
    private var deliveryHistoryAccordionCallback: DeliveryHistoryAccordionCallback? = null

    init {
        binding = DeliveryAccordionBinding.inflate(LayoutInflater.from(context), this, true)
        setViewListeners()
    }

    private fun initRecycler() {
        // Returns without filling the list when deliveryData or its tmDetailedTimelines is null. A null
        // model passed to setHistoryAccordionData therefore leaves the list as it is.
        val timelines = binding.deliveryData?.tmDetailedTimelines ?: return
        binding.rvAccordion.setDetailedTimelineData(timelines, object : DetailedTimelineCallback{
            override fun getTimelineData(action: String) {
                // Timeline actions are not handled here
            }

        })
    }

    private fun setViewListeners() {
        // Both animations are loaded once and reused on every toggle, so the end listener on
        // slideUp applies to each close.
        val slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up)
        val slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down)
        // On close the list is hidden once the slide-up has ended, so the animation is drawn.
        slideUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.rvAccordion.visibility = View.GONE
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.clDropDown.setOnSingleClickListener {
            toggleAccordion(slideUp, slideDown, it)
        }
        binding.btnAction.setOnSingleClickListener {
            notifyViewClick()
        }
    }

    /**
     * Replaces any earlier callback, since only one is held.
     */
    fun setCallback(deliveryHistoryAccordionCallback: DeliveryHistoryAccordionCallback) {
        this.deliveryHistoryAccordionCallback = deliveryHistoryAccordionCallback
    }

    @MainThread
    fun setHistoryAccordionData(model: HistoryAccordionModel?) {
        // Set before initRecycler, which reads the timelines back from this binding variable.
        binding.deliveryData = model
        initRecycler()
    }

    private fun notifyViewClick() {
        deliveryHistoryAccordionCallback?.viewClickCallback()
    }

    /**
     * Visibility decides the direction. The list stays VISIBLE while a slide-up is running, so a
     * click during it starts another close rather than an open.
     */
    private fun toggleAccordion(slideUp: Animation, slideDown: Animation, view: View) {
        if (binding.rvAccordion.visibility == View.VISIBLE) {
            // Close the accordion
            rotateImage0(binding.ivDropDown)
            binding.rvAccordion.startAnimation(slideUp)
            binding.clDropDown.setBackgroundResource(R.drawable.bg_drop_down_close)
        } else {
            // Open the accordion
            rotateImage180(binding.ivDropDown)
            // Made visible before the slide-down starts so that the animation is drawn.
            binding.rvAccordion.visibility = View.VISIBLE
            binding.rvAccordion.startAnimation(slideDown)
            binding.clDropDown.setBackgroundResource(R.drawable.bg_drop_down_open)
        }
    }
}
