/*
 * An expandable card that shows a list of referral stages. Clicking the card's main area toggles
 * the list with slide animations and rotates an arrow to match. `setReferralStageData` must be
 * called to build the list's adapter and attach the click handling, while the callback is only
 * handed to the layout through data binding.
 */
package com.nordevel.salt.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.adapter.ReferralStageAdapter
import com.nordevel.salt.callbacks.ReferralStageCallback
import com.nordevel.salt.databinding.ReferralStageBinding
import com.nordevel.salt.models.ReferralStageModel
import com.nordevel.salt.utils.rotateImage0
import com.nordevel.salt.utils.rotateImage180
import com.nordevel.salt.utils.setOnSingleClickListener

@BindingMethods(value = [
    BindingMethod(
        type = ReferralStageModel::class,
        attribute = "app:setReferralStageData",
        method = "setReferralStageData"
    ),
    BindingMethod(
        type = ReferralStageCallback::class,
        attribute = "app:setReferralStageCallback",
        method = "setReferralStageCallback"
    )
])
class ReferralStage : ConstraintLayout {

    private lateinit var binding: ReferralStageBinding

    /**
     * Only this constructor exists, so the view is created by inflating XML that supplies
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ReferralStageBinding.inflate(LayoutInflater.from(context), this, true)
    }

   @MainThread
    fun setReferralStageData(data: ReferralStageModel) {
        binding.referralStageData = data
        initRecycler()
    }

    @MainThread
    fun setReferralStageCallback(tmReferralStageCallback: ReferralStageCallback) {
        binding.referralCallback = tmReferralStageCallback
    }

    private fun initRecycler() {
        // The non-null assertion relies on `setReferralStageData` having stored the model just
        // before this call.
        binding.rvReferralStatus.adapter =
            ReferralStageAdapter(binding.referralStageData!!.listItem)
        setViewListeners()
    }

    private fun setViewListeners() {
        // Load the slide-up animation
        val slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up)
        // Load the slide-down animation
        val slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down)
        // On collapse, the list is hidden only after the slide-up has finished, so the animation
        // stays visible while it plays.
        slideUpAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.rvReferralStatus.isVisible = false
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })

        // Toggles the list. On collapse the list is hidden once the slide-up animation has ended.
        binding.clMain.setOnSingleClickListener {
            // The list's own visibility serves as the expanded or collapsed state, so no separate
            // flag is kept.
            if (binding.rvReferralStatus.isVisible) {
                binding.ivArrow.rotateImage0()
                binding.vHorizontal.isVisible = false
                binding.rvReferralStatus.startAnimation(slideUpAnimation)
            } else {
                binding.ivArrow.rotateImage180()
                binding.vHorizontal.isVisible = true
                // The list is made visible before the slide-down starts, so the animation plays on
                // a shown view.
                binding.rvReferralStatus.isVisible = true
                binding.rvReferralStatus.startAnimation(slideDownAnimation)
            }
        }
    }
}
