/*
 * Shows a bottom sheet listing three payment steps, each an icon with a line of text, in a
 * RecyclerView backed by MakePaymentFaqAdapter. The dialog is built in onCreateDialog and kept in
 * a field. The layout is bound in onCreateView, and the list and close button are wired in
 * onViewCreated. The close button dismisses the stored dialog.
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
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.MakePaymentItemModel
import com.nordevel.truemeds.databinding.MakePaymentFaqBottomsheetBinding
import com.nordevel.truemeds.presentation.adapter.MakePaymentFaqAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class MakePaymentFaqBottomSheet : Hilt_MakePaymentFaqBottomSheet() {

    private lateinit var binding: MakePaymentFaqBottomsheetBinding
    private lateinit var dialog: BottomSheetDialog

    /**
     * Called on an existing instance, it returns a new sheet with no arguments, so nothing from
     * the caller carries over.
     */
    fun newInstance(): MakePaymentFaqBottomSheet {
        return MakePaymentFaqBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Kept in a lateinit field that closeBottomSheet reads; the dialog is created before the
        // view, so the field is set by the time the close button can be tapped.
        dialog = BottomSheetDialog(requireContext(), theme)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // bind returns null when the inflated root is not a data binding layout, and the !! then
        // throws here.
        binding = DataBindingUtil.bind<MakePaymentFaqBottomsheetBinding>(
            inflater.inflate(
                R.layout.make_payment_faq_bottomsheet,
                container,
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
        setupRecyclerView()
    }

    private fun setEventListeners() {
        binding.imgClose.setOnSingleClickListener {
            closeBottomSheet()
        }
    }

    private fun setupRecyclerView() {
        // The items are fixed in code, so the adapter always gets these three rows in this order.
        val dataList = listOf(
            MakePaymentItemModel(
                R.drawable.ic_rupee_blue_symbol,
                "Pay only once your order is packed"
            ),
            MakePaymentItemModel(R.drawable.ic_bell_blue_icon, "We will notify you and share a payment link"),
            MakePaymentItemModel(R.drawable.ic_blue_app_logo, "We collect payment only through Truemeds App")
        )
        binding.makePaymentInfoRecyclerView.adapter = MakePaymentFaqAdapter(dataList)
    }
}
