/*
 * Shows a dialog fragment whose list lets the user pick a quantity bounded by maxCap, with a cross
 * icon and a remove row. Values and callbacks come from the secondary constructor or from setting
 * the public fields before the dialog is shown. onCreateView reads them once to build
 * QuantityAdapter. List taps reach onQuantitySelected, the remove row reaches onRemove, and the
 * cross dismisses. The companion helpers read the binding, so they only work after onCreateView
 * has run.
 */
package com.nordevel.salt.views.dialog

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.nordevel.salt.R
import com.nordevel.salt.databinding.PopupDialogQuantityStepperBinding
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.buttons.QuantityAdapter

class PopUpDialogQuantityStepper() : SaltBaseDialogFragment() {
    private lateinit var binding: PopupDialogQuantityStepperBinding
    var maxCap: Int = 1
    var selected: Int = 0
    var callbackBeforeDelete = false

    var onQuantitySelected: ((Int) -> Unit)? = null
    var onRemove: (() -> Unit)? = null

    /**
     * selected defaults to 1 here, while the field itself starts at 0, so the two ways of creating
     * the dialog begin with different selections.
     */
    constructor(
        maxCap: Int,
        selected: Int = 1,
        callbackBeforeDelete: Boolean = false,
        onQuantitySelected: (Int) -> Unit,
        onRemove: () -> Unit
    ) : this() {
        this.maxCap = maxCap
        this.selected = selected
        this.callbackBeforeDelete = callbackBeforeDelete

        this.onQuantitySelected = onQuantitySelected
        this.onRemove = onRemove
    }

    companion object {
        private fun scrollToSelected(popUpDialogQuantityStepper: PopUpDialogQuantityStepper) {
            // The position is lowered by one when selected equals maxCap: with maxCap 5 and
            // selected 5 it scrolls to 4, and with selected 2 it scrolls to 2.
            popUpDialogQuantityStepper.binding.rvBody.scrollToPosition(
                if (popUpDialogQuantityStepper.maxCap == popUpDialogQuantityStepper.selected) popUpDialogQuantityStepper.selected - 1 else popUpDialogQuantityStepper.selected
            )

            //focus on the selected item
            popUpDialogQuantityStepper.binding.rvBody.findViewHolderForAdapterPosition(
                if (popUpDialogQuantityStepper.maxCap == popUpDialogQuantityStepper.selected) popUpDialogQuantityStepper.selected - 1 else
                    popUpDialogQuantityStepper.selected
            )?.itemView?.requestFocus()
        }

        private fun dismissOnClick(popUpDialogQuantityStepper: PopUpDialogQuantityStepper) {
            popUpDialogQuantityStepper.dismiss()
        }

        private fun onRemoveClicked(
            popUpDialogQuantityStepper: PopUpDialogQuantityStepper,
            it: View
        ) {
            it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            // The dialog stays open after this call; any closing is left to the onRemove handler.
            popUpDialogQuantityStepper.onRemove?.invoke();
        }

        private fun notifyQuantitySelected(
            popUpDialogQuantityStepper: PopUpDialogQuantityStepper,
            index: Int
        ) {
            // Nothing is invoked if the no-argument constructor was used and
            // onQuantitySelected was never assigned.
            popUpDialogQuantityStepper.onQuantitySelected?.invoke(index)
        }
    }

    private fun setListener() {
        binding.ivCross.setOnSingleClickListener { dismissOnClick(this) }
        binding.llRemoved.setOnSingleClickListener { onRemoveClicked(this, it) }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.popup_dialog_quantity_stepper, container, false
        )

        val quantityAdapter = QuantityAdapter(maxCap, selected) { notifyQuantitySelected(this, it) }

        binding.rvBody.adapter = quantityAdapter

        // Only lists with a cap above three are scrolled, and the post defers the scroll until the
        // RecyclerView has had a layout pass after the adapter was set.
        if (maxCap > 3) {
            binding.rvBody.post {
                scrollToSelected(this)
            }
        }

        setListener()

        return binding.root
    }
}
