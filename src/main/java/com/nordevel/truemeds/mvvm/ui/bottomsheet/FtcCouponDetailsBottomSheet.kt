/*
 * Shows the details of a first-time coupon and relays apply or remove actions to a
 * CouponAdapterCallback passed through the secondary constructor. onViewCreated copies the coupon,
 * page, server times, countdown length and discount from the arguments into a FtcCouponViewModel
 * that the fragment builds itself. A coroutine on the main thread then works out whether the
 * coupon is already applied, by comparing it with the code in shared preferences. Depending on the
 * stored urgency variant, that coroutine may start a countdown into tvOfferExpiry. The view
 * model's events close the sheet or call the callback, and the timer and coroutines are cancelled
 * on close and when the view is destroyed.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.callbacks.CouponAdapterCallback
import com.nordevel.truemeds.databinding.BottomsheetFtcApplyCouponBinding
import com.nordevel.truemeds.model.CouponCodeDataModel
import com.nordevel.truemeds.mvvm.viewmodel.FtcCouponViewModel
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class FtcCouponDetailsBottomSheet() : BottomSheetDialogFragment() {
    private lateinit var binding: BottomsheetFtcApplyCouponBinding
    /**
     * Built directly from the application instance, so its state lives only as long as this
     * fragment instance.
     */
    private val viewModel =
        FtcCouponViewModel(AppController.getInstance() as Application)

    /**
     * Created on first use; closeBottomSheet cancels the whole scope, while onDestroyView cancels
     * only its children.
     */
    private val coroutineUIScope by lazy { CoroutineScope(Dispatchers.Main) }

    /**
     * Holds at most one running countdown, because every path that starts one cancels and clears
     * the previous one first.
     */
    private var timer: CountDownTimer? = null
    /**
     * Assigned only by the secondary constructor and read by the add/remove coupon handler.
     */
    private lateinit var callback: CouponAdapterCallback

    constructor(callback: CouponAdapterCallback) : this() {
        this.callback = callback
    }

    /**
     * Stops the countdown and all coroutines before dismissing. After cancel(), the scope starts
     * no further work.
     */
    fun closeBottomSheet() {
        timer?.run {
            cancel()
            timer = null
        }
        coroutineUIScope.cancel()
        dialog?.dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding comes back as the generic type, so it is cast to this layout's binding; the
        // !! throws if binding fails.
        binding = DataBindingUtil.bind<ViewDataBinding>(
            inflater.inflate(
                R.layout.bottomsheet_ftc_apply_coupon, container, false
            )
        )!! as BottomsheetFtcApplyCouponBinding

        binding.also {
            it.viewModel = viewModel
            it.lifecycleOwner = this
            // also is inline, so this return leaves onCreateView with the root view.
            return it.root
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        timer?.run {
            cancel()
            timer = null
        }
        // Cancelling only the children leaves the scope usable if the view is created again,
        // unlike the full cancel in closeBottomSheet.
        coroutineUIScope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        viewModel.apply {
            arguments?.run {
                // Each value is copied only when its key is present; a missing key leaves the view
                // model's current value unchanged.
                if (this.containsKey("ftc_coupon_data")) {
                    ftcCouponModel.value =
                        this.getSerializable("ftc_coupon_data") as CouponCodeDataModel
                }

                if (this.containsKey("clicked_on_page")) clickedOnPage =
                    this.getString("clicked_on_page", "")

                if (this.containsKey("ftc_coupon_expiry_time")) expiryServerFtcTime.value =
                    this.getLong("ftc_coupon_expiry_time", 0L)


                if (this.containsKey("ftc_coupon_server_time")) currentServerFtcTime.value =
                    this.getLong("ftc_coupon_server_time", 0L)


                // Remaining countdown length in milliseconds. No timer starts unless it is above
                // zero.
                if (this.containsKey("ftc_countdown_timer")) millis =
                    this.getLong("ftc_countdown_timer", 0L)

                if (this.containsKey("totalDiscount")) totalDiscount =
                    this.getDouble("totalDiscount", 0.0)
            }


            coroutineUIScope.launch {
                // The timer flag is true when the variant equals "B", ignoring case.
                isShowFtcTimer.value =
                    ftcCouponUrgencyVariant.value.equals(
                        "B", true
                    )
                // Counts as applied only when the stored code is non-empty and matches
                // coupon_code, ignoring case. The !! needs ftcCouponModel to be set, for example
                // from ftc_coupon_data.
                isFtcCouponApplied.value = !SharedPrefManager.getInstance().couponCode.isNullOrEmpty() && SharedPrefManager.getInstance().couponCode.equals(ftcCouponModel.value!!.coupon_code, true)
                timer?.run {
                    cancel()
                    timer = null
                }
                if (millis > 0) {

                    // Variant "B" shows the countdown whenever time remains. This check reads the
                    // variant from preferences and compares it with case.
                    if (SharedPrefManager.getInstance().ftcCouponUrgencyVariant.equals("B"))
                    {
                        ContextCompat.getColor(requireContext(), R.color.text_color_1)
                        timer =
                            CountDownTimerViews.startCountDownTimerForFtcCoupon(
                                requireContext(),
                                millis,
                                binding.tvOfferExpiry,
                                false
                            )
                        binding.tvOfferExpiry.visibility = View.VISIBLE


                    } else if (SharedPrefManager.getInstance()
                            .getFtcCouponUrgencyVariant().equals("C")
                    ) {

                        // Variant "C" shows the countdown only for an applied coupon; otherwise
                        // tvOfferExpiry keeps its current visibility.
                        if (isFtcCouponApplied.value == true) {
                            ContextCompat.getColor(requireContext(), R.color.text_color_1)
                            timer =
                                CountDownTimerViews.startCountDownTimerForFtcCoupon(
                                    requireContext(),
                                    millis,
                                    binding!!.tvOfferExpiry,
                                    false
                                )
                            binding.tvOfferExpiry.visibility = View.VISIBLE
                        }
                    } else {
                        // Any other variant hides the expiry text when time remains.
                        binding.tvOfferExpiry.visibility = View.GONE
                    }
                }
            }


            // Observed with the fragment as owner; any event closes the sheet.
            getEventCloseBottomSheet.observe(this@FtcCouponDetailsBottomSheet) {
                closeBottomSheet()
            }

            getEventAddRemoveCoupon.observe(this@FtcCouponDetailsBottomSheet) {
                // The event payload is cast to a Pair whose first value is the apply flag and
                // whose second is the coupon. true calls applyCoupon and false calls removeCoupon.
                val couponData = it.content as Pair<Boolean, CouponCodeDataModel>
                couponData.first.let { isApplied ->
                    if (isApplied) {
                        callback.applyCoupon(couponData.second)
                    } else {
                        callback.removeCoupon(couponData.second)
                    }
                }
            }
        }
    }
}
