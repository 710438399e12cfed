/*
 * Shows the payment-options screen for an order. onCreate copies the launching Intent's extras
 * into PaymentOptionsViewModel, adjusts the bill and coupon state, and asks the view model for
 * payment methods. From then on the screen reacts to LiveData events from the view model. Those
 * events open bottom sheets, expand or collapse the payment categories, run the confirm-order
 * loader, open the Payment screen and drive the FTC coupon countdown, which initFtcCountDownTimer
 * hands to CountDownTimerViewModel. SharedPrefManager supplies the experiment variants and the
 * session coupon. Back presses are ignored unless isDisableBackPress is false, and from the
 * order-status flow a changed payment method is returned to the caller as a result.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.OrderStatusActivity
import com.nordevel.truemeds.View.Payment
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.databinding.ActivityPaymentOptionBinding
import com.nordevel.truemeds.fragments.OrderDetailsFragment
import com.nordevel.truemeds.fragments.OrderStatusFragment
import com.nordevel.truemeds.model.ordertrack.LiveOrder
import com.nordevel.truemeds.mvvm.data.cart.CartBillDetailsModel
import com.nordevel.truemeds.mvvm.data.mixpanel.MxPaymentData
import com.nordevel.truemeds.mvvm.events.EventObserver
import com.nordevel.truemeds.mvvm.ui.bottomsheet.CartOrderDetailsBottomSheet
import com.nordevel.truemeds.mvvm.ui.bottomsheet.PaymentChangePaymentSelectionBottomSheet
import com.nordevel.truemeds.mvvm.ui.bottomsheet.PaymentUnseccussfulBottomSheet
import com.nordevel.truemeds.mvvm.viewmodel.CountDownTimerViewModel
import com.nordevel.truemeds.mvvm.viewmodel.PaymentOptionsViewModel
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.DateFormatter
import com.nordevel.truemeds.viewmodel.BaseActivity
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PaymentOptionActivity : BaseActivity() {

    /**
     * Created in onCreate before any observer can call initFtcCountDownTimer, which reads it;
     * touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var ftcViewModel: CountDownTimerViewModel
    /**
     * Method name passed in by the caller; onBackPressed compares it with the view model's current
     * choice to decide whether to return a result.
     */
    var lastSelectedPaymentMethod = ""
    /**
     * Set in onCreate from the session coupon or from the intent, and handed to the change-payment
     * bottom sheet.
     */
    var appliedCouponCode = ""
    var isPaymentSpecificCoupon = false

    /**
     * Lazy, so the ViewModelProvider lookup happens on first access in onCreate, after the
     * activity is attached; the instance is kept across configuration changes.
     */
    val viewModel: PaymentOptionsViewModel by lazy {
        ViewModelProvider(this).get(PaymentOptionsViewModel::class.java)
    }

    lateinit var binding: ActivityPaymentOptionBinding
    lateinit var context: Context
    /**
     * Assigned in onCreate from the "clicked_on_page" extra; the values "OrderStatus",
     * "OrderSummary" and "ReOrder" select different back and coupon behaviour.
     */
    lateinit var clickedOnPage: String

    /**
     * Id of the method passed in by the caller; 0 when the extra is absent.
     */
    var lastSelectedPaymentMethodId: Long = 0

    /**
     * Passed to getPaymentMethods; false unless the caller sets "include_cod".
     */
    var includeCod = false
    /**
     * Last countdown length computed by the FTC UI handler, in milliseconds.
     */
    var millis = 0L
    /**
     * Keeps a second observer off ftcTimeRemainingString when initFtcCountDownTimer runs again in
     * the same activity.
     */
    private var ftcObserverAdded = false

    /**
     * The timer starts only once per ViewModel and the observer is added once per activity, so
     * repeat calls neither add a second observer nor restart the count. The expiry label is shown
     * for variant B, and for variant C only when an FTC coupon code is stored. Any other variant
     * stops the timer.
     */
    fun initFtcCountDownTimer(mMillis: Long) {
        if (!ftcObserverAdded) {
            ftcObserverAdded = true
            ftcViewModel.ftcTimeRemainingString.observe(this, Observer {
                // Each tick's text is copied into the page view model, so it always holds the
                // current countdown text.
                viewModel.ftcCounterTime.value = it
                if (it.isNotEmpty()) {
                    // The variant checks run only while the label is hidden; once it is visible,
                    // later ticks only update ftcCounterTime.
                    if (binding.tvOfferExpiry.visibility == View.GONE) {
                        if (SharedPrefManager.getInstance().ftcCouponUrgencyVariant == "B") {
                            binding.tvOfferExpiry.visibility = View.VISIBLE
                        } else if (SharedPrefManager.getInstance().ftcCouponUrgencyVariant == "C") {
                            // Variant C shows the label only when the stored coupon code equals
                            // one of the two FTC constants; a null code leaves it hidden while the
                            // timer keeps running.
                            if (SharedPrefManager.getInstance().couponCode != null) {
                                if (SharedPrefManager.getInstance().couponCode == Constants.FTC_COUPON_CODE || SharedPrefManager.getInstance().couponCode == Constants.FTC_COUPON_CODE_1)
                                    binding.tvOfferExpiry.visibility = View.VISIBLE
                            }
                        } else ftcViewModel.stop()
                    }
                }
            })
        }
        if (ftcViewModel.countDownTimer == null) {
            ftcViewModel.start(mMillis)
        }
    }

    override fun onBackPressed() {
        // isDisableBackPress is compared with false, so both true and a value that was never set
        // (null) fall to the else branch, and the press is ignored.
        when (viewModel.isDisableBackPress.value) {
            false -> {
                // While the confirm-order loader is visible, back only hides it and leaves the
                // screen open.
                if (binding.clConfirmOrderLoader.isShown) {
                    binding.clConfirmOrderLoader.visibility = View.GONE
                }else
                {
                    // return to previous payment option screen with updated payment option
                    if (clickedOnPage == "OrderStatus") {
                            // returning same payment option as we came
                        if (lastSelectedPaymentMethod == null && lastSelectedPaymentMethod.equals("null")) {
                            super.onBackPressed()
                        } else {
                            // The method is the same as on entry, so there is nothing to report
                            // and the normal back path runs.
                            if (lastSelectedPaymentMethod == viewModel.lastPaymentMethodSelected.value) {
                                super.onBackPressed()
                            } else {
                                 //return new selected payment option value
                                val intent = Intent(this, OrderStatusActivity::class.java)
                                intent.putExtra("last_selected_payment_method", viewModel.lastPaymentMethodSelected.value)
                                intent.putExtra("last_selected_payment_method_id", viewModel.lastPaymentMethodSelectedId.value)
                                intent.putExtra("last_selected_payment_method_url", viewModel.lastPaymentMethodSelectedIconUrl.value)
                                setResult(124, intent)
                                finish()
                            }
                        }
                    }else
                    {
                        // From any other page the choice is not returned.
                        super.onBackPressed()
                    }

                }
            }
            else -> {
                return // don't execute onBackPressed when progress is shown
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Kept for the payment-page Intent that goToPaymentActivityEvent builds later.
        this.context = this

        // Inflates the layout and binds the lazily created view model, so layout expressions can
        // read its LiveData.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_option)
        binding.viewModel = viewModel

        // handel ftc experiment
        ftcViewModel = ViewModelProvider(this).get(CountDownTimerViewModel::class.java)


        // Without a lifecycle owner the binding does not observe LiveData, so bound views would
        // not refresh when the view model changes them.
        binding.lifecycleOwner = this

        // Dark status-bar icons on a white bar need API 23; any failure here is swallowed and the
        // default bar stays.
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            }
        } catch (ignored: Exception) {
        }

        // The caller can ask for a failed-payment notice; the sheet is not cancelable, so back
        // presses and outside taps do not dismiss it.
        if(intent.getBooleanExtra("display_payment_unsuccessful", false)){
            viewModel.paymentUnsuccessful.value = intent.getBooleanExtra("display_payment_unsuccessful", false)
            val paymentUnseccussfulBottomSheet = PaymentUnseccussfulBottomSheet()
            paymentUnseccussfulBottomSheet.isCancelable = false
            paymentUnseccussfulBottomSheet.show(supportFragmentManager, "Unsuccessful_BottomSheet")
        }

        if (intent.getStringExtra("clicked_on_page") != null || intent.getStringExtra("clicked_on_page") != "") {
            // The nullable cast followed by toString turns a missing extra into the text "null".
            clickedOnPage = (intent.getStringExtra("clicked_on_page") as String?).toString()
            viewModel.clickedPage.value = clickedOnPage
        }

        includeCod = intent.getBooleanExtra("include_cod", false)

        // Integer extras default to 0 and are stored as text, so a missing patient id becomes "0";
        // the pin code below works the same way.
        viewModel.patientID.value = intent.getIntExtra("patientId", 0).toString()
        viewModel.patientType.value = intent.getStringExtra("patientType")
        viewModel.patientAge.value = intent.getStringExtra("patientAge")
        viewModel.patientGender.value = intent.getStringExtra("patientGender")
        viewModel.cityName.value = intent.getStringExtra("shippingCity")
        viewModel.stateName.value = intent.getStringExtra("shippingState")
        viewModel.pinCode.value = intent.getIntExtra("shippingPinCode", 0).toString()
        viewModel.addressType.value = intent.getStringExtra("addressType")
        viewModel.noOfItems.value = intent.getIntExtra("noOfItems", 0)
        viewModel.currentOrderStatus.value = intent.getStringExtra("currentOrderStatus")
        viewModel.currentOrderStatusId.value = intent.getIntExtra("currentOrderStatusId", 0)
        // The arrays overwrite the view model's values only when present, so a missing extra keeps
        // what the view model already holds.
        val itemNames = intent.getStringArrayExtra("itemNames")
        if (itemNames != null) viewModel.itemNames = itemNames
        val productIds = intent.getStringArrayExtra("productIds")
        if (productIds != null) viewModel.productIds = productIds
        viewModel.isRxRequired.value = intent.getBooleanExtra("rxRequired", false)
        viewModel.isOtcAdded = intent.getBooleanExtra("isOtcAdded", false)
        viewModel.isChronicAdded = intent.getBooleanExtra("isChronicAdded", false)
        viewModel.isGenericAdded = intent.getBooleanExtra("isGenericAdded", false)
        viewModel.totalOutOfStockCount.value = intent.getIntExtra("totalOutOfStockCount", 0)
        viewModel.prescUploadedCount.value = intent.getIntExtra("only_prescription_uploaded_count", 0)

        viewModel.trackPurchaseEvents = (intent.getStringExtra("track_purchase_events") as String?).toString()

        // toString on a missing extra yields the text "null"; onBackPressed later compares this
        // value with the view model's selection.
        lastSelectedPaymentMethod = intent.getStringExtra("last_selected_payment_method").toString()
        viewModel.lastPaymentMethodSelected.value = lastSelectedPaymentMethod

        // Defaults to 0 when the caller sends no id.
        lastSelectedPaymentMethodId = intent.getLongExtra("last_selected_payment_method_id", 0)
        viewModel.lastPaymentMethodSelectedId.value = lastSelectedPaymentMethodId

        viewModel.trackPurchaseEvents = (intent.getStringExtra("track_purchase_events") as String?).toString()
        // Replaces billDetails only when the caller sent one; otherwise the amount and coupon
        // steps below use the view model's existing billDetails.
        if (intent.getParcelableExtra<Parcelable?>("bill_details") != null) {
            viewModel.billDetails = intent.getParcelableExtra("bill_details")!!
        }

        // Uses "main" as the page section when the caller passes none.
        if(intent.getStringExtra("page_section") != null)
        {
            viewModel.pageSection.value = intent.getStringExtra("page_section")
        }else
        {
            viewModel.pageSection.value = "main"
        }

        // Parses the JSON item list with the TypeToken subclass so Gson keeps the
        // List<MXItemOrderPlaced?> element type; malformed JSON is swallowed and mxItemsPlaced
        // keeps its previous value.
        if (intent.hasExtra("item_order_added") && intent.getStringExtra("item_order_added") != null) {
            try {
                viewModel.mxItemsPlaced = Gson().fromJson(intent.getStringExtra("item_order_added"), MxItemOrderPlacedListType().type)
            } catch (e: Exception) {

            }
        }

        // The remaining extras default to 0, 0.0 or false when absent.
        viewModel.addMoreForCod.value = intent.getDoubleExtra("addMoreForCod", 0.0)
        viewModel.paymentRestrictedType.value = intent.getIntExtra("payment_restricted_type", 0)
        viewModel.restrictCod = intent.getBooleanExtra("restrictCod", false)
        viewModel.isReorder.value = intent.getBooleanExtra("is_reorder", false)
        viewModel.payableAmountButtonText = intent.getBooleanExtra("payable_amount_text", false)
        viewModel.onlyPrescription = intent.getBooleanExtra("only_prescription", false)
        // Later parsed with toLong when opening the payment page, so it must hold digits; a
        // missing extra becomes "null".
        viewModel.orderId = intent.getStringExtra("orderId").toString()
        isPaymentSpecificCoupon = intent.getBooleanExtra("isPaymentSpecificCoupon", false)
        viewModel.isPaymentSpecificCoupon.value = isPaymentSpecificCoupon
        // coupon
        if (clickedOnPage == "OrderSummary" || clickedOnPage == "ReOrder") {
            if (SharedPrefManager.getInstance().sessionCouponModel != null) {
                appliedCouponCode = SharedPrefManager.getInstance().couponCode
                viewModel.appliedCouponCode.value = appliedCouponCode
            }
        } else {
            appliedCouponCode = intent.getStringExtra("couponAppliedName").toString()
            viewModel.appliedCouponCode.value = appliedCouponCode
        }
        // coupon

        // payable amount and set cart bill detail
        val numberFormat = CommonFunc.getNumberFormat()

        // A coupon whose name contains "UPI" keeps its discount only while the selected method is
        // exactly "UPI". For example, a coupon named "UPI50" with the method "CARD" has its
        // couponCodeDiscount set to 0.0 before the amounts are published.
        if (viewModel.billDetails.couponAppliedName != null) {
            if (viewModel.billDetails.couponAppliedName?.contains("UPI") == true) {
                if (viewModel.lastPaymentMethodSelected.value != "UPI") {
                    viewModel.billDetails.couponCodeDiscount = 0.0
                }
            }
        }

        // Publishes the raw payable amount, a text version formatted with CommonFunc's number
        // format, and a LiveData wrapping the same billDetails object, which the payment-page
        // launch reads later.
        viewModel.payableAmountLiveData.value = viewModel.billDetails.totalPayableAmount
        viewModel.totalPayableAmountLiveData.value = java.lang.String.format("\u20b9%s", numberFormat.format(viewModel.billDetails.totalPayableAmount))
        viewModel.cartBillDetails = MutableLiveData(viewModel.billDetails)

        // handel ftc exp
        if (SharedPrefManager.getInstance().prefPspExperimentVariant == "B") {
            if (SharedPrefManager.getInstance().isFtc) {
                if (SharedPrefManager.getInstance().sessionCouponModel != null) {
                    // !! throws if a session coupon exists with a null coupon_code_applied.
                    if (SharedPrefManager.getInstance().sessionCouponModel!!.coupon_code_applied!!) {
                        if (Constants.FTC_COUPON_CODE.isNotEmpty() && SharedPrefManager.getInstance().sessionCouponModel!!.coupon_code == Constants.FTC_COUPON_CODE) {
                            viewModel.showFtcCouponTimer.value = true
                        } else if (Constants.FTC_COUPON_CODE_1.isNotEmpty() && SharedPrefManager.getInstance().sessionCouponModel!!.coupon_code == Constants.FTC_COUPON_CODE_1) {
                            viewModel.showFtcCouponTimer.value = true
                        }
                        viewModel.couponCodeApplied.value = SharedPrefManager.getInstance().sessionCouponModel!!.coupon_code
                    }
                }

            } else {
                if (SharedPrefManager.getInstance().sessionCouponModel != null) {
                    viewModel.couponCodeApplied.value = SharedPrefManager.getInstance().sessionCouponModel!!.coupon_code
                }

            }
        } else if (SharedPrefManager.getInstance().prefPspExperimentVariant!!.equals("C")) {
            if (SharedPrefManager.getInstance().isFtc) {
                if (SharedPrefManager.getInstance().sessionCouponModel != null) {
                    if (SharedPrefManager.getInstance().sessionCouponModel!!.coupon_code_applied!!) {
                        if (Constants.FTC_COUPON_CODE.isNotEmpty() && SharedPrefManager.getInstance().sessionCouponModel!!.coupon_code == Constants.FTC_COUPON_CODE) {
                            viewModel.showFtcCouponTimer.value = true
                        } else if (Constants.FTC_COUPON_CODE_1.isNotEmpty() && SharedPrefManager.getInstance().sessionCouponModel!!.coupon_code == Constants.FTC_COUPON_CODE_1) {
                            viewModel.showFtcCouponTimer.value = true
                        }
                        viewModel.couponCodeApplied.value = SharedPrefManager.getInstance().sessionCouponModel!!.coupon_code
                    }
                }

            } else {
                if (SharedPrefManager.getInstance().sessionCouponModel != null) {
                    viewModel.couponCodeApplied.value = SharedPrefManager.getInstance().sessionCouponModel!!.coupon_code
                }

            }
        }

        // Starts loading the payment methods. Results come back through the view-model events
        // observed below. LiveData hands a stored value to an observer once it becomes active, so
        // registering the observers after this call still receives them.
        viewModel.getPaymentMethods(includeCod)

        // Sends the toolbar back icon through the same blocking and result logic as the system
        // back key.
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // scroll smoothly to the bottom when a FAQ group expands
        binding.elvFAQ.setOnGroupExpandListener {
            binding.scrollView.postDelayed({
                binding.scrollView.smoothScrollTo(0, binding.clFAQ.bottom)
            }, 50)
        }

        // Only hides the confirm-order loader, returning to the options after a failed
        // confirmation.
        binding.btnTryAgain.setOnClickListener {
            if (binding.clConfirmOrderLoader.isShown) {
                binding.clConfirmOrderLoader.visibility = View.GONE
            }

        }

        viewModel.isNetWorkErrorToastEvent.observe(this, EventObserver {
            // Ignores an event with null content.
            it ?: return@EventObserver
            // The OK action leaves through onBackPressed, so back blocking and the result logic
            // still apply; the lambda returns null as the callback's result.
            Constants.dialogOneButtons(this, getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet),
                    getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION) {
                onBackPressed()
                null
            }
        })

        viewModel.launchOrderDetailsBs.observe(this, EventObserver {
            // Builds the argument bundle that CartOrderDetailsBottomSheet receives, keyed by the
            // strings below; TotalPayableAmount is added only when payableAmountLiveData has a
            // value.
            if (it != null) {
                try {
                    val bundle = Bundle()
                    bundle.putDouble("TotalMRP", it.totalMrp)
                    bundle.putDouble("TotalDeliveryCharge", it.deliveryCharge)
                    bundle.putDouble("TotalAmount", it.totalAmount)
                    bundle.putDouble("TotalCouponDiscount", it.couponCodeDiscount)
                    bundle.putString("couponAppliedName", it.couponAppliedName)
                    bundle.putDouble("TotalDiscount", it.totalDiscount)
                    bundle.putDouble("bundle_key_delivery_charge_on_amount", it.deliveryChargeOnAmount)
                    bundle.putDouble("SellerPackagingCharges", it.sellerPackagingCharges)
                    bundle.putDouble("TotalSellingAmount", it.totalOnlySellingPrice)
                    bundle.putDouble("TmReward", it.tmReward)
                    bundle.putDouble("TmCredit", it.tmCredit)
                    if (viewModel.payableAmountLiveData.value != null) {
                        bundle.putDouble("TotalPayableAmount", viewModel.payableAmountLiveData.value!!.toDouble())
                    }
                    try {
                        // An analytics failure is printed and does not stop the sheet from
                        // opening. The selling-price argument is totalMrp minus totalDiscount; for
                        // example, 500.0 - 120.0 gives "380.0".
                        mixPanelEvent.sendViewBillClickedEventToMixpanel(
                                "psp",
                                it.tmCredit.toString(),
                                it.tmReward.toString(),
                                it.totalMrp.toString(),
                                (it.totalMrp - it.totalDiscount).toString(),
                                "${it.deliveryChargeOnAmount}",
                                "${it.sellerPackagingCharges}",
                                it.couponCodeDiscount.toString(),
                                it.couponAppliedName,
                                it.totalDiscount.toString(),
                                viewModel.payableAmountLiveData.value.toString(),
                                viewModel.orderId)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val cartOrderDetailsBottomSheet = CartOrderDetailsBottomSheet()
                    cartOrderDetailsBottomSheet.isCancelable = true
                    cartOrderDetailsBottomSheet.arguments = bundle
                    cartOrderDetailsBottomSheet.show(supportFragmentManager, "PaymentOptionsBottomSheet")
                } catch (ignored: Exception) {

                }
            }
        })

        // The event pairs the tapped item with its position, converted to Int. The sheet shares
        // this activity's view model, so its changes reach the same LiveData this screen uses.
        viewModel.launchChangePaymentSelectionPopup.observe(this, EventObserver {
            when {
                it != null -> {
                    val item = it.first
                    val position = it.second.toInt()
                    val paymentChangePaymentBottomSheet = PaymentChangePaymentSelectionBottomSheet().apply {
                        this.item = item
                        this.position = position
                        this.viewModel = this@PaymentOptionActivity.viewModel
                        this.couponCode = appliedCouponCode
                        this.clickedOnPage = this@PaymentOptionActivity.clickedOnPage
                        isCancelable = true
                    }
                    paymentChangePaymentBottomSheet.show(supportFragmentManager, "Payment_Change_BottomSheet")
                }
            }
        })

        // set Ftc Coupon timer visibility
        viewModel.eventUpdateFtcCouponUi.observe(this, EventObserver {
            // Posting to the main looper runs the block after the current dispatch, on the main
            // thread that the setValue calls below require.
            Handler(Looper.getMainLooper()).post {
                viewModel.apply {
                    // Sets the three FTC flags. With variant "B" and a non-empty coupon list, the
                    // section and the timer are shown, and the coupon counts as applied when the
                    // stored code equals the first entry's code, ignoring case. Variant "C" shows
                    // the section without the timer flag. Variant "A" in any case, a null variant,
                    // or a null or empty list clears all three.
                    if (SharedPrefManager.getInstance().ftcCouponUrgencyVariant != null) {
                        if (!SharedPrefManager.getInstance().ftcCouponUrgencyVariant.equals("A", true)) if (viewModel.ftcCouponList.value != null) {
                            if (viewModel.ftcCouponList.value!!.isNotEmpty()) {
                                viewModel.isShowFtc.value = true
                                viewModel.isShowFtcTimer.value = SharedPrefManager.getInstance().ftcCouponUrgencyVariant.equals("B", true)
                                viewModel.isFtcCouponApplied.value =
                                    SharedPrefManager.getInstance().couponCode != null && SharedPrefManager.getInstance().couponCode.equals(viewModel.ftcCouponList.value!![0].coupon_code, true)
                            } else {
                                viewModel.isShowFtc.value = false
                                viewModel.isShowFtcTimer.value = false
                                viewModel.isFtcCouponApplied.value = false
                            }
                        } else {
                            viewModel.isShowFtc.value = false
                            viewModel.isShowFtcTimer.value = false
                            viewModel.isFtcCouponApplied.value = false
                        } else {
                            viewModel.isShowFtc.value = false
                            viewModel.isShowFtcTimer.value = false
                            viewModel.isFtcCouponApplied.value = false
                        }
                    } else {
                        viewModel.isShowFtc.value = false
                        viewModel.isShowFtcTimer.value = false
                        viewModel.isFtcCouponApplied.value = false
                    }
                }
                // check if ftc user not.
                if (!SharedPrefManager.getInstance().isFtc) {
                    binding.tvOfferExpiry.visibility = View.GONE
                    return@post
                }

                // visibility handel if ftc coupon code applied.
                if (SharedPrefManager.getInstance().sharedPreferences.contains("Pref_FTC_Coupon_Urgency")) {
                    for (model in viewModel.ftcCouponList.value!!) {
                        // A coupon matching neither FTC constant hides the label, and the loop
                        // moves on to the next entry.
                        if (Constants.FTC_COUPON_CODE.isEmpty() || model.coupon_code != Constants.FTC_COUPON_CODE) {
                            if (Constants.FTC_COUPON_CODE_1.isEmpty() || model.coupon_code != Constants.FTC_COUPON_CODE_1) {
                                binding.tvOfferExpiry.visibility = View.GONE
                                continue
                            }
                        }
                        // Variant B uses the server expiry and server current time held in the
                        // view model; variant C uses the stored variant-C expiry and the device
                        // clock.
                        if (SharedPrefManager.getInstance().ftcCouponUrgencyVariant == "B") {
                            millis = DateFormatter.convertEpochTimeStampToDateMillis(
                                viewModel.expiryServerFtcTime.value,
                                viewModel.currentServerFtcTime.value
                            ).toLong()
                            // isFtcCouponApplied is set on every branch above, so !! finds a
                            // value. A positive millis with the coupon applied starts the
                            // countdown, and return@post ends the loop so later entries cannot
                            // hide the label again. A zero or negative value hides the label and
                            // the loop continues.
                            if (millis > 0 && viewModel.isFtcCouponApplied.value!!) {
                                initFtcCountDownTimer(millis)
                                return@post
                            } else {
                                binding.tvOfferExpiry.visibility = View.GONE
                            }
                        } else if (SharedPrefManager.getInstance().ftcCouponUrgencyVariant == "C") {
                            millis = DateFormatter.convertEpochTimeStampToDateMillis(
                                SharedPrefManager.getInstance().ftcVariantCCouponExpiryTime,
                                System.currentTimeMillis()
                            ).toLong()
                            if (millis > 0 && viewModel.isFtcCouponApplied.value!!) {
                                initFtcCountDownTimer(millis)
                                return@post
                            } else {
                                binding.tvOfferExpiry.visibility = View.GONE
                            }
                        } else binding.tvOfferExpiry.visibility = View.GONE
                    }
                } else {
                    binding.tvOfferExpiry.visibility = View.GONE
                }
            }
        })

        // Shows the success panel over a fixed background colour and spins the loader icon around
        // its centre, one turn every 5000 ms, until the hide event clears the animation.
        viewModel.evenConfirmOrderProgressBar.observe(this, EventObserver {
            binding.clOrderSuccess.visibility = View.VISIBLE
            binding.clOrderFailed.visibility = View.GONE

            binding.clConfirmOrderLoader.setBackgroundColor(Color.parseColor("#72C187"))

            val rotate = RotateAnimation(
                0F,
                360F,
                Animation.RELATIVE_TO_SELF,
                .5f,
                Animation.RELATIVE_TO_SELF,
                .5f
            )
            rotate.duration = 5000
            rotate.repeatCount = Animation.INFINITE
            rotate.interpolator = LinearInterpolator()
            rotate.start()
            binding.ivConfirmOrderLoader.startAnimation(rotate)

            binding.clConfirmOrderLoader.visibility = View.VISIBLE

        })

        viewModel.eventHideConfirmOrderProgressBar.observe(this, EventObserver {
            // The event content is cast to Boolean; true means the order was confirmed.
            val success: Boolean = it as Boolean
            try {
                // orderConfirmedFailed is posted true on both outcomes.
                viewModel.orderConfirmedFailed.postValue(true)

                // Stops the rotation started by evenConfirmOrderProgressBar.
                binding.ivConfirmOrderLoader.clearAnimation()
                if (success) {
                    binding.ivConfirmOrderLoader.visibility = View.INVISIBLE
                    binding.ivConfirmOrderTick.visibility = View.VISIBLE
                    binding.tvConfirmOrderMessage.text = getString(R.string.order_placed)

                    // After 2000 ms, so the tick and message stay visible for a moment, opens
                    // order status for this order. finishAffinity then closes this activity and
                    // those below it with the same affinity, so back cannot return to checkout.
                    // OrderStatusFragment.clicked_on_page is a static field, set before the
                    // launch.
                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            OrderStatusFragment.clicked_on_page = "psp"
                            startActivity(
                                Intent(this, OrderStatusActivity::class.java)
                                    .putExtra("orderId", viewModel.orderId)
                                    .putExtra("isDashboardRedirectAllowed", true)
                            )
                            finishAffinity()
                        } catch (e: Exception) {
                        }
                    }, 2000)

                } else {
                    // On failure, back handling is enabled again and the failed panel replaces the
                    // success panel.
                    viewModel.isDisableBackPress.value = false
                    binding.clOrderSuccess.visibility = View.GONE
                    binding.clOrderFailed.visibility = View.VISIBLE
                    binding.clConfirmOrderLoader.setBackgroundColor(Color.parseColor("#FFFFFF"))
                }
            } catch (e: Exception) {
            }
        })


        /* hide the progress view */
        viewModel.eventHideProgressBar.observe(this, EventObserver {
            // Hides the initial loading overlay.
            binding.clProgress.visibility = View.GONE
        })

        viewModel.codApiCallSuccess.observe(this, {
            // reloadData asks OrderStatusActivity to refresh. onBackPressed then leaves through
            // the usual path, which returns a result when the method changed and the user came
            // from the order-status page.
            if (it) {
                OrderStatusActivity.reloadData = true
                onBackPressed()
            }
        })


        viewModel.eventButtonViewMoreClicked.observe(this, EventObserver {
            try {
                // The state before this click; a null value counts as collapsed.
                val viewExpanded = viewModel.viewExpanded.value == true
                // check if totalPaymentOptionsList is not null
                viewModel.totalPaymentOptionsList?.let { totalList ->
                    if (viewExpanded) {
                        if (viewModel.paymentOptionsVisibleMutableLiveData.value?.get(0)?.paymentCategory == "UPI") {
                            if (viewModel.paymentOptionsVisibleMutableLiveData.value?.get(0)?.paymentOptions?.get(0)?.isPaymentMethodSelected == true) {
                                viewModel.paymentOptionsVisibleMutableLiveData.postValue(totalList.subList(0, 1))
                            } else
                                viewModel.paymentOptionsVisibleMutableLiveData.postValue(totalList.subList(0, 2))
                        } else
                            viewModel.paymentOptionsVisibleMutableLiveData.postValue(totalList.subList(0, 2))
                        // postValue applies on a later main-thread pass, so this size check reads
                        // the list that was visible before the collapse.
                        if (viewModel.paymentOptionsVisibleMutableLiveData.value!!.size > 2) {
                            viewModel.viewOtherPaymentOptions.postValue(getString(R.string.show_other_payment_options))
                        }
                    } else {
                        // Expanding shows every category and relabels the button.
                        viewModel.paymentOptionsVisibleMutableLiveData.postValue(totalList)
                        viewModel.viewOtherPaymentOptions.postValue("View Less")
                    }
                    // Flips the stored state for the next click.
                    viewModel.viewExpanded.postValue(!viewExpanded)
                }
            } catch (e: Exception) {

            }
        })

        // open the payment page
        viewModel.goToPaymentActivityEvent.observe(this, EventObserver {
            if (it != null) {
                // Locale.US symbols keep a dot as the decimal separator on any device, and "#0.00"
                // always writes two decimals; for example, 1234.5 becomes "1234.50" and 0.5
                // becomes "0.50".
                val fc_symbols = DecimalFormatSymbols(Locale.US)
                val fc = DecimalFormat("#0.00", fc_symbols)
                val liveOrder = LiveOrder()
                // toLong has no surrounding catch here, so orderId must be numeric.
                liveOrder.setOrderId(viewModel.orderId.toLong())
                liveOrder.setReorder(viewModel.isReorder.value!!)
                // The status comes from OrderDetailsFragment's static currentOrderStatus, not from
                // this screen's currentOrderStatusId extra.
                liveOrder.setStatusId(OrderDetailsFragment.currentOrderStatus)
                // Locale.ROOT keeps the uppercased method name independent of the device language.
                liveOrder.setPaymentMethod(CommonFunc.getPaymentMethod(viewModel.lastPaymentMethodSelected.value.toString()).uppercase(Locale.ROOT))
                // The payment screen receives the order id, the formatted amount, the bill, the
                // method and the LiveOrder serialised to JSON.
                startActivity(Intent(context, Payment::class.java)
                        .putExtra("ID", viewModel.orderId)
                        .putExtra("payable_amount", fc.format(viewModel.cartBillDetails.value?.totalPayableAmount))
                        .putExtra("moduleName", "Psp")
                        .putExtra("bill_details", viewModel.cartBillDetails.value)
                        .putExtra("last_selected_payment_method_id", viewModel.lastPaymentMethodSelectedId.value)
                        .putExtra("couponAppliedName", viewModel.appliedCouponCode.value)
                        .putExtra("paymentMethod", CommonFunc.getPaymentMethod(viewModel.lastPaymentMethodSelected.value.toString()).uppercase(Locale.ROOT))
                        .putExtra("live_order", Gson().toJson(liveOrder)))
                // finish only schedules destruction, so the analytics block below still runs.
                finish()

                try {
                    // mixpanel event for payment page visited
                    val paymentMethodForMixpanel = viewModel.lastPaymentMethodSelected.value.toString()
                    val isReOrder = viewModel.isReorder.value
                    val totalMrp = viewModel.billDetails.totalMrp
                    val totalDiscount = viewModel.billDetails.totalDiscount
                    val sellerPackagingCharges = viewModel.billDetails.sellerPackagingCharges
                    val deliveryChargeOnAmount = viewModel.billDetails.deliveryChargeOnAmount
                    val couponCodeDiscount = viewModel.billDetails.couponCodeDiscount
                    val tmCredit = viewModel.billDetails.tmCredit
                    val tmReward = viewModel.billDetails.tmReward
                    val currentDeliveryStatus = viewModel.currentOrderStatus.value
                    val paymentData = MxPaymentData(
                            paymentMethodForMixpanel,
                            isReOrder,
                            totalMrp,
                            totalDiscount,
                            sellerPackagingCharges,
                            deliveryChargeOnAmount,
                            couponCodeDiscount,
                            tmCredit,
                            tmReward,
                            currentDeliveryStatus
                    )
                    AppController.getInstance().mixPanelEvent.sendPaymentPageVisitedEventToMixpanel(
                            "psp",
                            "",
                            fc.format(viewModel.cartBillDetails.value?.totalPayableAmount),
                            viewModel.orderId,
                            paymentData)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

    }


}
