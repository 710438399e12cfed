/*
 * Shows a cart bill comparison in a bottom sheet, bound to a CartViewModel that the caller must
 * assign before the view is created. onCreateView stores the binding, and the show listener from
 * onCreateDialog later reads measured view heights from it to set the collapsed peek height and
 * keep the sheet's behavior. The view model's full-screen event then expands that same behavior.
 * onViewCreated binds the layout, strikes through the bill amount and reports a popup-viewed
 * analytics event with the order id and amounts taken from the view model.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.BottomsheetCartCompareBinding
import com.nordevel.truemeds.mvvm.events.EventObserver
import com.nordevel.truemeds.mvvm.viewmodel.CartViewModel
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc

class CartCompareBottomSheet : BottomSheetDialogFragment() {
    /**
     * Must be set by whoever creates the sheet before onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CartViewModel
    private var binding: BottomsheetCartCompareBinding? = null
    /**
     * Stays null until the dialog is shown, so an expand event that arrives earlier is skipped by
     * the safe call.
     */
    private var behavior: BottomSheetBehavior<*>? = null

    override fun getTheme() = R.style.BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Runs only once the dialog is shown, when the bound views are laid out and their heights
        // are known.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            bottomSheet?.let {
                behavior = BottomSheetBehavior.from(bottomSheet)
                // Peek height is the two views' heights plus CommonFunc.dpToPixel(context, 140f);
                // e.g. 300px and 100px plus a returned 420 gives 820px.
                behavior!!.peekHeight =
                    binding!!.clAddedMedBills.height + binding!!.tvDescWhySubs.height + CommonFunc.dpToPixel(
                        context, 140f
                    )
                // Starts collapsed so only the peek area shows until the full-screen event expands
                // it.
                behavior!!.state = STATE_COLLAPSED
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        DataBindingUtil.inflate<BottomsheetCartCompareBinding>(
            inflater, R.layout.bottomsheet_cart_compare, container, false
        ).also { bottomSheetBinding ->
            binding = bottomSheetBinding
            // also is inline, so this return exits onCreateView itself with the inflated root.
            return bottomSheetBinding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner

        // Each event from the view model expands the sheet to full height.
        viewModel.openCartCompareBottomSheetFullScreen.observe(this, EventObserver {
            behavior?.state = STATE_EXPANDED
        })

        viewModel.cartList.value?.let {
            var fixedValue = 0.0
            it.forEach { item ->
                item.savingsValue?.let { savingsValue ->
                    savingsValue.toDoubleOrNull()?.let { savingDouble ->
                        fixedValue += savingDouble
                    }
                }
            }
        }

        binding?.tvBillAmount?.apply {
            // OR-ing adds strike-through while keeping any paint flags already set.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        try {
            // If any of the three LiveData values is null, the !! throws and the catch skips the
            // analytics call, so view setup still finishes.
            viewModel.sendOneClickSubsPopupViewedMixpanel(
                SharedPrefManager.getInstance().incompleteOrderId.toString(),
                CommonFunc.parseDouble(viewModel.compareCardSavingPercentage.value!!.toDouble()),
                CommonFunc.parseDouble(viewModel.payableAmountLiveData.value!!.toDouble()),
                CommonFunc.parseDouble(viewModel.payableAmountWithSubsLiveData.value!!.toDouble())
            )
        } catch (e: Exception) {
        }
    }
}
