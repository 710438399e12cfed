/*
 * Plays a two-stage Lottie payment confirmation and then reveals a track-order button.
 * startAnimationSequence loads a tick animation into animationViewFull. When that ends, the view
 * is hidden, animationViewTwo and animationView are shown, and animationView plays a steps
 * animation. When the second stage ends, trackButton slides up into place through
 * slideInFromBottom. The button and animationView start hidden in init, and a tap on the button
 * goes to the callback from setOnTrackOrderClickListener.
 */
package com.nordevel.truemeds.presentation.utils

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.buttons.ButtonLite
import com.nordevel.truemeds.databinding.PaymentVisibiltyAnimationBinding
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

class PaymentVisibilityAnimationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = PaymentVisibiltyAnimationBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val animationView: LottieAnimationView = binding.animationView
    private val animationViewFull: LottieAnimationView = binding.animationViewFull
    private val trackButton: ButtonLite = binding.trackButton
    private val animationViewTwo = binding.animationViewTwo
    /**
     * Null until setOnTrackOrderClickListener is called, so a tap before then does nothing.
     */
    private var onTrackOrderClickListener: (() -> Unit)? = null

    init {
        setupInitialState()
        setupListeners()
    }

    fun setOnTrackOrderClickListener(listener: () -> Unit) {
        onTrackOrderClickListener = listener
    }

    private fun setupInitialState() {
        animationView.visibility = GONE
        trackButton.visibility = GONE
        // The price lock logo shows only when the stored variant equals "B", in any letter case.
        if (SharedPrefManager.getInstance().getCostAbsorptionVariant().equals("B", ignoreCase = true)) {
            binding.priceLockLogo.visibility = VISIBLE
        } else {
            binding.priceLockLogo.visibility = GONE
        }
    }

    private fun setupListeners() {
        trackButton.setOnSingleClickListener {
            onTrackOrderClickListener?.invoke()
        }
    }

    private fun slideInFromBottom(view: View, duration: Long = 300L) {
        // INVISIBLE rather than GONE keeps the view in layout, so the posted block runs after it
        // has a measured height. A 48 px button then starts 48 px lower and rises to 0 over the
        // duration.
        view.visibility = View.INVISIBLE
        view.post {
            view.translationY = view.height.toFloat()
            view.visibility = View.VISIBLE
            view.animate()
                .translationY(0f)
                .setDuration(duration)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }
    }

    /**
     * isExpressDelivery selects the express tick file and shows topCardBottom. Only a condition
     * above 0 selects the three-step file, so 0 or a negative value gives the two-step file.
     */
    fun startAnimationSequence(condition: Int = 0, isExpressDelivery: Boolean = false, deliveryDate: String = "") {

        if (isExpressDelivery) {
            // An empty date leaves whatever tvExpressETA already shows.
            if (deliveryDate.isNotEmpty()) {
                binding.tvExpressETA.text = deliveryDate
            }
            binding.topCardBottom.visibility = VISIBLE
        } else {
            binding.topCardBottom.visibility = GONE
        }
        val animationFile = if (isExpressDelivery) {
            "payment_visibility_tick_express.json"
        }else{
            "payment_visibility_tick.json"
        }
        val animationFileTwo = if (condition > 0){
            "payment_three_steps.json"

        }else{
            "payment_two_steps.json"
        }
        animationViewFull.setAnimation(animationFile)
        animationViewFull.repeatCount = 0
        animationViewFull.playAnimation()

        // Listeners from an earlier call are removed first, so the chained steps run once per
        // call.
        animationViewFull.removeAllAnimatorListeners()
        animationViewFull.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // This runs only when the first animation ends. The cancel callbacks here and below
            // are empty, so a cancelled stage never advances the sequence or reveals the button.
            override fun onAnimationEnd(animation: Animator) {
                animationViewFull.visibility = View.GONE
                animationViewTwo.visibility = VISIBLE
                animationView.visibility = View.VISIBLE
                animationView.setAnimation(animationFileTwo)
                animationView.repeatCount = 0
                animationView.playAnimation()
                animationView.removeAllAnimatorListeners()
                animationView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        slideInFromBottom(trackButton)
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })

            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
}
