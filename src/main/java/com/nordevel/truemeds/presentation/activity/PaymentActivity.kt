package com.nordevel.truemeds.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import com.amazon.android.amazonpay.api.AmazonPay
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.nordevel.truemeds.View.OrderStatusActivity
import com.nordevel.salt.models.BillDetailsModel
import com.nordevel.truemeds.data.model.amazon.AmazonPayChargeRequest
import com.nordevel.truemeds.data.utils.PopUpType
import com.nordevel.truemeds.databinding.ActivityPaymentBinding
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity
import com.nordevel.truemeds.presentation.model.OrderTokenInCashFreeRequest
import com.nordevel.truemeds.presentation.utils.AmazonPayUtils
import com.nordevel.truemeds.presentation.utils.BundleConstants
import com.nordevel.truemeds.presentation.utils.CommonFunc
import com.nordevel.truemeds.presentation.utils.viewBinding
import com.nordevel.truemeds.presentation.viewmodel.PaymentStatusViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.EventObserver
import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Activity that runs a payment through Cashfree or Amazon Pay
 * and reacts to the resulting payment status.
 */
@AndroidEntryPoint(BaseActivity::class)
class PaymentActivity : Hilt_PaymentActivity() {

    private val binding by viewBinding(ActivityPaymentBinding::inflate)
    private var context: Context? = null
    internal val viewModel by lazy { createViewModel(this) }
    private lateinit var paymentMethod: String
    /**
     * This request code must match the requestCode check in onActivityResult, which is how the
     * Amazon Pay result is told apart from other results.
     */
    private val APAY_CHARGE_REQUEST_CODE = 1002

    /**
     * Handles initiating an Amazon Pay charge using the provided webCheckoutDetail.
     * Creates an AmazonPayTransactionRequest and starts the transaction using AmazonPay.startTransaction.
     * Handles any AmazonPayError exceptions that may occur during the transaction.
     *
     * @param webCheckoutDetail The web checkout details required for the Amazon Pay transaction.
     */
    private fun chargeUsingChargeIntent(webCheckoutDetail: String) {
        val transactionRequest = AmazonPayUtils.createAmazonPaymentRequest(webCheckoutDetail)
        try {
            // The non-null assertion throws NullPointerException when createAmazonPaymentRequest
            // returns null; that exception is not an AmazonPayError, so the catch below does not
            // handle it.
            AmazonPay.startTransaction(transactionRequest!!, this, APAY_CHARGE_REQUEST_CODE)
        } catch (err: AmazonPayError) {
            // The transaction could not be started; the payment page is shown again.
            viewModel.showPaymentHoldOnView.postValue(false)
            viewModel.launchPaymentPage.postValue(true)
        }
    }


    /**
     * Retrieves intent data from the intent extras and initializes the viewModel
     * This method is called in the onCreate() method of the PaymentActivity class.
     */
    private fun getIntentData() {
        viewModel.orderId = intent.getLongExtra("orderId", 0)
        viewModel.isCashFreeSDK = intent.getBooleanExtra("isCashFreeSDK", true)
        viewModel.paymentMethod = intent.getStringExtra("paymentMethod") ?: ""
        // The payment method is kept on the activity as well as on the view model, because the
        // result intents built below read the activity copy.
        paymentMethod = intent.getStringExtra("paymentMethod") ?: ""
        viewModel.paymentMethodId = intent.getIntExtra("paymentMethodId", 0)
        viewModel.totalPayableAmount.value =
            intent.getDoubleExtra("estimatedPayableValue", 0.0)
        // toString() on a missing extra gives the string "null", not an empty string.
        viewModel.currentOrderStatus = intent.getStringExtra("current_order_status").toString()
        viewModel.isReorder = intent.getBooleanExtra("is_reorder", false)
        viewModel.isPostOrder = intent.getBooleanExtra("is_post_order", false)
        viewModel.paymentFailedCounter = intent.getIntExtra("payment_fail_count", 0)

        // The key can be present with a null value, so a value check is also needed. The non-null
        // assertion throws when the intent has no extras at all.
        if (intent.extras?.containsKey("bill_details")!! &&
            intent.extras?.getString("bill_details") != null
        ) {
            val gson = Gson()
            viewModel.billDetails = gson.fromJson(
                intent.extras?.getString("bill_details"),
                BillDetailsModel::class.java
            )
        }
        if (intent.extras?.containsKey("confirm_order")!! &&
            intent.extras?.getString("confirm_order") != null
        ) {
            val gson = Gson()
            viewModel.orderTokenInCashFreeRequest = gson.fromJson(
                intent.extras?.getString("confirm_order"),
                OrderTokenInCashFreeRequest::class.java
            )
        }
        // Check if the click occurred on the PSP screen, Order Activity screen or Order Summary screen.
        if (intent.getStringExtra("clickedOnPage") != null &&
            !intent.getStringExtra("clickedOnPage").equals("")
        ) {
            viewModel.clickedOnPage = intent.getStringExtra("clickedOnPage").toString()
        }
    }

