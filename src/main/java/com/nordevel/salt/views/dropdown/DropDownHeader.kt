/*
 * Draws a dropdown header from a label, an arrow image and a container whose background shows its
 * state. setStateOpen handles three numeric states, rotating the arrow for two of them.
 * setStateSelected picks only the background, based on whether items are selected.
 */
package com.nordevel.salt.views.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.nordevel.salt.R
import com.nordevel.salt.databinding.DropDownHeaderBinding
import com.nordevel.salt.utils.rotateImage0
import com.nordevel.salt.utils.rotateImage180

class DropDownHeader(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var binding: DropDownHeaderBinding =
        DropDownHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setLabel(label: String) {
        binding.tvDropDown.text = label
    }

    fun setStateOpen(state: Int, isChangePreviousState: Boolean = true) {
        // For state 0, this calls rotateImage0 on the arrow and sets the default background. For
        // state 1, it calls rotateImage180 and sets the selected background. For state 2, it only
        // swaps to the selected_all background and leaves the arrow as it was. Any other value
        // changes nothing.
        when (state) {
            0 -> {
                // Passing false keeps the arrow's current rotation and updates only the
                // background.
                if (isChangePreviousState)
                    rotateImage0(binding.ivDropDown)
                binding.clDropDown.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_drop_down_default)
            }
            1 -> {
                if (isChangePreviousState)
                    rotateImage180(binding.ivDropDown)
                binding.clDropDown.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_drop_down_selected)
            }
            2 -> {
                binding.clDropDown.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_drop_down_selected_all)
            }
        }
    }

    fun setStateSelected(isItemsSelected: Boolean) {
        // The arrow is never touched here, so its rotation still reflects the last setStateOpen
        // call.
        if (isItemsSelected) {
            binding.clDropDown.background =
                ContextCompat.getDrawable(context, R.drawable.bg_drop_down_selected_all)
        } else {
            binding.clDropDown.background =
                ContextCompat.getDrawable(context, R.drawable.bg_drop_down_default)
        }
    }
}
