/*
 * Shows the result of an applied coupon and the payment mode it implies in a bottom sheet. The
 * sheet creates its own view model when it is constructed. In onViewCreated it fills that view
 * model from the fragment arguments "ftc_coupon_data" (a serialized CouponApplyResult) and
 * "is_payment_mode_changed". A close event from the view model dismisses the dialog.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.databinding.BottomsheetPaymentModeCouponAppliedBinding
import com.nordevel.truemeds.model.CouponApplyResult
import com.nordevel.truemeds.mvvm.events.EventObserver
import com.nordevel.truemeds.mvvm.viewmodel.PaymentModeCouponAppliedViewModel

class PaymentModeCouponAppliedBottomSheet() : BottomSheetDialogFragment() {

    lateinit var binding: BottomsheetPaymentModeCouponAppliedBinding

    /**
     * The view model is built directly instead of through a provider, so each fragment instance,
     * including one recreated by the system, starts with a fresh and empty view model.
     */
    val viewModel = PaymentModeCouponAppliedViewModel(AppController.getInstance() as Application)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity: Activity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the sheet uses the BottomSheetDialog
        // theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.bind(
            inflater.inflate(
                R.layout.bottomsheet_payment_mode_coupon_applied,
                container,
                false
            )
        )!!
        // The view model and lifecycle owner are attached here so binding expressions resolve from
        // the first frame. onViewCreated assigns them again.
        return binding.apply {
            this.viewModel = this@PaymentModeCouponAppliedBottomSheet.viewModel
            this.lifecycleOwner = this@PaymentModeCouponAppliedBottomSheet
        }.root
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        arguments?.let {
            if (it.containsKey("ftc_coupon_data")) {
                // The result's model fills couponModel, and that model's paymentMethod becomes
                // newPaymentMode.
                viewModel.couponApplyResult.value =
                    it.getSerializable("ftc_coupon_data") as CouponApplyResult

                viewModel.couponApplyResult.value?.let { it1 ->
                    viewModel.couponModel.value = it1.model!!
                    viewModel.newPaymentMode.value = it1.model!!.paymentMethod
                }

            }

            // If the key is missing, isPaymentModeChanged keeps whatever value the view model
            // already holds.
            if (it.containsKey("is_payment_mode_changed")) {
                viewModel.isPaymentModeChanged.value = (it.getBoolean("is_payment_mode_changed"))
            }
        }

        // EventObserver reacts to each close event once, with the fragment as lifecycle owner.
        viewModel.getEventCloseBottomSheet.observe(this, EventObserver {
            dialog?.dismiss()
        })
    }

}