    private fun goToHomeScreenActivity() {
        val intent = Intent(this, HomePageActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * This method handles the back press action in different scenarios.
     *
     * If the status API call is not in progress and the clicked page is "psp":
     *     - Create an intent for the PSP screen.
     *     - Put the order ID into the intent.
     *     - Set it as the result with result code 125.
     *     - Finish the current activity.
     *
     * If the status API call is not in progress and the clicked page is "OrderStatus":
     *     - Create an intent for the order status screen.
     *     - Put the order ID into the intent.
     *     - Set it as the result with result code 125.
     *     - finish the current activity.
     *
     * If the status API call is not in progress and the clicked page is "order_summary":
     *     - Create an intent for the order summary screen.
     *     - Put the order ID into the intent.
     *     - Set it as the result with result code 125.
     *     - finish the current activity.
     *
     * If the status API call is not in progress and (clicked page is other than psp, OrderStatus and order_summary):
     *     - finish the current activity without any additional actions.
     */
    private fun handleBackPress() {
        // While a status call is in flight, back press is swallowed entirely. The callback stays
        // enabled, so the system default back action does not run either.
        if (!viewModel.isStatusApiCallInProgress) {
            when (viewModel.clickedOnPage) {
                /**
                 * Back to the payment selection screen
                 */
                "psp" -> {
                    val intent = Intent(this, PaymentSelectionActivity::class.java)
                    intent.putExtra(BundleConstants.ORDER_ID, viewModel.orderId)
                    // Result code 125 is shared by all three origin screens. The order ID is the
                    // only payload, and the target component set on the intent is carried only as
                    // data.
                    setResult(125, intent)
                    finish()
                }
                /**
                 * Back to the order status screen
                 */
                "OrderStatus" -> {
                    val intent = Intent(this, OrderStatusActivity::class.java)
                    intent.putExtra(BundleConstants.ORDER_ID, viewModel.orderId)
                    setResult(125, intent)
                    finish()
                }

                /**
                 * Back to the order summary screen
                 */
                "order_summary" -> {
                    val intent = Intent(this, OrderSummaryActivity::class.java)
                    intent.putExtra(BundleConstants.ORDER_ID, viewModel.orderId)
                    setResult(125, intent)
                    finish()
                }

                else -> finish()
            }
        }
    }

    /**
     * Observers function to observe certain events or situations
     */
    private fun initObservers() {
        viewModel.finishPage.observe(this@PaymentActivity, Observer {
            onFinishPageEvent(it)
        })

        viewModel.eventLaunchSuccessScreen.observe(this@PaymentActivity, EventObserver {
            uiObservers()
        })

         viewModel.eventRedirectToPreviousPage.observe(this@PaymentActivity, EventObserver {
            onFinishWithResultCode(it)
        })

        viewModel.showFailedPopupEventLiveData.observe(this@PaymentActivity, EventObserver {
            onRetryPaymentPopup(it)
        })
        viewModel.eventShowInternalServerError.observe(this@PaymentActivity, Observer { errorMsg ->
            onInternalServerErrorPopup(errorMsg!!)
        })
        viewModel.showCancelledPopupEventLiveData.observe(this@PaymentActivity, EventObserver {
            onPaymentCancelledPopup(it)
        })
        viewModel.showPaymentErrorPopupEventLiveData.observe(
            this@PaymentActivity,
            EventObserver {
                onPaymentCancelledPopup(it)
            }
        )

        viewModel.showPaymentPendingPopupEventLiveData.observe(
            this@PaymentActivity,
            EventObserver {
                onUpfrontOrderCompleted(it)
            }
        )
        viewModel.launchPaymentPage.observe(this@PaymentActivity, Observer { isLaunchPage ->
            onPaymentUnsuccessful(isLaunchPage)
        })
    }

    private suspend fun initPaymentGateway() {
        if (viewModel.isCashFreeSDK) {
            // Cashfree SDK is enabled, initialize the CashFree payment gateway.
            viewModel.initCashFreeSdk(this@PaymentActivity)
        } else {
            // Amazon Pay
            AmazonPay.init("YOUR_AMAZON_PAY_MERCHANT_ID", this@PaymentActivity)

            val paymentMetaData = viewModel.getEncodedPaymentMetaData(this@PaymentActivity)
            val request = AmazonPayChargeRequest(
                viewModel.orderId,
                "amzn://amazonpay.amazon.in/com.nordevel.truemeds",
                paymentMetaData,
                null,
                "APP"
            )
            // A null response ends the Amazon Pay path silently, with no popup and no status
            // update. The screen stays as it was.
            val response = viewModel.initiateAmazonPayTransaction(request) ?: return
            val webCheckoutDetail = response.responseData.amazonPayUrl
            if (webCheckoutDetail != null) {
                chargeUsingChargeIntent(webCheckoutDetail)
            } else {
                //Api call for payment status
                val responsePayStatusApi = viewModel.checkAmazonPayTransactionStatus(viewModel.orderId)
                val jsonObject = JsonObject()
                jsonObject.addProperty("orderId", viewModel.orderId)
                // If the status call returns null or has no status, txStatus is added as JSON
                // null. updateUI still runs, so it has to accept a missing status.
                jsonObject.addProperty("txStatus", responsePayStatusApi?.responseData?.paymentStatus)
                viewModel.updateUI(jsonObject)
            }
        }
    }

    private fun makeUPIAsDefault(): Boolean {
        // ineligibilityReason is preferred over toolMessage. UPI becomes the default selection
        // whenever either one is present, for example when only toolMessage is non-null.
        val ineligibilityReason =
            viewModel.billDetailsResponse?.paymentGatewayResponse?.ineligibilityReason
                ?: viewModel.billDetailsResponse?.paymentGatewayResponse?.toolMessage
        return ineligibilityReason != null
    }

    private fun setupBackPressedAction() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )
    }

