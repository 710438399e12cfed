/*
 * Shows a payment-failure bottom sheet with an optional custom header and description, and passes
 * its retry and change-payment-mode taps to callbacks from the caller. onCreateDialog builds and
 * stores the dialog before onCreateView inflates the layout, fills in the text and wires up the
 * buttons. Each of the three buttons closes the sheet after running its callback, if there is one.
 */
package com.nordevel.truemeds.presentation.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.clevertap.android.sdk.isNotNullAndBlank
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.BottomsheetPaymentFailureBinding

/**
 * The framework recreates fragments through this no-argument constructor, and such an instance has
 * no callbacks, so retry and change-payment-mode only dismiss.
 */
class PaymentFailureBottomSheet() : BottomSheetDialogFragment() {

    private lateinit var binding: BottomsheetPaymentFailureBinding
    /**
     * Assigned in onCreateDialog, which runs before onCreateView; dismissIfShowing depends on it
     * being set.
     */
    private lateinit var dialog: BottomSheetDialog
    private var header: String = ""
    private var desc: String = ""
    private var onRetryClick: (() -> Unit)? = null
    private var onChangePaymentModeClick: (() -> Unit)? = null

    /**
     * header and desc are set through this constructor; without it both stay empty, and
     * setUpData keeps the layout text.
     */
    constructor(
        header: String,
        desc: String,
        onRetryClick: () -> Unit,
        onChangePaymentModeClick: () -> Unit
    ) : this() {
        this.header = header
        this.desc = desc
        this.onRetryClick = onRetryClick
        this.onChangePaymentModeClick = onChangePaymentModeClick
    }

    private fun setListener() {
        binding.imageClose.setOnSingleClickListener {
            dismissIfShowing()
        }
        binding.btnRetry.setOnSingleClickListener {
            // The callback runs before dismissal, so it executes while the sheet is still showing.
            onRetryClick?.invoke()
            dismissIfShowing()
        }
        binding.btnChangePaymentMode.setOnSingleClickListener {
            onChangePaymentModeClick?.invoke()
            dismissIfShowing()
        }
    }

    /**
     * Calls dismiss only while the dialog is visible.
     */
    private fun dismissIfShowing() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    private fun setUpData() {
        if (header.isNotNullAndBlank()) {
            binding.tvHeader.text = header
        }
        if (desc.isNotNullAndBlank()) {
            binding.tvDesc.text = desc
        }
    }

    /**
     * onCreateDialog passes this style to BottomSheetDialog through theme.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), theme)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_payment_failure, container, false)
        // Ties data binding updates to the view lifecycle rather than to the fragment's own
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // Both calls need binding, so they come only after inflation.
        setListener()
        setUpData()
        return binding.root
    }
}
