/*
 * Sets up the coupon list from the caller's extras, loads the offers, then reacts to the view
 * model's one-shot events. The events open an offer's sheet, refresh one row, start the FTC
 * countdown and show the result dialog. A second view model runs the countdown, and its
 * remaining-time text is copied back into the coupon view model. A result reaches the caller in
 * one of two ways: the setResult observer covers a removal, and finishWithCoupon covers an applied
 * offer once the dialog's callback runs.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.ActivityCouponCodeNewBinding
import com.nordevel.truemeds.model.CouponApplyResult
import com.nordevel.truemeds.model.CouponCodeDataModel
import com.nordevel.truemeds.mvvm.events.EventObserver
import com.nordevel.truemeds.mvvm.ui.bottomsheet.CouponCodeOfferBottomSheet
import com.nordevel.truemeds.mvvm.viewmodel.CountDownTimerViewModel
import com.nordevel.truemeds.mvvm.viewmodel.CouponCodeViewModel
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.viewmodel.BaseActivity
import org.json.JSONArray

/**
 * The coupon list screen that the cart and order summary open for a result: it lists the offers of
 * CustomerService/offers/all (CouponCodeViewModel.fetchCouponsResponse), applies a tapped or typed
 * coupon through the view model, and hands the caller back isAppliedOrRemoved with the applied
 * offer (couponOfferId, paymentMode) or couponRemoved; the caller links the offer to its order.
 */
class CouponCodeActivity : BaseActivity() {

    lateinit var binding: ActivityCouponCodeNewBinding
    lateinit var viewModel: CouponCodeViewModel
    lateinit var countDownTimerViewModel: CountDownTimerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_code_new)
        viewModel = ViewModelProvider(this)[CouponCodeViewModel::class.java]
        countDownTimerViewModel = ViewModelProvider(this)[CountDownTimerViewModel::class.java]
        binding.lifecycleOwner = this
        binding.rvCouponList.layoutManager = LinearLayoutManager(this)
        binding.setCouponCodeViewModel(viewModel)
        binding.setCountDownTimerViewModel(countDownTimerViewModel)

        // A missing orderId extra becomes "0" rather than null.
        viewModel.mutableOrderId.value = intent.getStringExtra("orderId") ?: "0"
        // A missing extra parses as "[]", and malformed JSON is caught, so both leave an empty
        // medicine array instead of crashing the screen.
        viewModel.mutableJsonArrayMedicines.value = try {
            JSONArray(intent.getStringExtra("myMedicines") ?: "[]")
        } catch (e: Exception) {
            JSONArray()
        }

        binding.ivBack.setOnClickListener { finish() }
        binding.tvApply.setOnClickListener {
            // Null field text becomes "", so the view model always receives a trimmed, non-null
            // code.
            viewModel.couponSearchApply(binding.etCouponSearch.text?.toString()?.trim() ?: "")
        }

        // Only a CouponCodeDataModel payload opens the sheet; any other value is ignored. The
        // sheet gets this view model, so anything it applies goes through the same events.
        viewModel.showBottomSheetForOffer.observe(this, EventObserver { item: Any? ->
            if (item is CouponCodeDataModel) {
                val sheet = CouponCodeOfferBottomSheet()
                sheet.setParameters(this, item, viewModel, null)
                sheet.show(supportFragmentManager, "CouponCodeOfferBottomSheet")
            }
        })
        // A null position is skipped, and so is a list with no adapter attached yet.
        viewModel.notifyRvAdapter.observe(this, EventObserver { position: Int? ->
            if (position != null) binding.rvCouponList.adapter?.notifyItemChanged(position)
        })
        // Only the first value of the timer pair starts the countdown.
        viewModel.initCountDownTimerTriggerEvent.observe(this, EventObserver { timer ->
            if (timer != null) countDownTimerViewModel.start(timer.first)
        })
        countDownTimerViewModel.ftcTimeRemainingString.observe(this) { viewModel.ftcCounterTime.value = it }
        // A result is set only when both the event and couponRemoved are true. The screen stays
        // open, and the caller receives the extras when it finishes.
        viewModel.setActivityResult.observe(this) { removed ->
            if (removed == true && viewModel.couponRemoved.value == true) {
                setResult(Activity.RESULT_OK, Intent().putExtra("isAppliedOrRemoved", true).putExtra("couponRemoved", true))
            }
        }
        viewModel.showCouponDialog.observe(this, EventObserver { response ->
            if (response != null) showCouponDialog(response.first, response.second)
        })

        fetchCoupons()
    }

    /** The offers of this customer, page size 50, for the delivery pincode and algorithm variant. */
    private fun fetchCoupons() {
        val prefs = SharedPrefManager.getInstance()
        // A negative variant id is sent as null, so the request then carries no variant.
        val variantId = prefs.algoSpecificVariantId.toLong()
        viewModel.showLoader.value = true
        viewModel.ordersApi.getAllOffers(
            "application/json", viewModel.accessToken, prefs.loggedInUserId, 50, "android",
            "TM_ANDROID_V6.7.1", prefs.pincode.toString(), if (variantId < 0) null else variantId
        ).enqueue(viewModel.fetchCouponsResponse())
    }

    /**
     * 0: applied (the saving is shown, then the caller gets the offer); 2: applied with the minimum
     * cart notice; otherwise the reason it was not applied, and the list stays open.
     */
    private fun showCouponDialog(type: Int, result: CouponApplyResult?) {
        // Types 0 and 2 leave the screen only through their dialog's callback. Any other type
        // passes an empty callback, so the list stays open.
        when (type) {
            0 -> CommonFunc.successFtcDialog(
                this, result, countDownTimerViewModel.ftcTimeRemainingInMillis.value,
                viewModel.expiryServerFtcTime.value, viewModel.currentServerFtcTime.value
            ) { finishWithCoupon(result?.model) }
            2 -> CommonFunc.showPrescriptionOnlyPopUp(this, result) { finishWithCoupon(result?.model) }
            else -> CommonFunc.errorFtcDialog(this, result) {}
        }
    }

    private fun finishWithCoupon(model: CouponCodeDataModel?) {
        // Without a model, neither a result nor finish happens, and the screen stays open behind
        // the dialog.
        if (model == null) return
        // The match ignores case, so "COD" or "cod" gives 17. Any other mode, including null,
        // gives 16.
        val paymentMode = if (model.applicablePaymentMode.equals("cod", ignoreCase = true)) 17L else 16L
        setResult(
            Activity.RESULT_OK, Intent()
                .putExtra("isAppliedOrRemoved", true)
                .putExtra("couponOfferId", model.offerId?.toLongOrNull() ?: 0L)
                .putExtra("paymentMode", paymentMode)
        )
        finish()
    }
}
