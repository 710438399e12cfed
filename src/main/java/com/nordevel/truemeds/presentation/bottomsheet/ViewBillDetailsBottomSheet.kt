/*
 * Shows a bill breakdown in a bottom sheet. A BillDetailsModel arrives as JSON under the argument
 * key tm_bill_details_model; it is parsed with Gson, bound to the layout, and its line-item card
 * gets click handling. onCreateDialog keeps the dialog in a field so the close icon can dismiss
 * it. onCreateView makes the binding, and onViewCreated then fills the data and wires the clicks,
 * so those steps depend on running in that order.
 */
package com.nordevel.truemeds.presentation.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.nordevel.salt.callbacks.BillDetailsV2Callback
import com.nordevel.salt.models.BillDetailsModel
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.cards.LineItemEnum
import com.nordevel.salt.views.dialog.PopUpDialogInfo
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.BottomsheetViewBillDetailsBinding
import com.nordevel.truemeds.presentation.utils.handleLineItemClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ViewBillDetailsBottomSheet(private val footerClick: (() -> Unit)? = null) :
    Hilt_ViewBillDetailsBottomSheet() {

    private lateinit var binding: BottomsheetViewBillDetailsBinding
    private lateinit var dialog: BottomSheetDialog
    /**
     * Set only when the argument string is present and non-empty. Otherwise it stays
     * uninitialized, which is harmless because the callback that reads it is never attached.
     */
    private lateinit var model: BillDetailsModel

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Kept in a field because closeBottomSheet dismisses through this dialog reference.
        dialog = BottomSheetDialog(requireContext(), theme)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // bind returns null if the inflated layout is not a data-binding layout, and the !! turns
        // that into an immediate crash.
        binding = DataBindingUtil.bind(
            inflater.inflate(
                R.layout.bottomsheet_view_bill_details, container,
                false
            )
        )!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setEventListeners()
    }

    private fun closeBottomSheet() {
        dialog.dismiss()
    }

    private fun initView() {
        // LiveData bound in the layout follows the hosting activity's lifecycle.
        binding.lifecycleOwner = activity
        arguments?.apply {
            if (!getString("tm_bill_details_model").isNullOrEmpty()) {
                model = Gson().fromJson(
                    getString("tm_bill_details_model"),
                    BillDetailsModel::class.java
                )
                // Both texts are cleared on the parsed copy before binding, so the card receives
                // them empty in this sheet.
                model.billDetailsTitle = ""
                model.savedOrderMessage = ""
                binding.cardData = model


                // The callback is attached only when lineItems is non-null and has at least one
                // entry. An empty list leaves the card without click handling.
                if (model.lineItems != null && model.lineItems?.isNotEmpty() == true) {
                    binding.billDetailsV2.setBillDetailsCallback(object : BillDetailsV2Callback {
                        override fun estimatedPayableClick() {
                            // Nothing happens when the model has no estimatedPayableTooltip.
                            // Otherwise a new cancelable popup shows that text on the activity's
                            // fragment manager.
                            model.estimatedPayableTooltip?.let { tm_cp_estimated_payable_desc ->
                                val info = PopUpDialogInfo(tm_cp_estimated_payable_desc)
                                info.isCancelable = true
                                if (!info.isVisible && !info.isAdded)
                                    info.show(activity?.supportFragmentManager!!, "")
                            }
                        }

                        override fun itemClick(position: Int, lineItemCallback: LineItemEnum) {
                            // Line-item taps go to the shared handleLineItemClick together with
                            // the host activity and the whole model.
                            handleLineItemClick(
                                lineItemCallback,
                                activity!!,
                                model
                            )
                        }

                        override fun footerClick() {
                            // Forwards to the lambda given to the constructor; with the default
                            // null it does nothing.
                            footerClick?.invoke()
                        }
                    })
                }
            }
        }
    }

    private fun setEventListeners() {
        // Single-click guard on the close icon, which dismisses through the stored dialog.
        binding.imgClose.setOnSingleClickListener {
            closeBottomSheet()
        }
    }
}
