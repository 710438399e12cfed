/*
 * Animated switch made of inflated views: two ObjectAnimators slide a knob image along x, and two
 * background ovals cross-fade by alpha. init reads the attributes, builds the animators from the
 * d25 dimension, then snaps to the initial state without visible animation. A click while any
 * animation runs is ignored; otherwise it slides the knob, fades the backgrounds, swaps the knob
 * drawable and flips isClicked.
 */
package com.nordevel.salt.views.toggle

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.nordevel.salt.R
import com.nordevel.salt.databinding.ToggleViewBinding

class ToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), View.OnClickListener {


    private var isChecked: Boolean = false
    private var binding: ToggleViewBinding? = null

    private var isClicked = false

    private var toggleLabel: String = ""
    private var togglePosition: Int? = null

    private val objectAnimatorLeft: ObjectAnimator
    private val objectAnimatorRight: ObjectAnimator

    /**
     * Pixel size of R.dimen.d25; half of it is the knob's x when on. setDimen changes it later,
     * but the animators keep the positions computed in init.
     */
    private var dimen_2: Int = 0

    /**
     * Set when a cross-fade starts and cleared in the fading-out view's end callback; onClick
     * checks it to block overlapping toggles.
     */
    private var isCrossFadeRunning: Boolean = false

    init {

        binding = ToggleViewBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Toggle)
        getProvidedAttributes(typedArray)

        binding?.tvToggle?.setOnClickListener(this)

        dimen_2 = resources.getDimensionPixelSize(R.dimen.d25)

        // Left slide moves x from dimen_2/2 to 4, so d25 = 50px goes from 25 to 4 in 100 ms; the
        // right slide below goes from 2 to 23 for the same size.
        objectAnimatorLeft =
            ObjectAnimator.ofFloat(binding?.toggleCircle, "x", (dimen_2 / 2).toFloat(), 4.0f)
                .setDuration(100)

        objectAnimatorRight =
            ObjectAnimator.ofFloat(
                binding?.toggleCircle,
                "x",
                2.0f, ((dimen_2 / 2) - 2).toFloat()
            )
                .setDuration(100)

        setState()
        setUpRadioUi()

    }


    private fun getProvidedAttributes(typedArray: TypedArray) {
        isChecked = typedArray.getBoolean(R.styleable.Toggle_toggleSelected, false)
        isClicked = isChecked
        toggleLabel = typedArray.getString(R.styleable.Toggle_toggleLabel) ?: ""
        togglePosition = typedArray.getInt(R.styleable.Toggle_togglePosition, 0)
        typedArray.recycle()
    }

    /**
     * Fades end in from alpha 0 to 1 and begin out to 0 over duration milliseconds; begin becomes
     * GONE only once its fade has ended.
     */
    private fun setCrossFadeViews(begin: View?, end: View?, duration: Int) {
        isCrossFadeRunning = true
        if (begin != null && end != null) {
            end.alpha = 0f
            end.visibility = View.VISIBLE
            end.animate()
                .alpha(1f)
                .setDuration(duration.toLong())
                .setListener(null)
            begin.animate()
                .alpha(0f)
                .setDuration(duration.toLong())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        begin.visibility = View.GONE
                        isCrossFadeRunning = false
                    }
                })
        }
    }

    private fun setState() {
        if (isInEditMode) return
        // Snaps the knob to dimen_2/2 or 0 and cross-fades in 1 ms, so the initial state shows
        // almost at once.
        if (isClicked) {
            binding?.toggleCircle?.x = (dimen_2 / 2).toFloat()
            setCrossFadeViews(binding?.backgroundOvalOff, binding?.backgroundOvalOn, 1)
        } else {
            binding?.toggleCircle?.x = 0f
            setCrossFadeViews(binding?.backgroundOvalOn, binding?.backgroundOvalOff, 1)
        }
    }

    private fun setUpRadioUi() {
        togglePosition?.let {
            // Position 0, which is also the default when the attribute is absent, shows the left
            // label; any other integer shows the right one.
            if (it == 0) {
                binding?.tvLabelLeft?.apply {
                    visibility = View.VISIBLE
                    text = toggleLabel
                }
            } else {
                binding?.tvLabelRight?.apply {
                    visibility = View.VISIBLE
                    text = toggleLabel
                }
            }
        }
    }

    override fun onClick(view: View) {
        // Ignores the click while either slide or a cross-fade is still running, so a state flip
        // never starts in the middle of an animation.
        if (!objectAnimatorLeft.isRunning && !objectAnimatorRight.isRunning && !isCrossFadeRunning) {
            if (isClicked) {
                // Turning off: the knob slides left, backgroundOvalOn fades out over 110 ms and
                // the blue knob drawable is set.
                objectAnimatorLeft.start()
                setCrossFadeViews(
                    binding?.backgroundOvalOn,
                    binding?.backgroundOvalOff,
                    110
                )
                binding?.toggleCircle?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.toggle_circle_blue
                    )
                )
            } else {
                // Turning on: the knob slides right, backgroundOvalOn fades in over 400 ms and the
                // knob turns white.
                objectAnimatorRight.start()
                setCrossFadeViews(
                    binding?.backgroundOvalOff,
                    binding?.backgroundOvalOn,
                    400
                )
                binding?.toggleCircle?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.toggle_circle_white
                    )
                )


            }
            // isClicked drives the visuals; isChecked follows it so callers read the current
            // state.
            isClicked = !isClicked
            isChecked = isClicked
        }
    }

    fun getDimen() = dimen_2

    fun setDimen(dimen: Int) {
        dimen_2 = dimen
    }

    fun getIsChecked() = isChecked

}
