/*
 * Runs the payment-selection screen: it copies the launch extras into the shared view model, wires
 * the views and LiveData observers, and turns view-model events into bottom sheets, pop-ups, the
 * Amazon Pay authorization flow or a launch of the payment screen. onCreate fills order id,
 * post-order state and the last-selection fields through getIntentData before it calls
 * viewModel.getOnCreateData and attaches observers. Payment outcomes come back to
 * paymentActivityLauncher as result codes and lead to a retry sheet, a full failure screen or the
 * order-placed animation. onOrderPlacedChanged plays that animation and then opens
 * OrderStatusActivity in a fresh task. The Amazon link makes a code verifier in performAmazonLogin
 * and uses it again in onActivityResult, so the two must pair up.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.amazon.android.amazonpay.api.AmazonPay
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonAuthorizationResponse
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.nordevel.salt.callbacks.BackArrowClickCallback
import com.nordevel.salt.callbacks.FaqEventListener
import com.nordevel.salt.models.BillDetailsModel
import com.nordevel.salt.models.FaqModel
import com.nordevel.salt.models.MobileSectionHeadersModel
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.Toast
import com.nordevel.salt.views.tooltip.TooltipBuilder
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.OrderStatusActivity
import com.nordevel.truemeds.data.model.home.PrivacyPolicyBottomSheetModel
import com.nordevel.truemeds.data.model.mixpanel.MxViewBillClicked
import com.nordevel.truemeds.data.model.orderflow.PriceLockInfo
import com.nordevel.truemeds.data.model.psp.PaymentMethodResponse
import com.nordevel.truemeds.data.utils.PopUpCallback
import com.nordevel.truemeds.data.utils.PopUpManager
import com.nordevel.truemeds.data.utils.PopUpType
import com.nordevel.truemeds.databinding.ActivityPaymentSelectionBinding
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxRetryPaymentButtonClicked
import com.nordevel.truemeds.presentation.bottomsheet.PaymentFailureBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.PaymentSelectionChangeBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.PaymentUnsuccessfulBottomsheet
import com.nordevel.truemeds.presentation.bottomsheet.ViewBillDetailsBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.home.CommunicationBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.ordersummary.PriceLockInfoBottomSheet
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.AmazonPayUtils
import com.nordevel.truemeds.presentation.utils.BundleConstants
import com.nordevel.truemeds.presentation.utils.CommonFunc
import com.nordevel.truemeds.presentation.utils.viewBinding
import com.nordevel.truemeds.presentation.viewmodel.PaymentSelectionViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import com.nordevel.truemeds.presentation.viewmodel.events.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Payment options screen whose state lives in PaymentSelectionViewModel; the activity only reads
 * that state, reacts to its events and starts the payment, failure, success and order status
 * screens.
 */
