/*
 * Draws a horizontal row of streak reward steps, one inflated item per reward, each given an equal
 * share of the width. setStepsData clears the row and rebuilds it from scratch. It hands each item
 * to bindStep along with its index, the list size and a clamped completed count. bindStep then
 * sets the amount colour, the step state, the connectors and the icon.
 */
package com.nordevel.salt.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.nordevel.salt.R
import com.nordevel.salt.databinding.ItemStreakStepBinding
import com.nordevel.salt.models.StreakReward
import com.nordevel.salt.models.StreakState

@Keep
class BachatStreakStepsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The uppercased reward state is compared against these. Any other value falls back to
     * completion based on the step's position.
     */
    companion object {
        private const val STATE_ACTIVE = "ACTIVE"
        private const val STATE_INACTIVE = "INACTIVE"
    }

    init {
        orientation = HORIZONTAL
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Null or empty items leave the row empty, because all views are removed first and nothing is
     * added. The count is clamped to the list size; for example, 7 with four rewards becomes 4,
     * and -1 becomes 0.
     */
    fun setStepsData(items: List<StreakReward>?, completedStreakCount: Int) {
        removeAllViews()
        items.orEmpty().takeIf { it.isNotEmpty() }?.let { list ->
            val completionCount = completedStreakCount.coerceIn(0, list.size)
            weightSum = list.size.toFloat()
            val inflater = LayoutInflater.from(context)

            list.forEachIndexed { index, item ->
                val itemBinding = ItemStreakStepBinding.inflate(inflater, this, false)
                // Width 0 with weight 1, against a weightSum equal to the item count, gives each
                // step an equal share.
                itemBinding.root.layoutParams = LayoutParams(
                    0,
                    LayoutParams.WRAP_CONTENT,
                    1f
                )
                bindStep(itemBinding, index, item, list.size, completionCount)
                addView(itemBinding.root)
            }
        }
    }

    private fun bindStep(
        binding: ItemStreakStepBinding,
        index: Int,
        item: StreakReward,
        totalCount: Int,
        completedStreakCount: Int,
    ) {
        binding.tvAmount.text = "₹${item.amount}"

        // A colour string that cannot be parsed falls back to the same blue used for the
        // connectors.
        val textColor = try {
            Color.parseColor(item.rewardTextColor)
        } catch (e: IllegalArgumentException) {
            ContextCompat.getColor(context, R.color.tm_core_color_blue_100)
        }
        binding.tvAmount.setTextColor(textColor)

        // An explicit ACTIVE or INACTIVE state wins. Otherwise, steps before the completed count
        // are COMPLETED; for example, a count of 2 makes indices 0 and 1 completed and the rest
        // PENDING.
        val state = when (item.state.uppercase()) {
            STATE_ACTIVE ->   StreakState.ACTIVE
            STATE_INACTIVE -> StreakState.INACTIVE
            else -> if (index < completedStreakCount) StreakState.COMPLETED else StreakState.PENDING
        }

        // The first step has no left connector and the last has no right one, so a single step
        // shows neither.
        binding.connectorLeft.isVisible  = index != 0
        binding.connectorRight.isVisible = index != totalCount - 1

        val blue100 = ContextCompat.getColor(context, R.color.tm_core_color_blue_100)
        binding.connectorLeft.backgroundTintList  = ColorStateList.valueOf(blue100)
        binding.connectorRight.backgroundTintList = ColorStateList.valueOf(blue100)

        // COMPLETED and ACTIVE steps get the glow and the blue icon. INACTIVE and PENDING steps
        // get neither.
        when (state) {
            StreakState.COMPLETED, StreakState.ACTIVE -> {
                binding.glow.isVisible = true
                binding.ivIcon.setImageResource(R.drawable.ic_gift_blue)
            }
            else -> {
                binding.glow.isVisible = false
                binding.ivIcon.setImageResource(R.drawable.ic_gift_white)
            }
        }
    }
}
