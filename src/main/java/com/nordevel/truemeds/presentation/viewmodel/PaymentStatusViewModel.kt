/*
 * Runs one online payment for an order and turns its result into the screen's next step.
 * initCashFreeSdk gets a payment session from the server and hands it to Cashfree's drop checkout.
 * The SDK's callbacks, onPaymentVerify and onPaymentFailure, wrap the outcome as a JsonObject with
 * txStatus and pass it to updateUI on an IO coroutine. updateUI saves that object with the server,
 * clears the hold-on overlay and posts one LiveData event chosen by the status and by
 * clickedOnPage. The caller sets orderId, paymentMethod, clickedOnPage and
 * orderTokenInCashFreeRequest before initCashFreeSdk, because the token call and the payment-mode
 * list read them.
 */
package com.nordevel.truemeds.presentation.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cashfree.pg.api.CFPaymentGatewayService
import com.cashfree.pg.core.api.CFSession
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback
import com.cashfree.pg.core.api.exception.CFException
import com.cashfree.pg.core.api.utils.CFErrorResponse
import com.cashfree.pg.ui.api.CFDropCheckoutPayment
import com.cashfree.pg.ui.api.CFPaymentComponent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.nordevel.salt.models.BillDetailsModel
import com.nordevel.truemeds.data.model.amazon.AmazonPayChargeRequest
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.orderflow.BillDetailResponse
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.repository.CashFreeRepository
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase
import com.nordevel.truemeds.presentation.model.OrderTokenInCashFreeRequest
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of the payment screen (PaymentActivity): takes one payment through Cashfree (session token
 * from the server, then the SDK's checkout) or Amazon Pay, saves the gateway's result with the
 * server and turns the transaction status into the screen's next step.
 */
@HiltViewModel
class PaymentStatusViewModel @Inject constructor(
    private val cashFreeRepository: CashFreeRepository,
) : AmazonPayViewModel(), DefaultLifecycleObserver, CFCheckoutResponseCallback {


    /**
     * Sent to both token calls, set as the Cashfree order id in its string form, and written into
     * the result object by updateUI when that object has none.
     */
    var orderId: Long = 0
    /**
     * When false, updateUI skips saving the response but still routes the status to the screen.
     */
    var isCashFreeSDK: Boolean = true
    /**
     * Matched without regard to case in paymentComponentFor; an empty or unknown value offers all
     * six payment modes.
     */
    var paymentMethod: String = ""
    var paymentMethodId: Int = 0
    val totalPayableAmount: MutableLiveData<Double> = MutableLiveData(0.0)
    var currentOrderStatus: String = ""
    var isReorder: Boolean = false
    var isPostOrder: Boolean = false
    /**
     * Raised only in updateUI's last branch, that is, for a status other than missing, success,
     * pending, flagged or cancelled; nothing here resets it.
     */
    var paymentFailedCounter: Int = 0
    var billDetails: BillDetailsModel = BillDetailsModel()
    /**
     * When non-null it selects the v2 token call and is sent along with it.
     */
    var orderTokenInCashFreeRequest: OrderTokenInCashFreeRequest? = null
    /**
     * The value "psp" makes updateUI post a result code instead of showing a popup.
     */
    var clickedOnPage: String = ""
    var billDetailsResponse: BillDetailResponse.ResponseData? = null
    var upfrontPaymentEligibleOrder: Boolean = false

    /** True from the gateway's answer until the result is saved and its status read. */
    var isStatusApiCallInProgress: Boolean = false

    /**
     * Set true when checkout starts; cleared when no session id comes back, when the SDK throws,
     * or when updateUI runs.
     */
    val showPaymentHoldOnView: MutableLiveData<Boolean> = MutableLiveData(false)
    val finishPage: MutableLiveData<Boolean> = MutableLiveData()
    val launchPaymentPage: MutableLiveData<Boolean> = MutableLiveData()
    val eventLaunchSuccessScreen: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /** Result code for the payment selection screen: 126 failed, 127 paid, 128 pending. */
    val eventRedirectToPreviousPage: MutableLiveData<Event<Int>> = MutableLiveData()
    val showFailedPopupEventLiveData: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val showCancelledPopupEventLiveData: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val showPaymentErrorPopupEventLiveData: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val showPaymentPendingPopupEventLiveData: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /** Loads the order's bill (payment gateway details) before the gateway starts. */
    suspend fun getOrderDetails(orderId: Long) {
        // A null answer from the use case leaves billDetailsResponse null.
        billDetailsResponse = orderFlowUseCase.calculateBillDetailsforApp(orderId, true)?.responseData
    }

    /**
     * Asks the server for the order's Cashfree payment session (the v2 call carries the order to
     * confirm when the payment comes before the order is placed) and starts the SDK's checkout
     * with it; the SDK answers through onPaymentVerify / onPaymentFailure.
     */
    suspend fun initCashFreeSdk(activity: AppCompatActivity) {
        // postValue, because this suspend function may run off the main thread.
        showPaymentHoldOnView.postValue(true)
        val mxInternalErrorOccurred = MxInternalErrorOccurred()
        val result = if (orderTokenInCashFreeRequest != null) {
            cashFreeRepository.createOrderTokenInCashFreeV2(
                mxInternalErrorOccurred, null, orderId, CASHFREE_TOKEN_VERSION, orderTokenInCashFreeRequest
            )
        } else {
            cashFreeRepository.createOrderTokenInCashFree(mxInternalErrorOccurred, null, orderId, CASHFREE_TOKEN_VERSION)
        }
        // Null unless the result is Resource.Success and the HTTP response succeeded; string()
        // reads the whole response body.
        val body = (result as? Resource.Success)?.value?.takeIf { it.isSuccessful }?.body()?.string()
        val paymentSessionId = body?.let { readPaymentSessionId(it) }
        // Null and empty session ids both end here; the error statement on the holder, if the
        // repository filled it, takes priority over the fixed message.
        if (paymentSessionId.isNullOrEmpty()) {
            showPaymentHoldOnView.postValue(false)
            eventShowInternalServerError.postValue(
                mxInternalErrorOccurred.errorStatement ?: "The payment could not be started, please try again."
            )
            return
        }
        // The SDK calls run on the main thread, which is why the catch block below sets LiveData
        // with value instead of postValue.
        withContext(Dispatchers.Main) {
            try {
                val service = CFPaymentGatewayService.getInstance()
                // The callback is set before doPayment so that this instance receives the verify
                // and failure answers.
                service.setCheckoutCallback(this@PaymentStatusViewModel)
                val session = CFSession.CFSessionBuilder()
                    .setEnvironment(CFSession.Environment.PRODUCTION)
                    .setPaymentSessionID(paymentSessionId)
                    .setOrderId(orderId.toString())
                    .build()
                val payment = CFDropCheckoutPayment.CFDropCheckoutPaymentBuilder()
                    .setSession(session)
                    .setCFUIPaymentModes(paymentComponentFor(paymentMethod))
                    .build()
                // The result arrives later through onPaymentVerify or onPaymentFailure, not
                // through a return value.
                service.doPayment(activity, payment)
            } catch (e: CFException) {
                showPaymentHoldOnView.value = false
                showPaymentErrorPopupEventLiveData.value = Event(true)
            }
        }
    }

    override fun onPaymentVerify(orderID: String?) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("txStatus", "SUCCESS")
        // updateUI suspends on a server save, so it runs on an IO coroutine inside viewModelScope.
        viewModelScope.launch(Dispatchers.IO) { updateUI(jsonObject) }
    }

    /** A cancel by the user reads "Cancelled", a flagged or invalid operation "FLAGGED". */
    override fun onPaymentFailure(cfErrorResponse: CFErrorResponse?, orderID: String?) {
        // A null error response gives an empty code and a null status, so txStatus becomes
        // "FAILED". The code "ACTION_CANCELLED" gives "Cancelled", which updateUI uppercases to
        // CANCELLED.
        val code = cfErrorResponse?.code ?: ""
        val txStatus = when {
            code.equals("action_cancelled", true) -> "Cancelled"
            code.equals("operation_invalid", true) || code.equals("action_flagged", true) -> "FLAGGED"
            else -> cfErrorResponse?.status ?: "FAILED"
        }
        val jsonObject = JsonObject()
        jsonObject.addProperty("txStatus", txStatus)
        viewModelScope.launch(Dispatchers.IO) { updateUI(jsonObject) }
    }

    suspend fun initiateAmazonPayTransaction(request: AmazonPayChargeRequest) =
        amazonPayUseCase.initiateAmazonPayTransaction(MxInternalErrorOccurred(), request)

    suspend fun checkAmazonPayTransactionStatus(orderId: Long) =
        amazonPayUseCase.checkAmazonPayTransactionStatus(MxInternalErrorOccurred(), orderId)

    /**
     * Saves a Cashfree result with the server, then moves the screen on by the status: paid, still
     * pending (or flagged), cancelled, failed. Coming from the payment selection screen, the result
     * goes back to it as a result code instead of a popup here. A missing status is a payment error.
     */
    suspend fun updateUI(jsonObject: JsonObject) {
        isStatusApiCallInProgress = true
        // Keeps an orderId the object already carries and adds this screen's otherwise.
        if (!jsonObject.has("orderId")) {
            jsonObject.addProperty("orderId", orderId)
        }
        if (isCashFreeSDK) {
            // This call is awaited before the status is read, so the screen moves on only after
            // the save returns.
            cashFreeRepository.saveCashFreeResponse(MxInternalErrorOccurred(), jsonObject)
        }
        // A missing key or a JSON null gives null, which the when below treats as a payment error.
        val txStatus = jsonObject.get("txStatus")?.takeUnless { it.isJsonNull }?.asString
        isStatusApiCallInProgress = false
        showPaymentHoldOnView.postValue(false)
        val backToPsp = clickedOnPage == "psp"
        // Uppercasing lets "Cancelled" from onPaymentFailure match "CANCELLED". For example,
        // "failed" falls to the last branch: the counter goes from 0 to 1, and with clickedOnPage
        // "psp" the code 126 is posted.
        when (txStatus?.uppercase()) {
            null, "" -> showPaymentErrorPopupEventLiveData.postValue(Event(true))
            "SUCCESS" -> if (backToPsp) {
                eventRedirectToPreviousPage.postValue(Event(RESULT_PAID))
            } else {
                eventLaunchSuccessScreen.postValue(Event(true))
            }
            "PENDING", "FLAGGED" -> if (backToPsp) {
                eventRedirectToPreviousPage.postValue(Event(RESULT_PENDING))
            } else {
                showPaymentPendingPopupEventLiveData.postValue(Event(true))
            }
            "CANCELLED" -> if (backToPsp) {
                eventRedirectToPreviousPage.postValue(Event(RESULT_FAILED))
            } else {
                showCancelledPopupEventLiveData.postValue(Event(true))
            }
            else -> {
                paymentFailedCounter++
                if (backToPsp) {
                    eventRedirectToPreviousPage.postValue(Event(RESULT_FAILED))
                } else {
                    showFailedPopupEventLiveData.postValue(Event(true))
                }
            }
        }
    }

    /** The token call answers either {"paymentSessionId": ...} or the bare session id. */
    private fun readPaymentSessionId(body: String): String? = try {
        // For example, {"paymentSessionId":"abc"} yields "abc". An object without the key yields
        // null. A JSON string yields its text.
        val json = JsonParser.parseString(body)
        if (json.isJsonObject) {
            json.asJsonObject.get("paymentSessionId")?.takeUnless { it.isJsonNull }?.asString
        } else {
            json.asString
        }
    } catch (e: Exception) {
        // Any body that fails to parse, or that asString cannot read, falls back to its trimmed
        // text, or to null when that text is blank.
        body.trim().ifEmpty { null }
    }

    private fun paymentComponentFor(paymentMethod: String): CFPaymentComponent {
        val builder = CFPaymentComponent.CFPaymentComponentBuilder()
        // For example, "upi" offers UPI alone.
        when (paymentMethod.uppercase()) {
            "CARD" -> builder.add(CFPaymentComponent.CFPaymentModes.CARD)
            "UPI" -> builder.add(CFPaymentComponent.CFPaymentModes.UPI)
            "WALLET" -> builder.add(CFPaymentComponent.CFPaymentModes.WALLET)
            "NB" -> builder.add(CFPaymentComponent.CFPaymentModes.NB)
            else -> builder.add(CFPaymentComponent.CFPaymentModes.CARD)
                .add(CFPaymentComponent.CFPaymentModes.UPI)
                .add(CFPaymentComponent.CFPaymentModes.NB)
                .add(CFPaymentComponent.CFPaymentModes.WALLET)
                .add(CFPaymentComponent.CFPaymentModes.EMI)
                .add(CFPaymentComponent.CFPaymentModes.PAY_LATER)
        }
        // The built component limits the drop checkout to the modes added above.
        return builder.build()
    }

    companion object {
        /**
         * Sent as the version argument of both token calls.
         */
        private const val CASHFREE_TOKEN_VERSION = 3
        const val RESULT_FAILED = 126
        const val RESULT_PAID = 127
        const val RESULT_PENDING = 128
    }
}