    /**
     * Switches to the OrderStatusActivity (order status screen) with the given type.
     *
     * @param type The page passed to the order status screen as "clickedOnPage".
     */
    private fun switchToOrderStatusActivity(type: String = "psp") {
        val intent = Intent(this, OrderStatusActivity::class.java)
        intent.putExtra(BundleConstants.ORDER_ID, viewModel.orderId)
        intent.putExtra("clickedOnPage", type)
        intent.putExtra("onFinishReCreateHomePage", true)
        // setFlags replaces any existing flags before the additions below. Together, CLEAR_TASK
        // and NEW_TASK start the order status screen as the root of a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // finishAffinity also closes every activity below this one that shares its affinity, so
        // back navigation from the order status screen cannot return here.
        finishAffinity()
    }

    private fun uiObservers() {
        // The success animation plays once, since repeatCount of 0 means no repeats. Navigation
        // happens after a fixed 3000 ms wait. Because the work is in lifecycleScope, leaving the
        // screen during the wait cancels the navigation.
        lifecycleScope.launch {
            with(binding.lottieView) {
                if (viewModel.isPostOrder) {
                    setAnimation("payment_successful.json")
                } else {
                    setAnimation("payment_successful_placing_order.json")
                }
                repeatCount = 0
                playAnimation()
            }
            // Delay the transition to the next screen for 3 seconds.
            delay(3000)

            if (viewModel.isPostOrder) {
                goToHomeScreenActivity()
            } else {
                switchToOrderStatusActivity()
            }
        }
    }

