/*
 * Custom layout that inflates one chip view per ChipModel in a ChipGroupModel and tracks which
 * chips are selected. Data arrives through initChipGroupView or the binding setter
 * setChipGroupView, which rebuilds the model list and the child views. Each chip's click listener
 * flips its model's state within the selection cap and reports to the callback given to
 * setCallBack. selectedItemsList reads back the models whose state is true.
 */
package com.nordevel.salt.views.chip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.ChipGroupCallback
import com.nordevel.salt.databinding.ChipGroupBinding
import com.nordevel.salt.models.ChipGroupModel
import com.nordevel.salt.models.ChipModel
import com.nordevel.salt.utils.setOnSingleClickListener

@BindingMethods(
    value = [
        BindingMethod(
            type = ChipGroup::class,
            attribute = "app:setChipGroupView",
            method = "setChipGroupView"
        )
    ]
)
class ChipGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var chipGroupCallback: ChipGroupCallback? = null
    /**
     * Each chip's listener indexes this list by its captured position, so it must stay in step
     * with the child views.
     */
    private var chipList: ArrayList<ChipModel> = ArrayList()
    /**
     * Counts the chips currently selected by clicks, checked against the model's
     * maxSelectableCount and reset to zero on each rebuild.
     */
    private var mMaxSelectableCount: Int = 0
    private var binding: ChipGroupBinding? =
        ChipGroupBinding.inflate(LayoutInflater.from(context), this, true)

    private fun createChipFromXml(
        position: Int,
        maxCount: Int,
        selectable: Boolean
    ): Chip {
        val chip = LayoutInflater
            .from(binding?.chipGroup?.context)
            .inflate(R.layout.chip_group_item, null, false) as Chip
        chip.setChipTitle(chipList[position].title)
        chip.setOnSingleClickListener {
            if (selectable) {
                // A selected chip is deselected and frees a slot; an unselected one is selected
                // only below maxCount. For example, with maxCount 2 and two chips selected, a
                // third tap leaves it unselected and calls maxLimitReached.
                if (chipList[position].state == true) {
                    chip.setChipType(1)
                    chipList[position].state = false
                    mMaxSelectableCount--
                } else {
                    if (mMaxSelectableCount < maxCount) {
                        chip.setChipType(0)
                        chipList[position].state = true
                        mMaxSelectableCount++
                    } else {
                        chipGroupCallback?.maxLimitReached()
                    }
                }
            }
            // Fires after every tap, even when the group is not selectable or the cap blocked it,
            // passing the state after the click with null read as false.
            chipGroupCallback?.chipClicked(
                position,
                chipList[position].state ?: false,
                chipList[position].title
            )
        }
        return chip
    }

    val selectedItemsList: List<ChipModel>
        get() =
            chipList.filter { it.state == true }

    /**
     * A null data leaves the current chips untouched; otherwise the old chips and count are
     * cleared first so positions start from zero.
     */
    fun initChipGroupView(data: ChipGroupModel?) {
        data?.apply {
            this@ChipGroup.chipList.clear()
            binding?.chipGroup?.removeAllViews()
            mMaxSelectableCount = 0
            this@ChipGroup.chipList.addAll(
                this.chipList ?: listOf()
            )
            // An empty or null list hides the container rather than showing an empty row.
            if (!this.chipList.isNullOrEmpty()) {
                this.chipList!!.indices.forEach { position ->
                    val chip = createChipFromXml(
                        position,
                        maxSelectableCount ?: 0,
                        isSelectable ?: false
                    )
                    binding?.chipGroup?.addView(chip)
                }

                binding?.chipGroup?.visibility =
                    View.VISIBLE
            } else {
                binding?.chipGroup?.visibility =
                    View.GONE
            }
        }
    }

    @MainThread
    fun setCallBack(clickCallback: ChipGroupCallback) {
        this.chipGroupCallback = clickCallback
    }

    @MainThread
    fun setChipGroupView(data: ChipGroupModel?) {
        initChipGroupView(data)
    }
}
