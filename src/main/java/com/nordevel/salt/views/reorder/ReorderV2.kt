/*
 * A ConstraintLayout card that shows one reorder entry through a data binding inflated into
 * itself. Layout XML sets its values through the mapped binding attributes, and each one reaches a
 * setter that writes into that binding. setUpCardData fills at most two product slots from the
 * medicine list and labels any further items as "+N more". setLineButtonVisibility writes the
 * visibility of that same label, so whichever of the two runs last decides whether it shows.
 */
package com.nordevel.salt.views.reorder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.callbacks.ReorderCallback
import com.nordevel.salt.databinding.ReorderV2Binding
import com.nordevel.salt.models.ReorderModel

@BindingMethods(
    BindingMethod(
        type =  ReorderCallback::class,
        attribute = "app:reorderCallback",
        method = "setReorderCallback"
    ),
    BindingMethod(
        type =  Int::class,
        attribute = "app:setPosition",
        method = "setPosition"
    ) ,BindingMethod(
        type =  ReorderModel::class,
        attribute = "app:setUpCardData",
        method = "setUpCardData"
    ),
    BindingMethod(
        type =  Int::class,
        attribute = "app:setLineButtonVisibility",
        method = "setLineButtonVisibility"
    ),
    BindingMethod(
        type =  Int::class,
        attribute = "app:setSecondItemVisibility",
        method = "setSecondItemVisibility"
    ),
)
class ReorderV2(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * With attachToRoot set to true, the inflated views become children of this view itself rather
     * than of a wrapper.
     */
    private val binding = ReorderV2Binding.inflate(LayoutInflater.from(context), this, true)

    @MainThread
    fun setReorderCallback(reorderCallback:ReorderCallback?){
        // A null callback is ignored, so any callback set earlier stays bound instead of being
        // cleared.
        if (reorderCallback != null) {
            binding.reorderCallback = reorderCallback
        }
    }

    @MainThread
    fun setPosition (position:Int) {
        binding.position = position
    }

    @MainThread
    fun setSecondItemVisibility(visibilityOfSecondItem:Int) {
        // Expects a View visibility constant such as View.VISIBLE or View.GONE.
        binding.itemTwo.visibility = visibilityOfSecondItem
    }

    @MainThread
    fun setUpCardData(orderItem:ReorderModel?) {
        binding.reorderData = orderItem
        // A null model or list skips slot filling, but reorderData above has already been set to
        // that null model.
        orderItem?.medicineList?.let {
            if(it.isNotEmpty()){
                binding.itemOne.setHorizontalProductData(it[0])
            }
            if(it.size > 1){
                binding.itemTwo.setHorizontalProductData(it[1])
            }
            // Example: with 5 medicines, entries 0 and 1 fill the two slots and the label reads
            // "+3 more". With 2 or fewer, the label's visibility is not touched here and keeps its
            // earlier state.
            if(it.size > 2){
                binding.tvMoreMeds.visibility = View.VISIBLE
                val minus = 2
                binding.tvMoreMeds.text = "+${it.size - minus} more"
            }
        }

    }

    @MainThread
    fun setLineButtonVisibility(lineButtonVisibility:Int) {
        binding.tvMoreMeds.visibility = lineButtonVisibility
    }
}
