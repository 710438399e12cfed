/*
 * Holds the coupon code and confirmation callback given by setupData, shows a bottom sheet whose
 * message names the coupon, and wires its close, keep and confirm buttons. The companion functions
 * do the work: close only dismisses, while the don't-remove and change-mode handlers call
 * onConfirm with false or true before dismissing. Dismissal goes through the BottomSheetDialog
 * kept from onCreateDialog.
 */
package com.nordevel.truemeds.presentation.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.psp.PaymentMethodResponse
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks before switching to a payment method the applied coupon does not cover: "change mode"
 * answers true (the coupon is removed and the method saved), "don't remove" answers false.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PaymentSelectionChangeBottomSheet : Hilt_PaymentSelectionChangeBottomSheet() {

    private var paymentMethodData: PaymentMethodResponse.ResponseData? = null
    private var index: Int = -1
    private var couponCode: String = ""
    private var source: String = ""
    /**
     * Null until setupData runs; until then the handlers skip the callback and only dismiss.
     */
    private var onConfirm: ((Boolean) -> Unit)? = null
    private lateinit var dialog: BottomSheetDialog

    /**
     * The values live only in fields, not in arguments, so this must be called on the instance
     * before it is shown.
     */
    fun setupData(
        paymentMethodData: PaymentMethodResponse.ResponseData,
        index: Int,
        couponCode: String,
        source: String,
        onConfirm: (Boolean) -> Unit
    ) {
        this.paymentMethodData = paymentMethodData
        this.index = index
        this.couponCode = couponCode
        this.source = source
        this.onConfirm = onConfirm
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is kept so dismissIfShowing can close it; its theme comes from getTheme.
        dialog = BottomSheetDialog(requireContext(), theme)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottomsheet_payment_selection_change, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty code leaves the layout's own message text.
        if (couponCode.isNotEmpty()) {
            view.findViewById<TextView>(R.id.tvPaymentChangeMessage).text =
                getString(R.string.ordersummary_payment_change_message, couponCode)
        }
        view.findViewById<View>(R.id.ivPaymentChangeClose).setOnSingleClickListener { onCloseClick(this, it) }
        // The keep and confirm buttons pass 0 and 1 to PaymentSelectionChangeDispatcher along with
        // this sheet.
        view.findViewById<View>(R.id.btnPaymentChangeKeep).setOnSingleClickListener { PaymentSelectionChangeDispatcher(this, 0).invoke(it) }
        view.findViewById<View>(R.id.btnPaymentChangeConfirm).setOnSingleClickListener { PaymentSelectionChangeDispatcher(this, 1).invoke(it) }
    }

    private fun dismissIfShowing() {
        // The isInitialized check stops a call made before onCreateDialog from throwing; a dialog
        // that is already hidden is left alone.
        if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
    }

    companion object {
        @JvmStatic
        fun onCloseClick(sheet: PaymentSelectionChangeBottomSheet, view: View) {
            sheet.dismissIfShowing()
        }

        @JvmStatic
        fun onDontRemoveClick(sheet: PaymentSelectionChangeBottomSheet, view: View): Any {
            sheet.onConfirm?.invoke(false)
            sheet.dismissIfShowing()
            return Unit
        }

        @JvmStatic
        fun onChangeModeClick(sheet: PaymentSelectionChangeBottomSheet, view: View): Any {
            // The answer is delivered before the sheet is dismissed.
            sheet.onConfirm?.invoke(true)
            sheet.dismissIfShowing()
            return Unit
        }
    }
}
