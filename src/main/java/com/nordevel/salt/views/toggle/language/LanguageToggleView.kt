/*
 * A two-label switch that slides a circle toward the clicked label and turns that label white and
 * the other gray. Its starting side comes from the toggleLanguage styled attribute. Each label
 * click records the requested side and calls performToggle. performToggle acts only when no slide
 * is running and the requested side differs from the current one. It then starts the matching
 * animator, recolors both labels and flips isEnglishClicked, which getIsEnglishChecked returns.
 */
package com.nordevel.salt.views.toggle.language

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.nordevel.salt.R
import com.nordevel.salt.databinding.LanguageToggleViewBinding
import com.nordevel.salt.utils.setOnSingleClickListener

class LanguageToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private var binding: LanguageToggleViewBinding? = null
    /**
     * True when the right-hand label is selected: setTextColor(true) whitens the right label, and
     * the right animator runs only when this flips from false to true.
     */
    private var isEnglishClicked = false
    private var isCrossFadeRunning = false
    private var toggleDimen = 0
    private val objectAnimatorLeft : ObjectAnimator
    private val objectAnimatorRight : ObjectAnimator
    /**
     * Side asked for by the latest click, true for the right label; performToggle compares it with
     * isEnglishClicked.
     */
    private var isToggleRight = false

    init {
        binding = LanguageToggleViewBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LanguageToggle)
        // Only the exact string "1" selects the right side; an absent attribute yields null, which
        // does not equal "1", so the default is the left side.
        isEnglishClicked = typedArray.getString(R.styleable.LanguageToggle_toggleLanguage).equals("1")
        toggleDimen = resources.getDimensionPixelSize(R.dimen.d84)

        // Both animators use fixed start values, so every slide begins from those positions rather
        // than the circle's current x; with a width of 100 px this one goes from 52 to 8 px and
        // the right one from 2 to 54 px, each in 200 ms.
        objectAnimatorLeft = ObjectAnimator.ofFloat(
            binding?.toggleCircle,
            "x",
            (toggleDimen / 2).toFloat() + 2,
            8f
        ).setDuration(200)
        objectAnimatorRight = ObjectAnimator.ofFloat(
            binding?.toggleCircle,
            "x",
            2f,
            (toggleDimen / 2 - 2).toFloat() + 6
        ).setDuration(200)

        // Recycled only after the attribute is read, since the typed array cannot be used
        // afterwards.
        typedArray.recycle()


        // Colors match the initial state before any click; no animator runs here.
        setTextColor(isEnglishClicked)
        binding?.tvLabelLeft?.setOnSingleClickListener(onClick = ::onLeftLabelClick)
        binding?.tvLabelRight?.setOnSingleClickListener(onClick = ::onRightLabelClick)
    }

    private fun onLeftLabelClick(clickedView : View){
        isToggleRight = false
        performToggle()
    }

    private fun onRightLabelClick(clickedView : View){
        isToggleRight = true
        performToggle()
    }

    private fun performToggle() {
        // Clicks that arrive during a slide are ignored, not queued, so the flag changes only once
        // per completed slide.
        if(!objectAnimatorLeft.isRunning && !objectAnimatorRight.isRunning && !isCrossFadeRunning) {
            // Clicking the label that is already selected does nothing; e.g. state false (left)
            // and a right click (true) differ, so the right animator runs.
            if (isEnglishClicked != isToggleRight) {
                if (isEnglishClicked) {
                    objectAnimatorLeft.start()
                    setTextColor(false)
                } else {
                    objectAnimatorRight.start()
                    setTextColor(true)
                }
                // The flag flips as soon as the slide starts, so getIsEnglishChecked reports the
                // new side while the circle is still moving.
                isEnglishClicked = !isEnglishClicked
            }
        }
    }

    private fun setTextColor(isSelectedEnglish: Boolean) {
        if (!isSelectedEnglish) {
            binding?.tvLabelLeft?.setTextColor(ContextCompat.getColor(context, R.color.tm_core_color_white))
            binding?.tvLabelRight?.setTextColor(ContextCompat.getColor(context, R.color.tm_core_color_gray_400))
        } else {
            binding?.tvLabelLeft?.setTextColor(ContextCompat.getColor(context, R.color.tm_core_color_gray_400))
            binding?.tvLabelRight?.setTextColor(ContextCompat.getColor(context, R.color.tm_core_color_white))
        }
    }

    fun getIsEnglishChecked(): Boolean {
        return isEnglishClicked
    }
}
