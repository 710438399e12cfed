/*
 * Shows a bottom sheet that asks the user to confirm removing a cart product and reports the
 * answer through the CartViewModel handed in by setBottomSheet. The dialog is built in
 * onCreateDialog, the layout is bound in onCreateView, and the three buttons are wired in
 * onViewCreated to the companion's handlers. Each handler writes an Event to the view model's
 * isDelete: true for delete, false for keep or close. setBottomSheet has to be called before the
 * user taps, or nothing is published. Only the delete handler dismisses the sheet.
 */
package com.nordevel.truemeds.presentation.bottomsheet.cart

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.bottomsheet.BottomSheet
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.FragmentRemoveProductBottomSheetBinding
import com.nordevel.truemeds.presentation.viewmodel.CartViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.Event

class RemoveProductBottomSheet : BottomSheet() {
    private lateinit var binding: FragmentRemoveProductBottomSheetBinding
    private lateinit var dialog: BottomSheetDialog
    /**
     * Stays null until setBottomSheet runs, and the safe calls then make every handler skip
     * publishing.
     */
    private var viewModel: CartViewModel? = null

    companion object {
        @JvmStatic
        private fun onConfirmDeleteClick(fragment: RemoveProductBottomSheet, view: View) {
            // Observers of isDelete receive true, which means the removal was confirmed.
            fragment.viewModel?.isDelete?.value = Event(true)
            // Called after the value is set, so the result is published before the sheet closes.
            fragment.dismiss()
        }

        @JvmStatic
        private fun onKeepProductClick(fragment: RemoveProductBottomSheet, view: View) {
            // Publishes false, but the sheet stays open because dismiss is not called here.
            fragment.viewModel?.isDelete?.value = Event(false)
        }

        @JvmStatic
        private fun onCloseClick(fragment: RemoveProductBottomSheet, view: View) {
            // Same result as keeping the product, and the sheet is not dismissed here either.
            fragment.viewModel?.isDelete?.value = Event(false)
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passes the theme from getTheme so the BottomSheetDialog style applies to this dialog.
        dialog = BottomSheetDialog(requireContext(), theme)
        setUpBottomSheetBehaviour(dialog, true, 6, 40)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The !! throws if bind returns null for this layout.
        binding = DataBindingUtil.bind(
            inflater.inflate(
                R.layout.fragment_remove_product_bottom_sheet,
                container,
                false
            )
        )!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wired here rather than in onCreateView because binding is only set once onCreateView has
        // run.
        binding.deleteProduct.setOnSingleClickListener { onConfirmDeleteClick(this, it) }
        binding.ivClose.setOnSingleClickListener { onCloseClick(this, it) }
        binding.notDeleteProduct.setOnSingleClickListener { onKeepProductClick(this, it) }
    }

    /**
     * Must run before any button is tapped so the handlers have a view model to write to.
     */
    fun setBottomSheet(viewModel: CartViewModel) {
        this.viewModel = viewModel
    }
}
