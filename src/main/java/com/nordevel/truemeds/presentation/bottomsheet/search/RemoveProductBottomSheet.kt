/*
 * Shows a confirmation sheet for removing a product and sends its three buttons back into the
 * sheet. The callback comes only through the secondary constructor and is held in a field. The
 * dialog is built in onCreateDialog and the binding in onCreateView, and the click listeners are
 * attached in onViewCreated, so the binding always exists before any click arrives. The
 * companion's static handlers receive the sheet as owner and dismiss it.
 */
package com.nordevel.truemeds.presentation.bottomsheet.search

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
import com.nordevel.truemeds.data.callback.DeleteCallback
import com.nordevel.truemeds.databinding.FragmentRemoveProductBottomSheetBinding

/**
 * Asks whether to remove a product (from the search, category and compare screens). Only the
 * confirmation reaches the caller, through its DeleteCallback; keeping the product or closing the
 * sheet just dismisses it.
 */
class RemoveProductBottomSheet() : BottomSheet() {
    /**
     * Null when the sheet was built with the no-argument constructor. In that case the delete
     * handler only closes the sheet, and onCreate closes a recreated sheet.
     */
    private var deleteCallback: DeleteCallback? = null
    private lateinit var binding: FragmentRemoveProductBottomSheetBinding
    private lateinit var dialog: BottomSheetDialog

    constructor(deleteCallback: DeleteCallback) : this() {
        this.deleteCallback = deleteCallback
    }

    companion object {
        @JvmStatic
        fun onDeleteClick(owner: RemoveProductBottomSheet, view: View): Any {
            // The sheet is dismissed before yesClick runs, so the caller's delete work starts
            // while the sheet is already closing.
            owner.dismiss()
            owner.deleteCallback?.yesClick()
            return Unit
        }

        @JvmStatic
        fun onNotDeleteClick(owner: RemoveProductBottomSheet, view: View): Any {
            owner.dismiss()
            return Unit
        }

        @JvmStatic
        fun onCloseClick(owner: RemoveProductBottomSheet, view: View): Any {
            owner.dismiss()
            return Unit
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback cannot be saved, so a sheet the system recreates without it closes.
        if (savedInstanceState != null && deleteCallback == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), theme)
        // The bottom sheet behaviour is set up on this dialog before it is returned, and the same
        // instance is also kept in the dialog field.
        setUpBottomSheetBehaviour(dialog, true, 6, 40)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // bind returns null when the inflated view is not a data binding layout, so the !! throws
        // there instead of leaving the lateinit binding unset.
        binding = DataBindingUtil.bind(
            inflater.inflate(R.layout.fragment_remove_product_bottom_sheet, container, false)
        )!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each button passes this sheet and its own index (0 for delete, 1 for keep, 2 for close)
        // to RemoveProductClickFunction.
        binding.deleteProduct.setOnSingleClickListener { RemoveProductClickFunction(this, 0).invoke(it) }
        binding.notDeleteProduct.setOnSingleClickListener { RemoveProductClickFunction(this, 1).invoke(it) }
        binding.ivClose.setOnSingleClickListener { RemoveProductClickFunction(this, 2).invoke(it) }
    }
}