    /**
     * Handles the result returned from an activity launched for a result.
     * For Amazon payment method if the request code matches the Apay charge request code, checks the result and performs the corresponding actions.
     *
     * @param requestCode The request code passed to the startActivityForResult() method.
     * @param resultCode The result code returned by the child activity.
     * @param data The intent containing result data (if any).
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == APAY_CHARGE_REQUEST_CODE) {
            // A result code of 0 is Activity.RESULT_CANCELED. The cancel is reported locally as
            // "Cancelled" without asking the server for the status.
            if (resultCode == 0) {// resultCode=0: report the transaction as cancelled
                viewModel.showPaymentHoldOnView.postValue(false)
                // This work runs in viewModelScope, so the update still completes if the activity
                // is destroyed before the coroutine ends.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("orderId", viewModel.orderId)
                    jsonObject.addProperty("txStatus", "Cancelled")
                    viewModel.updateUI(jsonObject)
                }
            } else if (resultCode == RESULT_OK) {// resultCode=-1: fetch the transaction status
                viewModel.showPaymentHoldOnView.postValue(false)
                // This branch uses lifecycleScope instead, so the status check is dropped if the
                // activity is destroyed while the request is in flight.
                lifecycleScope.launch(Dispatchers.IO) {
                    // call the transaction status API here
                    val response =
                        viewModel.checkAmazonPayTransactionStatus(viewModel.orderId)
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("orderId", viewModel.orderId)
                    jsonObject.addProperty(
                        "txStatus",
                        response?.responseData?.paymentStatus
                    )
                    viewModel.updateUI(jsonObject)
                }
            }
        }
    }

    /**
     * Initializes the binding, then sets the viewModel to the binding, and sets the lifecycle owner.
     * Gets the intent and initializes observers, and then launches initPaymentGateway.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The view model is registered as a lifecycle observer, so it must implement a lifecycle
        // observer interface.
        lifecycle.addObserver(viewModel)
        context = this
        getIntentData()
        initObservers()
        /**
         * Load the order details and start the payment gateway.
         */
        if (savedInstanceState == null) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.getOrderDetails(viewModel.orderId)
                initPaymentGateway()
            }
        }

        setupBackPressedAction()
    }

    companion object {
        private fun createViewModel(activity: PaymentActivity): PaymentStatusViewModel {
            // The provider is scoped to this activity, so the same view model instance survives
            // configuration changes. It is created lazily on first access.
            val provider = ViewModelProvider(activity)
            return provider.get(PaymentStatusViewModel::class.java)
        }

        private fun PaymentActivity.onPaymentCancelledPopup(eventContent: Any?) {
            // The unchecked cast throws ClassCastException if the event content is null or not a
            // Boolean.
            val paymentCancelled = eventContent as Boolean
            if (paymentCancelled) {
                showDialogBox(
                    PopUpType.PAYMENT_CANCELLED,
                    object : PopUpDialogCallback {
                        override fun onActionButtonClicked() {
                            finish()
                        }

                        override fun onCloseButtonClicked() {
                            finish()
                        }

                        override fun onDismissOutside() {
                            finish()
                        }
                    },
                    false
                )
            }
        }

        private fun PaymentActivity.onUpfrontOrderCompleted(eventContent: Any?) {
            val upfrontOrderCompleted = eventContent as Boolean
            if (upfrontOrderCompleted) {
                if (viewModel.upfrontPaymentEligibleOrder && !viewModel.isPostOrder
                ) {
                    // Result 128 tells the caller that an upfront-eligible, pre-order payment
                    // completed. The caller keeps its own flow in that case, while every other
                    // completion goes to the home screen.
                    setResult(128, intent)
                    finish()
                } else {
                    goToHomeScreenActivity()
                }
            }
        }

        /**
         * When the flag is false nothing happens. When it is true, the payment selection screen is
         * opened again and this activity finishes with result 124.
         */
        private fun PaymentActivity.onPaymentUnsuccessful(displayPaymentMethods: Boolean) {
            if (displayPaymentMethods) {
                startActivity(
                    Intent(
                        this,
                        PaymentSelectionActivity::class.java
                    )
                        .putExtra(
                            "display_payment_unsuccessful",
                            true
                        )
                        .putExtra(
                            "include_cod",
                            true
                        )
                        .putExtra(
                            "is_post_order",
                            viewModel.isPostOrder
                        )
                        .putExtra(
                            "bill_details",
                            Gson().toJson(viewModel.billDetails)
                        )
                        .putExtra(
                            "payable_amount_text",
                            true
                        )
                        .putExtra(
                            "order_id",
                            viewModel.orderId.toString()
                        )
                        .putExtra(
                            "last_selected_payment_method",
                            CommonFunc
                                .getPaymentMethodIgnoringCasing(
                                    paymentMethod
                                )
                        )
                        .putExtra(
                            "couponAppliedName",
                            viewModel.billDetails.couponName
                        )
                        .putExtra(
                            "last_selected_payment_method_id",
                            viewModel.paymentMethodId
                        )
                        .putExtra(
                            "clickedOnPage",
                            viewModel.clickedOnPage
                        )
                        .putExtra(
                            "default_selection_upi",
                            makeUPIAsDefault()
                        )
                )
                // The result carries this activity's own launching intent, not the one just
                // started.
                setResult(124, intent)
                finish()
            }
        }

        private fun PaymentActivity.onFinishPageEvent(finish: Boolean) {
            if (finish) {
                goToHomeScreenActivity()
            }
        }

        private fun PaymentActivity.onFinishWithResultCode(paymentGatewayResultCode: Int?) {
            paymentGatewayResultCode?.let { code ->
                if (viewModel.isPostOrder && code == 126
                ) {
                    val intent = Intent()
                    intent.putExtra("display_payment_unsuccessful", false)
                    intent.putExtra("include_cod", true)
                    intent.putExtra("is_post_order", true)
                    intent.putExtra("bill_details", Gson().toJson(viewModel.billDetails))
                    intent.putExtra("payable_amount_text", true)
                    intent.putExtra("order_id", viewModel.orderId.toString())
                    intent.putExtra("last_selected_payment_method", CommonFunc.getPaymentMethodIgnoringCasing(paymentMethod))
                    intent.putExtra("couponAppliedName", viewModel.billDetails.couponName)
                    intent.putExtra("last_selected_payment_method_id", viewModel.paymentMethodId)
                    intent.putExtra("clickedOnPage", viewModel.clickedOnPage)
                    intent.putExtra("default_selection_upi", makeUPIAsDefault())
                    setResult(code, intent)
                } else {
                    setResult(code, intent)
                }
                finish()
            }
        }

        private fun PaymentActivity.onRetryPaymentPopup(eventContent: Any?) {
            val paymentCancelled = eventContent as Boolean
            if (paymentCancelled) {
                showDialogBox(
                    PopUpType.PAYMENT_CANCELLED,
                    object : PopUpDialogCallback {
                        override fun onActionButtonClicked() {
                            // Setting true reaches the active launchPaymentPage observer at once,
                            // which opens payment selection and sets the result before finishing.
                            viewModel.launchPaymentPage.value = true
                            finish()
                        }

                        override fun onCloseButtonClicked() {
                            finish()
                        }

                        override fun onDismissOutside() {
                            finish()
                        }
                    },
                    false
                )
            }
        }

        private fun PaymentActivity.onInternalServerErrorPopup(errorMsg: String) {
            // An empty message shows no dialog, so the activity stays open.
            if (errorMsg.isNotEmpty()) {
                showDialogBox(
                    PopUpType.API_FAILURE,
                    object : PopUpDialogCallback {
                        override fun onActionButtonClicked() {
                            finish()
                        }

                        override fun onCloseButtonClicked() {
                            finish()
                        }
                    },
                    false,
                    header = "Internal Server Error",
                    message = errorMsg
                )
            }
        }
    }
}
