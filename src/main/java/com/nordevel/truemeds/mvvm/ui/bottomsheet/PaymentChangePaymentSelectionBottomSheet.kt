package com.nordevel.truemeds.mvvm.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.truemeds.R
import com.nordevel.truemeds.model.payment.PaymentOptionsResponse
import com.nordevel.truemeds.mvvm.viewmodel.PaymentOptionsViewModel

/**
 * Asks before switching away from the payment method a payment specific coupon is tied to: the
 * coupon then no longer applies. "Change" selects item (at position in the visible list) on the
 * payment option screen's view model; "Keep" leaves the selection as it is.
 */
class PaymentChangePaymentSelectionBottomSheet : BottomSheetDialogFragment() {

    var item: PaymentOptionsResponse.PaymentOptionsResponseItem? = null
    var position = 0
    var viewModel: PaymentOptionsViewModel? = null
    var couponCode: String? = ""
    var clickedOnPage: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottomsheet_payment_change_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val code = if (couponCode.isNullOrEmpty() || couponCode == "null") "" else couponCode
        view.findViewById<TextView>(R.id.tvChangeMessage).text =
            getString(R.string.cart_change_payment_message, code, item?.paymentCategory ?: "")
        view.findViewById<View>(R.id.btnChangePayment).setOnClickListener {
            val selected = item
            if (selected != null) {
                viewModel?.isPaymentSpecificCoupon?.value = false
                viewModel?.selectPaymentMethod(selected)
            }
            dismiss()
        }
        view.findViewById<View>(R.id.btnKeepPayment).setOnClickListener { dismiss() }
    }
}
