/*
 * Binds a streak widget made of a title, a call-to-action text and a row of reward steps, each
 * shown only when its data is present. setData fills or hides these parts from a BachatStreakData.
 * setStreakClickListener makes the whole view forward taps to a callback.
 */
package com.nordevel.salt.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.nordevel.salt.databinding.ViewBachatStreakBinding
import com.nordevel.salt.models.BachatStreakData

@Keep
class BachatStreakView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewBachatStreakBinding =
        ViewBachatStreakBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

    init {
        clipToPadding = false
        clipChildren = false
    }

    /**
     * A missing value hides its part instead of clearing it, so rebinding with new data shows or
     * hides each part again.
     */
    fun setData(data: BachatStreakData) {
        // Any exception while binding is logged, and the view can be left partly updated.
        try {
            if ( !data.widgetTitle.isNullOrBlank() ) {
                binding.tvBachat.text = data.widgetTitle
                binding.tvBachat.isVisible = true
            } else {
                binding.tvBachat.isVisible = false
            }
            if (!data.widgetCtaText.isNullOrBlank()) {
                binding.tvCta.text = data.widgetCtaText
                binding.tvCta.isVisible = true
            } else {
                binding.tvCta.isVisible = false
            }
            val rewardAmountList = data.rewardAmountList
            if (!rewardAmountList.isNullOrEmpty()) {
                // The count is clamped to the reward count here, and the steps view clamps it
                // again; for example, 9 with 3 rewards becomes 3.
                val completedCount = data.completedStreakCount.coerceIn(0, rewardAmountList.size)
                binding.stepsView.setStepsData(rewardAmountList, completedCount)
                binding.stepsView.isVisible = true
            } else {
                binding.stepsView.isVisible = false
            }
        } catch (e: Exception) {
            Log.e("BachatStreakView", "Failed to bind streak data", e)
        }
    }

    /**
     * The listener is set on the whole view and replaces any listener set earlier.
     */
    fun setStreakClickListener(callback :()->Unit){
        setOnClickListener {
            callback.invoke()
        }
    }

}
