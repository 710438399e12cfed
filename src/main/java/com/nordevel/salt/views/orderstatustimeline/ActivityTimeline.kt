/*
 * Shows an order's progress as a read-only slider. setTimelineProgress hands an
 * ActivityTimelineModel to the layout binding and disables the slider. It then picks the thumb
 * drawable and the active track tint from two numeric model fields and sets a gray inactive track.
 * Last, it animates the slider value from 0 up to progressPercent. The binding is made once in
 * init and reused by every call.
 */
package com.nordevel.salt.views.orderstatustimeline

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import com.nordevel.salt.R
import com.nordevel.salt.databinding.ActivityTimelineBinding
import com.nordevel.salt.models.ActivityTimelineModel

/**
 * Declares to data binding the attribute app:setTimelineProgress and the setter name
 * setTimelineProgress it maps to.
 */
@BindingMethods(
    BindingMethod(
        type = ActivityTimelineModel::class,
        attribute = "app:setTimelineProgress",
        method = "setTimelineProgress"
    )
)
/**
 * Has only the two-argument constructor, so an instance needs an AttributeSet, as layout inflation
 * supplies.
 */
class ActivityTimeline (context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private val binding: ActivityTimelineBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this with attachToRoot true makes the inflated views direct children of this
        // LinearLayout.
        binding = ActivityTimelineBinding.inflate(inflater, this, true)
    }

    fun setTimelineProgress(activityTimelineModel: ActivityTimelineModel) {
        binding.model = activityTimelineModel
        // A disabled slider ignores touch, so the value only changes through this method.
        binding.continuousSlider.isEnabled = false
        // The final value is set first; once the animator starts, its first frame moves the slider
        // back to 0.
        binding.continuousSlider.value = activityTimelineModel.progressPercent.toFloat()

        // Animate slider progress
        val animator = ValueAnimator.ofFloat(0f, activityTimelineModel.progressPercent.toFloat()).apply {
            duration = 1500 // Animation duration in milliseconds
            interpolator = AccelerateDecelerateInterpolator()
            // Called each frame; ofFloat makes animatedValue a Float, so the cast holds.
            addUpdateListener { valueAnimator ->
                val animatedValue = valueAnimator.animatedValue as Float
                binding.continuousSlider.value = animatedValue // Update slider smoothly
            }
        }

        // Only ids 1 to 4 change the thumb; any other id keeps whatever thumb the slider already
        // had, and a null drawable is skipped.
        if (activityTimelineModel.progressSelectedColorId == 1){
            val handleDrawable = ContextCompat.getDrawable(context, R.drawable.ic_progress_blue)
            handleDrawable?.let { binding.continuousSlider.setCustomThumbDrawable(it) }
        }else if (activityTimelineModel.progressSelectedColorId == 2){
            val handleDrawable = ContextCompat.getDrawable(context, R.drawable.ic_progress_yellow)
            handleDrawable?.let { binding.continuousSlider.setCustomThumbDrawable(it) }
        } else if (activityTimelineModel.progressSelectedColorId == 3){
            val handleDrawable = ContextCompat.getDrawable(context, R.drawable.ic_progress_red)
            handleDrawable?.let { binding.continuousSlider.setCustomThumbDrawable(it) }
        } else if (activityTimelineModel.progressSelectedColorId == 4){
            val handleDrawable = ContextCompat.getDrawable(context, R.drawable.ic_progress_green)
            handleDrawable?.let { binding.continuousSlider.setCustomThumbDrawable(it) }
        }

        // Set active track color based on progressSelectedColor
        if (activityTimelineModel.progressSelectedColor == 2) {
            // Yellow tint for active track
            binding.continuousSlider.trackActiveTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.tm_core_color_yellow_300)
            )
        } else if (activityTimelineModel.progressSelectedColor == 4) {
            // Green tint for active track
            binding.continuousSlider.trackActiveTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.tm_core_color_green_500)
            )
        }

        // The inactive track tint is set on every call, whatever the model's color values.
        binding.continuousSlider.trackInactiveTintList = ColorStateList.valueOf(
            ContextCompat.getColor(context, R.color.tm_core_color_gray_200)
        )

        // Start the animation
        animator.start()
    }


}