@AndroidEntryPoint(BasePSPActivity::class)
class PaymentSelectionActivity : Hilt_PaymentSelectionActivity() {
    /**
     * onCreate sets its root as the content view and gives it the view model and this activity as
     * lifecycle owner, so data-bound views follow the LiveData.
     */
    val binding by viewBinding(ActivityPaymentSelectionBinding::inflate)
    /**
     * ViewModelProvider(this) scopes the view model to this activity, so it outlives configuration
     * changes; onCreate also assigns it to baseViewModel.
     */
    private val viewModel: PaymentSelectionViewModel by lazy {
        ViewModelProvider(this)[PaymentSelectionViewModel::class.java]
    }
    // 126: payment failed, 127: payment succeeded, 128: payment pending
    private var paymentActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // On failure, isPostOrder is read again from this activity's own intent. Before posting,
        // each failure adds one to the counter; after posting, the counter stays and COD is
        // enabled instead. Example before posting: first failure moves the counter from 0 to 1 and
        // shows the retry sheet; a second failure makes it 2 and opens PaymentFailureActivity.
        if (it != null && it.resultCode == 126) {
            viewModel.isPostOrder = intent.getBooleanExtra("is_post_order", false)
            if (!viewModel.isPostOrder) {
                viewModel.paymentFailedCounter++
            } else {
                viewModel.addCOD = true
            }
            if (viewModel.isPostOrder) {
                // After posting, the method list is reloaded so the COD option enabled just above
                // can appear.
                viewModel.reloadPaymentMethodsOnPageResumed()
            }

            if (viewModel.paymentFailedCounter <= 1) {
                // Header and description come from shared preferences, so the sheet shows whatever
                // text was stored there last.
                val header = SharedPrefManager.getInstance().paymentFailMessageHeader
                val desc = SharedPrefManager.getInstance().paymentFailMessageDesc
                // Retry logs its analytics event and then reopens the payment screen with the same
                // order.
                val retryPaymentEvent = {
                    retryPaymentAndRedirect()
                }
                // Logs the use-another-mode event; after posting it reloads the methods a second
                // time, so the list matches the latest server state.
                val useAnotherPaymentModeEvent = {
                    sendUseAnotherPaymentModeEvent()
                    if (viewModel.isPostOrder) {
                        viewModel.reloadPaymentMethodsOnPageResumed()
                    }
                }
                val fragment = PaymentFailureBottomSheet(
                    header,
                    desc,
                    retryPaymentEvent,
                    useAnotherPaymentModeEvent
                )
                // The sheet is tied to the activity's fragment manager; its two lambdas call back
                // into this activity.
                fragment.show(supportFragmentManager, "Payment failed bottom sheet")
            } else if (viewModel.paymentFailedCounter > 1) {
                // From the second failure on, a full-screen failure activity is shown; the user's
                // choice comes back through paymentFailureActivityLauncher.
                val paymentFailureActivityIntent = Intent(this, PaymentFailureActivity::class.java)
                paymentFailureActivityIntent.putExtra("header",  SharedPrefManager.getInstance().paymentFailMessageHeader)
                paymentFailureActivityIntent.putExtra("desc", SharedPrefManager.getInstance().paymentFailMessageDesc)
                paymentFailureActivityLauncher.launch(paymentFailureActivityIntent)
            }
        } else if (it != null && it.resultCode == 127) {
            // Success goes to the order-placed animation with the payment marked successful.
            viewModel.showSuccessAnimationAndRedirectToOrderStatus(true, isPaymentSuccessful = true)
        } else if (it != null && it.resultCode == 128) {
            // Both pending flags are set before the animation starts, because onOrderPlacedChanged
            // reads them to choose placing_order.json over order_placed.json.
            viewModel.setOrderPlacedViaPaymentPendingFlow(true)
            viewModel.setPaymentPending(true)
            viewModel.showSuccessAnimationAndRedirectToOrderStatus(true, isPaymentSuccessful = false)
        }else if (it != null && it.resultCode == 129) {

        }
    }
    /**
     * Request code passed to AmazonPay.startAuthorize; onActivityResult acts only on results that
     * carry it.
     */
    private val AUTH_REQUEST_CODE = 1001
    /**
     * Derived from codeVerifier in performAmazonLogin and sent with the authorization request.
     */
    private var codeChallenge = ""
    /**
     * Made fresh for each login attempt and sent with the auth code in the token exchange, so it
     * must be the same value that produced the challenge that was sent.
     */
    private var codeVerifier = ""
    /**
     * Acts only on RESULT_OK with data. "change_payment_mode" only logs the event; "place_order"
     * marks the order as upfront-payment eligible and placed by retry, and those flags pick the
     * banner text and animation in onOrderPlacedChanged.
     */
    private var paymentFailureActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        if (it != null && it.resultCode == RESULT_OK && it.data != null) {
            if (it.data?.getStringExtra("click_action") == "change_payment_mode") {
                sendUseAnotherPaymentModeEvent()
            } else if (it.data?.getStringExtra("click_action") == "place_order") {
                viewModel.setUpfrontPaymentEligibleOrder(true)
                viewModel.setOrderPlacedViaRetryFlow(true)
                viewModel.placeOrder()
            }
        }
    }

    var paymentGatewayInitiated: Boolean = false

    /**
     * Builds the analytics payload from the current bill and order responses: a missing order
     * gives false for the advisor, doctor and reorder flags, and the payment mode falls back to
     * lastPaymentMethod when no current method is set.
     */
    private fun sendUseAnotherPaymentModeEvent() {
        viewModel.sendUseAnotherPaymentModeClicked(
            MxRetryPaymentButtonClicked(
                pageName = "psp",
                healthAdvisor = viewModel.orderDetailsResponse?.healthAdvisorCallRequired ?: false,
                doctorLoginRequired = viewModel.orderDetailsResponse?.drCallRequired ?: false,
                paymentInitiatedStage = viewModel.billDetailsResponse?.sdkEvent?.paymentInitiatedStage,
                currentOrderStatus = viewModel.billDetailsResponse?.currentOrderState,
                mxPaymentoption = viewModel.billDetailsResponse?.paymentMode,
                paymentMode = viewModel.billDetailsResponse?.paymentSelectionInfo?.paymentMethod
                    ?: viewModel.billDetailsResponse?.paymentSelectionInfo?.lastPaymentMethod,
                estimatedPayableValue = viewModel.billDetailsResponse?.payableAmt,
                isReorderFlow = viewModel.orderDetailsResponse?.reorder ?: false,
                currentOrderId = viewModel.orderId.toString(),
                amountPayable = viewModel.billDetailsResponse?.sellingPrice
            )
        )
    }

    /**
     * Does nothing while isBackButtonEnabled is false, which onOrderPlacedChanged sets once an
     * order is placed. When the screen was opened from "OrderStatus" and a payment method is
     * chosen, with the literal string "null" counted as none, the selection is returned to the
     * caller with result code 124; in every other case the activity just finishes.
     */
    private fun handleBackPress() {
        if (viewModel.isBackButtonEnabled) {
            if (viewModel.pageName == "OrderStatus" && (viewModel.billDetailsResponse?.paymentSelectionInfo?.paymentMethod != null && viewModel.billDetailsResponse?.paymentSelectionInfo?.paymentMethod != "null")) {
                val intent = Intent(this, OrderStatusActivity::class.java)
                intent.putExtra(
                    "last_selected_payment_method",
                    viewModel.billDetailsResponse?.paymentSelectionInfo?.paymentMethod
                )
                intent.putExtra(
                    "last_selected_payment_method_id",
                    viewModel.billDetailsResponse?.paymentSelectionInfo?.paymentMethodId
                )
                intent.putExtra(
                    "last_selected_payment_method_url",
                    viewModel.billDetailsResponse?.paymentSelectionInfo?.paymentMethodIconUrl
                )
                intent.putExtra(BundleConstants.ORDER_ID, viewModel.orderId)
                intent.putExtra("clickedOnPage", "psp")
                setResult(124, intent)
                finish()
            }
            finish()
        }
    }

    /**
     * Only the Amazon Pay authorization uses the old request-code path; payment screens report
     * through the launchers. A non-OK result just hides the hold-on loader.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AUTH_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                viewModel.showHoldOn.postValue(false)
                // status is matched against "FAILURE", "DENIED" and "GRANTED"; any other status
                // leaves the screen with the loader already hidden.
                val response = AmazonAuthorizationResponse.fromIntent(data)
                when (response.status) {
                    "FAILURE" -> {
                        viewModel.showAmazonPaymentFailed.postValue(
                            Event(true)
                        )
                    }

                    "DENIED" -> {
                        viewModel.showAmazonLinkingFailed.postValue(
                            Event(true)
                        )
                    }

                    "GRANTED" -> {
                        // GRANTED without an auth code does nothing more; the hold-on loader was
                        // already hidden above.
                        if (response.authCode != null) {
                            // The token exchange runs on the IO dispatcher, so every UI change
                            // inside uses postValue instead of setting values directly.
                            lifecycleScope.launch(Dispatchers.IO) {
                                // Sends the auth code, the redirect URL from the response and the
                                // verifier kept from performAmazonLogin.
                                val linkingResponse = viewModel.getAmazonPayAccessToken(
                                    "APP",
                                    response.authCode!!,
                                    codeVerifier,
                                    response.redirectUrl!!
                                )
                                // A null exchange result counts as a failed link.
                                if (linkingResponse == null) {
                                    viewModel.showAmazonLinkingFailed.postValue(Event(true))
                                    return@launch
                                }
                                // Only the exact status "Success" counts as linked. The success
                                // overlay shows for 1000 ms, then the hold-on loader shows while
                                // the next step runs.
                                if (linkingResponse.status == "Success") {
                                    viewModel.successTitle.postValue("Amazon Pay linked")
                                    viewModel.successSubTitle.postValue(
                                        "We have successfully linked your Medivault account with Amazon Pay"
                                    )
                                    viewModel.showPaymentSuccess.postValue(true)
                                    delay(1000)
                                    viewModel.showPaymentSuccess.postValue(false)
                                    viewModel.showHoldOn.postValue(true)
                                    // On a null bill response or payment mode the nullable equals
                                    // is false, so the else branch reloads the methods rather than
                                    // going to payment.
                                    if (viewModel.billDetailsResponse?.paymentModeForMixPanel.equals("Amazon Pay Balance")) {
                                        viewModel.goToPaymentActivityMutableLiveData.postValue(Event(Any()))
                                    } else {
                                        // Any other method only reloads the list and clears both
                                        // overlays, leaving the user on this screen.
                                        viewModel.reloadPaymentMethodsIfAPLSelected()
                                        viewModel.showPaymentSuccess.postValue(false)
                                        viewModel.showHoldOn.postValue(false)
                                    }
                                } else {
                                    viewModel.showAmazonLinkingFailed.postValue(Event(true))
                                }
                            }
                        }
                    }
                }
            } else {
                viewModel.showHoldOn.postValue(false)
            }

        }

    }

    /**
     * The event carries the chosen method and its list position; a null pair is ignored.
     */
    private fun initObservers() {
        viewModel.eventOpenPaymentMethodChangePopup.observe(
            this,
            EventObserver { pair ->
                if (pair != null) {
                    initPaymentChangePaymentSelection(pair.first, pair.second)
                }
            },
        )
    }

    /**
     * The coupon code defaults to an empty string when the bill has none. The sheet calls
     * onChangePaymentMethodConfirmed with the user's updatePayMode choice.
     */
    private fun initPaymentChangePaymentSelection(paymentMethodData: PaymentMethodResponse.ResponseData, index: Int) {
        val paymentSelectionChangeBottomSheet = PaymentSelectionChangeBottomSheet()
        val coupon = viewModel.billDetailsResponse?.couponCode ?: ""
        paymentSelectionChangeBottomSheet.setupData(
            paymentMethodData,
            index,
            coupon,
            "PSP",
            { updatePayMode: Boolean ->
                onChangePaymentMethodConfirmed(paymentMethodData, updatePayMode)
            })
        paymentSelectionChangeBottomSheet.isCancelable = true
        paymentSelectionChangeBottomSheet.show(supportFragmentManager, "Payment_Change_BottomSheet")
    }

    /**
     * Shows the sheet right away and returns it; getIntentData does not use the returned sheet.
     */
    private fun initUnsuccessfulBottomSheet(): PaymentUnsuccessfulBottomsheet {
        val paymentUnsuccessfulBottomsheet = PaymentUnsuccessfulBottomsheet(this)
        paymentUnsuccessfulBottomsheet.isCancelable = true
        paymentUnsuccessfulBottomsheet.show(supportFragmentManager, "Unsuccessful_BottomSheet")
        return paymentUnsuccessfulBottomsheet
    }

    /**
     * CLEAR_TASK with NEW_TASK starts order status in a fresh task, and finishAffinity closes this
     * task's activities, so back from order status cannot return here. clickedOnPage tells order
     * status where the user came from.
     */
    fun switchToOrderStatusActivity(clickedOnPage: String = "psp") {
        val intent = Intent(this, OrderStatusActivity::class.java)
        intent.putExtra(BundleConstants.ORDER_ID, viewModel.orderId)
        intent.putExtra("clickedOnPage", clickedOnPage)
        intent.putExtra("onFinishReCreateHomePage", true)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finishAffinity()
    }

    /**
     * Shows the price-lock sheet and logs the disclaimer-viewed event at the same time.
     */
    private fun openPriceLockInfoBottomSheet(priceLockInfo: PriceLockInfo) {
        val priceLockInfoBottomSheet = PriceLockInfoBottomSheet(priceLockInfo)
        priceLockInfoBottomSheet.isCancelable = true
        if (!priceLockInfoBottomSheet.isVisible) {
            priceLockInfoBottomSheet.show(supportFragmentManager, "PriceLockInfoBottomSheet")
            viewModel.sendPriceLockDisclaimerViewedEvent()
        }
    }

    /**
     * Shows the hold-on loader, makes a new verifier, derives the challenge from it and starts
     * authorization with AUTH_REQUEST_CODE; the answer arrives in onActivityResult. Any error,
     * Amazon Pay or other, is thrown again as a RuntimeException.
     */
    private fun performAmazonLogin() {
        try {
            viewModel.showHoldOn.postValue(true)
            codeVerifier = AmazonPayUtils.generateCodeVerifier()
            codeChallenge = AmazonPayUtils.generateCodeChallenge(codeVerifier)
            AmazonPay.startAuthorize(
                "YOUR_AMAZON_PAY_CLIENT_ID",
                codeChallenge,
                this,
                AUTH_REQUEST_CODE,
                null
            )
        } catch (authError: AmazonPayError) {
            throw RuntimeException("Error occurred during auth")
        } catch (exception: Exception) {
            throw RuntimeException(exception)
        }
    }

    /**
     * Clears the pending-flow flag first, so a later pending result sets it again itself. The
     * intent carries the order id, the bill as JSON, the method name mapped by
     * getPaymentMethodForCashfree and the current fail count; the result returns to
     * paymentActivityLauncher.
     */
    private fun redirectToPaymentGateway() {
        viewModel.setOrderPlacedViaPaymentPendingFlow(false)
        val orderTokenInCashFreeModel = viewModel.orderTokenInCashFreeRequest
        val intent = Intent(this, PaymentActivity::class.java)
        intent.putExtra("orderId", viewModel.orderId)
        intent.putExtra("bill_details", Gson().toJson(viewModel.cartBillDetails))
        intent.putExtra("paymentMethod", CommonFunc.getPaymentMethodForCashfree(viewModel.billDetailsResponse?.paymentSelectionInfo?.paymentMethod))
        intent.putExtra("paymentMethodId", viewModel.billDetailsResponse?.paymentSelectionInfo?.paymentMethodId)
        intent.putExtra("estimatedPayableValue", viewModel.billDetailsResponse?.payableAmt)
        intent.putExtra("is_reorder", viewModel.orderDetailsResponse?.reorder)
        intent.putExtra("current_order_status", viewModel.currentOrderStatusId)
        // True only when the gateway name is exactly "CASHFREE"; a null bill gives false.
        intent.putExtra("isCashFreeSDK", viewModel.billDetailsResponse?.paymentGatewayName == "CASHFREE")
        intent.putExtra("clickedOnPage", "psp")
        intent.putExtra("is_post_order", viewModel.isPostOrder)
        intent.putExtra("payment_fail_count", viewModel.paymentFailedCounter)
        // The confirm-order request is sent only before the order is posted.
        if (!viewModel.isPostOrder) {
            intent.putExtra("confirm_order", Gson().toJson(orderTokenInCashFreeModel))
        }
        paymentActivityLauncher.launch(intent)
    }

    private fun setEventListeners() {

        // A tap hides the button for good on this screen; nothing in this class shows it again.
        binding.btnViewMoreOptions.setOnSingleClickListener {
            binding.btnViewMoreOptions.visibility = View.GONE
            viewModel.viewModelScope.launch(Dispatchers.IO) {
            }
        }
        // Hidden after an order is placed, unless a payment specific coupon was applied
        binding.btnViewMoreOptions.visibility =
            if (!viewModel.isPostOrder || viewModel.billDetailsResponse?.paymentSelectionInfo?.paymentSpecificCouponApplied == true) View.VISIBLE else View.GONE
        // Opens the bill breakdown; nothing happens while the bill response is still null.
        binding.clBillDetails.setOnSingleClickListener {
            onBillDetailsClicked()
        }
        binding.faqList.setEventListner(object : FaqEventListener {
            override fun onInputEvent(event: String) {
                // none
            }

            override fun onPrivacyPolicyClick() {
                // 2 is neither a String nor 1, so showPrivacyPolicyOrTnc opens the privacy policy.
                showPrivacyPolicyOrTnc(2)
            }

            override fun onSwitchClick(checked: Boolean) {
                // Shows the toast only when the switch is turned off.
                showTermsNotAcceptedToast(checked)
            }
        })
        // Loads the order-being-placed GIF once at setup, so it is ready when that view is shown.
        Glide.with(this).asGif().load(R.drawable.order_being_placed_final)
            .into(binding.ivOrderIsBeingPlaced)

        binding.imgInfoCircle.setOnSingleClickListener {
            showEstimatedPayableTooltip(it)
        }

        // The toolbar arrow calls handleBackPress directly, skipping the loader and order-view
        // checks that the system back callback makes.
        binding.tmMobileSectionHeader.setBackArrowClickCallback(object :
            BackArrowClickCallback {
            override fun onBackArrowClick() {
                handleBackPress()
            }
        })
    }

    private fun setUpObservables() {
        viewModel.eventOpenCouponPopup.observe(
            this,
            EventObserver {
                lifecycleScope.launch(Dispatchers.IO) {
                }
            },
        )
        // An empty message shows nothing, because showServerErrorDialog ignores it.
        viewModel.eventShowInternalServerError.observe(this) { message ->
          showServerErrorDialog(message!!)
        }
        viewModel.eventPilotDataSetupComplete.observe(this, EventObserver {
        })
        viewModel.totalPayableAmount.observe(this) { amount ->
            showPayableAmount(amount)
        }
        // The gateway opens only if the key-facts check in redirectAfterKeyFactsCheck passes.
        viewModel.goToPaymentActivityEvent.observe(
            this,
            EventObserver {
                redirectAfterKeyFactsCheck()
            },
        )
        viewModel.changeToCodEventLiveData.observe(
            this,
            EventObserver { pair ->
                if (pair != null) {
                    // true sends the user back through handleBackPress; false shows the pair's
                    // second value as a toast.
                    if (pair.first) {
                        handleBackPress()
                    } else {
                        Toast().showCustomToastMessage(this, pair.second.toString())
                    }
                }
            },
        )
        // Blocks touches on the screen while the loader is shown
        viewModel.showLoader.observe(this) { showLoader ->
            if (showLoader) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
        viewModel.eventShowPolicyBSMutableLiveData.observe(
            this,
            EventObserver {
                showPrivacyPolicyOrTnc(it)
            },
        )
        viewModel.eventShowToastTermsUncheck.observe(
            this,
            EventObserver {
                showTermsNotAcceptedToast(it)
            },
        )
        // Any non-null value, true or false, starts the order-placed sequence.
        viewModel.eventLaunchOrderStatus.observe(
            this,
            EventObserver {
                onOrderPlacedChanged(it)
            },
        )
        // Rebuilds the header each time the prescription-only flag changes.
        viewModel.onlyPrescription.observe(this) { prescription ->
            updateSectionHeader(prescription)
        }
        // The FAQ list fills only when the value is true.
        viewModel.faqLoaded.observe(this) {
            setUpFaqData(it)
        }
        viewModel.eventShowAmazonLinkingFailed.observe(
            this,
            EventObserver {
                showAmazonPayFailedPopUp(it)
            },
        )
        viewModel.eventShowAmazonPaymentFailed.observe(
            this,
            EventObserver {
                showPaymentCancelledPopUp(it)
            },
        )
        // Amazon login starts only when the event value is true.
        viewModel.eventInitAmazonLoginFlow.observe(
            this,
            EventObserver {
                performAmazonLoginIfRequested(it)
            },
        )
        // A null price-lock value opens nothing.
        viewModel.priceLockInfo.observe(
            this,
            EventObserver {
                openPriceLockInfoSheet(it)
            },
        )
        viewModel.eventLaunchSuccessScreen.observe(
            this,
            EventObserver {
                launchPaymentSuccessScreen(it)
            },
        )
    }

    private fun showPayableAmount(amount: String) {
        binding.tmPayableAmount.text = amount.toString()
    }

    /**
     * Before posting, the success screen shows its place-order variant; after posting it shows
     * plain payment success and returns home. This activity finishes so back does not return here.
     */
    private fun launchPaymentSuccessScreen(addNewAddress: Boolean) {
        val intent = Intent(this, PaymentSuccessPlaceOrderActivity::class.java)
            .putExtra(BundleConstants.ORDER_ID, viewModel.orderId)
            .putExtra(BundleConstants.IS_FROM_ORDER_STATUS, false)
            .putExtra("showPaymentSuccessPlaceOrder", !viewModel.isPostOrder)
            .putExtra("showPaymentSuccess", viewModel.isPostOrder)
            .putExtra("redirect_to_home", viewModel.isPostOrder)
        startActivity(intent)
        finish()
    }

    private fun openPriceLockInfoSheet(priceLockInfo: PriceLockInfo?) {
        priceLockInfo?.let {
            openPriceLockInfoBottomSheet(it)
        }
    }

    /**
     * Called when the bill details sheet is shown, so the price-lock data is fetched then.
     */
    private fun fetchPriceLockOnSheetShown() {
        viewModel.fetchPriceLockModal()
    }

    private fun performAmazonLoginIfRequested(isAmazonPayLinked: Boolean) {
        if (isAmazonPayLinked) {
            performAmazonLogin()
        }
    }

    private fun showTermsNotAcceptedToast(isTermsAccepted: Boolean) {
        if (!isTermsAccepted) {
            Toast().showCustomToastMessage(
                this,
                getString(R.string.toast_set_order_summary_terms_condition)
            )
        }
    }

    /**
     * The primary button has no extra action, and the last argument passed is false.
     */
    private fun showPaymentCancelledPopUp(openPaymentCancelledPopup: Boolean) {
        if (openPaymentCancelledPopup) {
            PopUpManager.showPopUp(
                supportFragmentManager,
                PopUpType.PAYMENT_CANCELLED,
                object : PopUpCallback {
                    override fun onPrimaryButtonClick() {
                    }
                },
                false
            )
        }
    }

    /**
     * Same pattern as the cancelled pop-up, using the AMAZON_PAY_FAILED type.
     */
    private fun showAmazonPayFailedPopUp(openAmazonPayFailedPopup: Boolean) {
        if (openAmazonPayFailedPopup) {
            PopUpManager.showPopUp(
                supportFragmentManager,
                PopUpType.AMAZON_PAY_FAILED,
                object : PopUpCallback {
                    override fun onPrimaryButtonClick() {
                    }
                },
                false
            )
        }
    }

    /**
     * Null header or child map LiveData values become empty collections, so the list still builds.
     */
    private fun setUpFaqData(isDataEnabled: Boolean) {
        if (isDataEnabled) {
            binding.faqList.setUpData(
                FaqModel(
                    viewModel.tmListDataHeader.value ?: listOf(),
                    viewModel.tmListDataChildMap.value ?: hashMapOf(),
                ),
            )
        }
    }

    /**
     * A payable amount above zero gives an empty subtitle. At zero or below, or when the bill is
     * null, the subtitle is the price-range text unless not_prescription is true, in which case it
     * is empty.
     */
    private fun updateSectionHeader(not_prescription: Boolean) {
        binding.tmMobileSectionHeader.setUpMobileSectionHeadersData(
            MobileSectionHeadersModel(
                getString(R.string.payment_option),
                if ((viewModel.billDetailsResponse?.payableAmt ?: 0.0) > 0.0) "" else "" + if (!not_prescription) getString(R.string.price_range_text) else "",
                "",
                "",
                0,
                null,
            ),
        )
    }

    /**
     * A null LiveData value fails the == false test, so back is ignored until all three values are
     * set and false; only then does handleBackPress run.
     */
    private fun setupBackPressedAction() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewModel.loaderValue.value == false && viewModel.orderIsBeingPlacedView.value == false && viewModel.orderPlacedView.value == false) {
                    handleBackPress()
                }
            }
        })
    }

    /**
     * Turns off back navigation first, so neither back path leaves during the animation.
     */
    private fun onOrderPlacedChanged(it: Boolean?) {
        it?.let {
            viewModel.isBackButtonEnabled = false
            viewModel.orderIsBeingPlacedView.value = false
            // The order placed animation, then the order status (joined from the merged lambda
            // PaymentSelectionActivitySetUpObservablesLambda10)
            lifecycleScope.launch {
                viewModel.apply {
                    orderIsBeingPlacedView.value = false
                    orderPlacedView.value = true

                    // Upfront-payment orders take the green banner path; all others take the step
                    // animation or tick path.
                    if (upfrontPaymentEligibleOrder) {
                        binding.clOrderPlacedView.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#178755"))

                        // The retry message appears only for a retry order placed before posting.
                        if (isPostOrder.not() && orderPlacedViaRetryFlow) {
                            binding.tvMsg.visibility = View.VISIBLE
                            binding.tvMsg.text =
                                SharedPrefManager.getInstance().upfrontPaymentPlaceOrderMessage
                        } else {
                            binding.tvMsg.visibility = View.GONE
                        }
                        val lottieView = binding.lottieView
                        // Retry or pending flows before posting show a placing or placed animation,
                        // chosen by whether payment is still pending.
                        if (isPostOrder.not() && (orderPlacedViaRetryFlow || orderPlacedViaPaymentPendingFlow)) {
                            // Example: a retry before posting with payment not pending plays
                            // order_placed.json, then goes to order status after 3000 ms.
                            lottieView.setAnimation(if (isPaymentPending) "placing_order.json" else "order_placed.json")
                        } else if (isPostOrder) {
                            lottieView.setAnimation("payment_successful.json")
                        } else {
                            lottieView.setAnimation("payment_successful_placing_order.json")
                        }

                        // A repeat count of zero plays the animation once, so the delay below fixes
                        // when navigation happens.
                        lottieView.setRepeatCount(0)
                        lottieView.playAnimation()
                        // Waits 3000 ms so the one-shot animation can play before leaving; this
                        // suspends the caller's coroutine.
                        delay(3000)
                        switchToOrderStatusActivity()
                    } else {
                        // Step animation unless variant "A" or the payment method id is 11
                        if (paymentVisibilityStepsVariant != "A"
                            && (billDetailsResponse?.paymentSelectionInfo?.lastPaymentMethodId
                                ?: billDetailsResponse?.paymentSelectionInfo?.paymentMethodId) != 11
                        ) {
                            // The step animation navigates only when the user taps track order, unlike
                            // the timed branches.
                            binding.paymentAnimationView.visibility = View.VISIBLE
                            // The view model's callType is passed to the step animation.
                            binding.paymentAnimationView.startAnimationSequence(viewModel.callType)

                            binding.paymentAnimationView.setOnTrackOrderClickListener {
                                switchToOrderStatusActivity("animation_track_order_button")
                            }
                        } else {
                            // The express tick needs both the feature flag on and the order marked
                            // express; a null order counts as not express.
                            binding.lottieView.setAnimation(
                                if (SharedPrefManager.getInstance().expressFeatureEnable && (viewModel.orderDetailsResponse?.isExpressDelivery
                                        ?: false)
                                ) "payment_visibility_tick_express.json" else "payment_visibility_tick.json"
                            )
                            // Plays once; the 2850 ms delay below sets when navigation happens.
                            binding.lottieView.setRepeatCount(0)
                            binding.lottieView.playAnimation()
                            // Waits 2850 ms for the tick animation, then navigates with no source tag.
                            delay(2850)
                            switchToOrderStatusActivity()
                        }
                    }
                }
            }
        }
    }

    /**
     * The tooltip is offset by the icon's x position on screen. Example: an icon at x = 840 px on
     * a 1080 px wide screen gives an offset of 840, with 1080 passed as the screen width.
     */
    private fun showEstimatedPayableTooltip(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val requiredX = location[0]
        val screenWidthInPixels = this.resources.displayMetrics.widthPixels

        TooltipBuilder()
            .with(view.context)
            .setHeading("")
            .setBody(this.getString(R.string.tooltip_estimated_payable_message))
            .setShowIconTop(false)
            .setHorizontalOffset(requiredX)
            .setAnchorView(view)
            .setScreenWidth(screenWidthInPixels)
            .setFocusable(true)
            .setType("default")
            .show()
    }

    /**
     * Reads the launch extras into the view model and must run before getOnCreateData. The
     * unsuccessful-payment sheet appears only when "display_payment_unsuccessful" is true.
     */
    fun getIntentData() {
        if (intent.getBooleanExtra(
                "display_payment_unsuccessful",
                false
            )){
            viewModel.isPaymentUnsuccessful =  intent.getBooleanExtra(
                "display_payment_unsuccessful",
                false
            )
            initUnsuccessfulBottomSheet()
        }
        // Defaults to 0 when the extra is missing.
        viewModel.currentOrderStatusId = intent.getIntExtra("currentOrderStatusId", 0)
        // "order_id" arrives as a String and is parsed with toLong, which throws on non-numeric
        // text. Without it, the incomplete order id stored in preferences is used.
        viewModel.orderId =
            intent.getStringExtra("order_id")?.let {
                it.toLong()
            } ?: SharedPrefManager.getInstance().incompleteOrderId
        viewModel.isPostOrder = intent.getBooleanExtra("is_post_order", false)
        viewModel.addCOD = intent.getBooleanExtra("include_cod", false)
        viewModel.currentOrderStatus = intent.getStringExtra("currentOrderStatus")
        // Defaults to "SUMMARY"; handleBackPress returns the selection only when this is
        // "OrderStatus".
        viewModel.pageName = intent.getStringExtra("clickedOnPage") ?: "SUMMARY"
        viewModel.selectUPIAsDefaultPayMode = if (intent.hasExtra("default_selection_upi")) {
            intent.getBooleanExtra("default_selection_upi", false)
        } else false
        // Each hasExtra check gives the same default as the getter, so a missing extra means
        // false, "" or 0.
        viewModel.setLastSelectedPaymentMode = if (intent.hasExtra("set_last_selection")) {
            intent.getBooleanExtra("set_last_selection", false)
        } else false
        viewModel.lastSelectedPaymentMethod = if(intent.hasExtra("last_selected_payment_method")){
            intent.getStringExtra("last_selected_payment_method")
        }else ""
        viewModel.lastSelectedPaymentMethodId = if(intent.hasExtra("last_selected_payment_method_id")){
            intent.getIntExtra("last_selected_payment_method_id", 0)
        }else 0
    }

    /**
     * Ignores empty messages; otherwise shows the API failure pop-up titled "Internal Server
     * Error" with the message.
     */
    private fun showServerErrorDialog(message: String) {
        if (message.isNotEmpty()) {
            showDialogBox(
                PopUpType.API_FAILURE,
                object : PopUpCallback {
                    override fun onPrimaryButtonClick() {
                    }
                },
                false,
                "Internal Server Error",
                message
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Amazon Pay is initialized before any authorization can start.
        AmazonPay.init("YOUR_AMAZON_PAY_CLIENT_ID", this) // Initializing Amazon Pay
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The same view model instance is given to the baseViewModel field.
        baseViewModel = viewModel
        // Extras are read before getOnCreateData; observers and back handling are attached after
        // it.
        getIntentData()
        viewModel.getOnCreateData()
        setEventListeners()
        setUpObservables()
        initObservers()
        setupBackPressedAction()
    }

    private fun redirectAfterKeyFactsCheck() {
        // Goes to the gateway unless a key-facts URL exists and the user has not yet consented.
        // Example: a URL is present and consent is false, so nothing happens here.
        if (!(viewModel.billDetailsResponse?.paymentGatewayResponse?.keyFactsStatementUrl != null && !SharedPrefManager.getInstance().kfsConsentCheckedByUser)) {
            viewModel.sendPaymentPageVisitedEvent("psp", viewModel.pageSection)
            redirectToPaymentGateway()
        }
    }

    // A String is a key facts statement URL, 1 opens the terms, anything else the privacy policy
    private fun showPrivacyPolicyOrTnc(audioOrTncClicked: Any?) {
        // A null argument opens nothing; the title and URL are chosen by the same three-way test.
        audioOrTncClicked?.let { it ->
            val titleText =
                if (it is String) {
                    "Key fact statement"
                } else if (it == 1) {
                    "Terms & Conditions"
                } else {
                    "Privacy Policy"
                }
            val communicationBottomSheet = CommunicationBottomSheet(
                PrivacyPolicyBottomSheetModel(
                    titleText,
                    contentText = "",
                    callingCode = "",
                    showSalt = false,
                ),
                url =
                    if (it is String) {
                        it
                    } else if (it == 1) {
                        // Terms and privacy URLs come from shared preferences, while a key-facts
                        // URL is used as passed.
                        SharedPrefManager.getInstance().tncUrl
                    } else {
                        SharedPrefManager.getInstance().ppUrl
                    },
            )
            if (!communicationBottomSheet.isVisible &&
                !communicationBottomSheet.isVisible
            ) {
                communicationBottomSheet.show(supportFragmentManager, "ViewPrescriptionBottomSheet")
            }
        }
    }

    /**
     * Only a confirmed update removes the coupon and switches the method; false leaves everything
     * unchanged.
     */
    private fun onChangePaymentMethodConfirmed(cartData: PaymentMethodResponse.ResponseData, updatePayMode: Boolean) {
        if (updatePayMode) {
            viewModel.removeCouponCodeAndUpdatePaymentMethod(cartData)
        }
    }

    private fun onBillDetailsClicked() {


        // Nothing opens while the bill response is null.
        viewModel.billDetailsResponse?.let { billDetailsResponse ->
            val billSharedPref = SharedPrefManager.getInstance().costAbsorptionVariant
            // Cost-absorption variant "A" builds the model with convertToBillDetails and turns on
            // the estimated-payable tooltip; other variants use toBillDetailsModelV2, and its
            // result is forced non-null.
            val billDetailsModel =
                if (billSharedPref == "A") {
                    CommonFunc.convertToBillDetails(
                        billDetailsResponse,
                        "Bill Detail",
                        billDetailsResponse.payableAmt.toString(),
                        getString(R.string.gst),
                        getString(R.string.seller_packaging_charges),
                        serviceFeeAPL = "",
                        isPostOrderFromApproval = "",
                        sellerPackagingCharges = billDetailsResponse.packagingCharge ?: 0.0,
                        isPostOrder = viewModel.isPostOrder,
                    ).apply {
                        tooltipEstimatedPayableValue = getString(R.string.tooltip_estimated_payable_message)
                        isTooltipForEstimatedPayable = true
                    }
                } else {
                    CommonFunc.toBillDetailsModelV2(this, billDetailsResponse, viewModel.pageName, billSharedPref)!!
                }
            showBillDetailsBottomSheet(billDetailsModel)
        }
    }


    /**
     * The model goes to the sheet as JSON in its arguments under "tm_bill_details_model". The
     * sheet's callback fetches the price-lock modal. The view-bill analytics event is sent as soon
     * as the sheet is asked to show.
     */
    private fun showBillDetailsBottomSheet(
        billDetailsModel: BillDetailsModel,
    ) {
        val viewDetailsBundle = Bundle()
        viewDetailsBundle.putString(
            "tm_bill_details_model",
            Gson().toJson(billDetailsModel),
        )
        val viewBillDetailsBottomSheet = ViewBillDetailsBottomSheet(
            {
                fetchPriceLockOnSheetShown()
            },
        )
        viewBillDetailsBottomSheet.arguments = viewDetailsBundle
        viewBillDetailsBottomSheet.isCancelable = true
        viewBillDetailsBottomSheet.show(
            supportFragmentManager,
            "ViewBillDetailsBottomSheet",
        )

        // event
        viewModel.sendViewBillClickedEvent(
            MxViewBillClicked(
                pageName = "psp",
                deliveryCharges = billDetailsModel.deliveryChargesValue,
                couponDiscount = billDetailsModel.discountValue,
                estimatedPayable = billDetailsModel.estimatedPayableValue,
                mrpBasedCheckBoxSelected = billDetailsModel.mrpValue,
                orderId = viewModel.orderId.toString(),
                taxesAndCharges = billDetailsModel.taxesAndChargesValue,
                discountedPrice = billDetailsModel.sellingPrice,
                tmCreditAmountSelected = billDetailsModel.tmCreditValue,
                tmRewardAmountSelected = billDetailsModel.tmRewardValue,
                cashbackAppliedWithValue = null,
                cashHandlingCharge = if (viewModel.billDetailsResponse?.pspViewed == true) viewModel.billDetailsResponse?.cashHandlingInfo?.charge ?: 0.0 else null,
                applicableCashHandlingCharge = if (viewModel.billDetailsResponse?.pspViewed == true) CommonFunc.getApplicableCashHandlingCharger(
                    viewModel.billDetailsResponse,
                ) else null,
                priceLockDisclaimerApplied = viewModel.billDetailsResponse?.sdkEvent?.priceLockApplied ?: false,
            ).apply {
                cashBackDiscountAmt = viewModel.billDetailsResponse?.cashBackAmount
                couponItemType = viewModel.billDetailsResponse?.couponDto?.itemType
                couponPlatformType = viewModel.billDetailsResponse?.couponDto?.platformType
                couponPaymentType = viewModel.billDetailsResponse?.couponDto?.paymentType
                couponDiscountAmt = viewModel.billDetailsResponse?.couponAppliedAmt
                couponOfferType = viewModel.billDetailsResponse?.couponDto?.offerType
                couponDiscountType = viewModel.billDetailsResponse?.couponDto?.discountType
                cashbackDiscountType = viewModel.billDetailsResponse?.couponDto?.cashbackDiscountType
                couponCustomerType = viewModel.billDetailsResponse?.couponDto?.customerType
                // true when a coupon code is present and not empty.
                couponApplied = !viewModel.billDetailsResponse?.couponCode.isNullOrEmpty()
            },
        )
    }

    /**
     * Logs the retry event and then reopens the payment screen with the same order. Unlike
     * sendUseAnotherPaymentModeEvent, this payload does not set amountPayable.
     */
    private fun retryPaymentAndRedirect() {
        // send retry button clicked event
        viewModel.sendRetryPaymentClicked(
            MxRetryPaymentButtonClicked(
                pageName = "psp",
                healthAdvisor = viewModel.orderDetailsResponse?.healthAdvisorCallRequired ?: false,
                doctorLoginRequired = viewModel.orderDetailsResponse?.drCallRequired ?: false,
                paymentInitiatedStage = viewModel.billDetailsResponse?.sdkEvent?.paymentInitiatedStage,
                currentOrderStatus = viewModel.billDetailsResponse?.currentOrderState,
                mxPaymentoption = viewModel.billDetailsResponse?.paymentMode,
                paymentMode = viewModel.billDetailsResponse?.paymentSelectionInfo?.paymentMethod
                    ?: viewModel.billDetailsResponse?.paymentSelectionInfo?.lastPaymentMethod,
                estimatedPayableValue = viewModel.billDetailsResponse?.payableAmt,
                isReorderFlow = viewModel.orderDetailsResponse?.reorder ?: false,
                currentOrderId = viewModel.orderId.toString(),
            ),
        )
        redirectToPaymentGateway()
    }

}
