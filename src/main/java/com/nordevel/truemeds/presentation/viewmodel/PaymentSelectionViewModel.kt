package com.nordevel.truemeds.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.salt.models.BillDetailsModel
import com.nordevel.truemeds.data.model.mixpanel.MxViewBillClicked
import com.nordevel.truemeds.data.model.orderflow.BillDetailResponse
import com.nordevel.truemeds.data.model.orderflow.CustomerOrderDetailsResponseData
import com.nordevel.truemeds.data.model.orderflow.PriceLockInfo
import com.nordevel.truemeds.data.model.psp.PaymentMethodResponse
import com.nordevel.truemeds.domain.usecase.HelpFaqTncUseCase
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase
import com.nordevel.truemeds.domain.usecase.PaymentOptionsUseCase
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxInPriceLockGuranteeDisclaimerViewedEvents
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxPaymentPageVisited
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxRetryPaymentButtonClicked
import com.nordevel.truemeds.presentation.model.OrderTokenInCashFreeRequest
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * State of the payment selection screen (PSP): the order's bill, its payment methods and FAQ,
 * the chosen method, placing the order, and what the screen shows after a payment.
 */
@HiltViewModel
class PaymentSelectionViewModel @Inject constructor(
    private val paymentOptionsUseCase: PaymentOptionsUseCase,
    private val helpFaqTncUseCase: HelpFaqTncUseCase,
    @ApplicationContext private val context: Context,
) : AmazonPayViewModel() {


    var orderId: Long = 0
    var isPostOrder: Boolean = false
    var addCOD: Boolean = false
    var paymentFailedCounter: Int = 0
    var pageName: String = "SUMMARY"
    var pageSection: String? = null
    var currentOrderStatusId: Int = 0
    var currentOrderStatus: String? = null
    var isBackButtonEnabled: Boolean = true
    var isPaymentUnsuccessful: Boolean = false
    var selectUPIAsDefaultPayMode: Boolean = false
    var setLastSelectedPaymentMode: Boolean = false
    var lastSelectedPaymentMethod: String? = ""
    var lastSelectedPaymentMethodId: Int = 0

    /** Payment visibility steps experiment: "A" shows the tick after an order, others the steps. */
    var paymentVisibilityStepsVariant: String? = "A"

    /** The step animation's sequence (PaymentVisibilityAnimationView.startAnimationSequence). */
    var callType: Int = 0

    var orderDetailsResponse: CustomerOrderDetailsResponseData? = null
    var billDetailsResponse: BillDetailResponse.ResponseData? = null

    /** The bill as the payment screen shows it (sent along as JSON). */
    var cartBillDetails: BillDetailsModel? = null

    private var _upfrontPaymentEligibleOrder = false
    val upfrontPaymentEligibleOrder: Boolean get() = _upfrontPaymentEligibleOrder
    private var _orderPlacedViaRetryFlow = false
    val orderPlacedViaRetryFlow: Boolean get() = _orderPlacedViaRetryFlow
    private var _orderPlacedViaPaymentPendingFlow = false
    val orderPlacedViaPaymentPendingFlow: Boolean get() = _orderPlacedViaPaymentPendingFlow
    private var _isPaymentPending = false
    val isPaymentPending: Boolean get() = _isPaymentPending

    val isShimmerVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    val paymentOptions: MutableLiveData<List<PaymentMethodResponse.ResponseData>> = MutableLiveData()
    val showOtherPaymentOptionButtonVisibility: MutableLiveData<Boolean> = MutableLiveData(false)
    val onlyPrescription: MutableLiveData<Boolean> = MutableLiveData(false)
    val orderIsBeingPlacedView: MutableLiveData<Boolean> = MutableLiveData(false)
    val orderPlacedView: MutableLiveData<Boolean> = MutableLiveData(false)
    val totalPayableAmount: MutableLiveData<String> = MutableLiveData()
    val tmListDataHeader: MutableLiveData<List<String>> = MutableLiveData()
    val tmListDataChildMap: MutableLiveData<HashMap<String, List<String>>> = MutableLiveData()
    val faqLoaded: MutableLiveData<Boolean> = MutableLiveData(false)

    val goToPaymentActivityMutableLiveData: MutableLiveData<Event<Any>> = MutableLiveData()
    val goToPaymentActivityEvent: LiveData<Event<Any>> get() = goToPaymentActivityMutableLiveData
    /** A method picked on the list while a coupon is applied: the change is confirmed first. */
    val eventOpenPaymentMethodChangePopup: MutableLiveData<Event<Pair<PaymentMethodResponse.ResponseData, Int>>> =
        MutableLiveData()
    val eventOpenCouponPopup: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val eventPilotDataSetupComplete: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /** first: true when the order went to cash on delivery; second: the server's message. */
    val changeToCodEventLiveData: MutableLiveData<Event<Pair<Boolean, String>>> = MutableLiveData()

    /** 1 opens the terms, 2 the privacy policy, a String a key facts statement URL. */
    val eventShowPolicyBSMutableLiveData: MutableLiveData<Event<Any>> = MutableLiveData()
    val eventShowToastTermsUncheck: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val eventLaunchOrderStatus: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val eventLaunchSuccessScreen: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val priceLockInfo: MutableLiveData<Event<PriceLockInfo?>> = MutableLiveData()

    /** The order to confirm together with the payment, for the payment screen's v2 token call. */
    val orderTokenInCashFreeRequest: OrderTokenInCashFreeRequest
        get() = OrderTokenInCashFreeRequest(
            orderId = orderId,
            paymentId = "",
            customerId = SharedPrefManager.getInstance().loggedInUserId ?: "",
            paymentMethod = billDetailsResponse?.paymentSelectionInfo?.paymentMethod,
            paymentMethodId = billDetailsResponse?.paymentSelectionInfo?.paymentMethodId?.toLong(),
            sourceVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "",
            checkAutoConfirmEligibility = true,
            pageName = pageName,
        )

    fun setUpfrontPaymentEligibleOrder(value: Boolean) {
        _upfrontPaymentEligibleOrder = value
    }

    fun setOrderPlacedViaRetryFlow(value: Boolean) {
        _orderPlacedViaRetryFlow = value
    }

    fun setOrderPlacedViaPaymentPendingFlow(value: Boolean) {
        _orderPlacedViaPaymentPendingFlow = value
    }

    fun setPaymentPending(value: Boolean) {
        _isPaymentPending = value
    }

    /** Loads the order, its bill, the payment methods and the payment FAQ for the screen. */
    fun getOnCreateData() {
        viewModelScope.launch(Dispatchers.IO) {
            isShimmerVisible.postValue(true)
            CustomerOrderDetailLoader(this@PaymentSelectionViewModel).load()
            ResultBillLoader(this@PaymentSelectionViewModel).load()
            loadPaymentMethods()
            isShimmerVisible.postValue(false)
            getAllFAQCategory()
        }
    }

    /** After a failed payment of a placed order the methods (with cash on delivery) load again. */
    fun reloadPaymentMethodsOnPageResumed() {
        viewModelScope.launch(Dispatchers.IO) {
            calculateBillDetails()
            loadPaymentMethods()
        }
    }

    /** After Amazon Pay was linked its balance / pay later method shows its new state. */
    suspend fun reloadPaymentMethodsIfAPLSelected() {
        calculateBillDetails()
        loadPaymentMethods()
    }

    /** The chosen method moves to another one; the applied coupon is dropped with it. */
    fun removeCouponCodeAndUpdatePaymentMethod(paymentMethodData: PaymentMethodResponse.ResponseData) {
        viewModelScope.launch(Dispatchers.IO) {
            loaderValue.postValue(true)
            val updated = paymentOptionsUseCase.setPaymentSelectionMethod(
                orderId, paymentMethodData.paymentMethodId, paymentMethodData.paymentMethod, true
            )
            if (updated) {
                calculateBillDetails()
                loadPaymentMethods()
            } else {
                eventShowInternalServerError.postValue("The payment mode could not be changed, please try again.")
            }
            loaderValue.postValue(false)
        }
    }

    /**
     * Confirms the order with the chosen payment method (cash on delivery, or payment later after
     * a failed one) and then shows the order placed state.
     */
    fun placeOrder() {
        viewModelScope.launch(Dispatchers.IO) {
            isBackButtonEnabled = false
            orderIsBeingPlacedView.postValue(true)
            val response = paymentOptionsUseCase.confirmOrder(orderTokenInCashFreeRequest)
            if (response?.responseData != null) {
                SharedPrefManager.getInstance().incompleteOrderId = 0L
                eventLaunchOrderStatus.postValue(Event(true))
            } else {
                isBackButtonEnabled = true
                orderIsBeingPlacedView.postValue(false)
                eventShowInternalServerError.postValue(
                    response?.message?.takeIf { it.isNotEmpty() } ?: "The order could not be placed, please try again."
                )
            }
        }
    }

    /**
     * After a payment: a paid order opens the success screen (its animation, then the order
     * status); a payment still pending shows the order placed state, then the order status.
     */
    fun showSuccessAnimationAndRedirectToOrderStatus(showAnimation: Boolean, isPaymentSuccessful: Boolean) {
        isBackButtonEnabled = false
        if (showAnimation && isPaymentSuccessful) {
            eventLaunchSuccessScreen.postValue(Event(true))
        } else {
            eventLaunchOrderStatus.postValue(Event(true))
        }
    }

    fun fetchPriceLockModal() {
        viewModelScope.launch(Dispatchers.IO) {
            priceLockInfo.postValue(Event(orderFlowUseCase.getPriceLockInfo(orderId)))
        }
    }

    fun sendUseAnotherPaymentModeClicked(event: MxRetryPaymentButtonClicked) =
        getSdkEventUseCase().sendUseAnotherPaymentModeClicked(event)

    fun sendRetryPaymentClicked(event: MxRetryPaymentButtonClicked) =
        getSdkEventUseCase().sendRetryPaymentButtonClicked(event)

    fun sendViewBillClickedEvent(event: MxViewBillClicked) =
        getSdkEventUseCase().sendViewBillClicked(event)

    fun sendPriceLockDisclaimerViewedEvent() =
        getSdkEventUseCase().trackInPriceLockGuranteeDisclaimerViewed(
            MxInPriceLockGuranteeDisclaimerViewedEvents(orderId.toString(), "psp")
        )

    fun sendPaymentPageVisitedEvent(clickedOnPage: String, pageSection: String?) =
        getSdkEventUseCase().sendPaymentPageVisited(
            MxPaymentPageVisited(
                clickedOnPage = clickedOnPage,
                pageSection = pageSection,
                payableAmount = billDetailsResponse?.payableAmt,
                orderId = orderId.toString(),
                paymentMode = billDetailsResponse?.paymentSelectionInfo?.paymentMethod,
            )
        )

    suspend fun calculateBillDetails() {
        val bill = orderFlowUseCase.calculateBillDetailsforApp(orderId, true)?.responseData
        if (bill == null) {
            eventShowInternalServerError.postValue("The bill could not be loaded, please try again.")
            return
        }
        billDetailsResponse = bill
        val payableAmt = bill.payableAmt ?: 0.0
        // Without a payable amount the order holds only a prescription still to be priced
        onlyPrescription.postValue(bill.payableAmt == null)
        totalPayableAmount.postValue("\u20B9" + String.format("%.2f", payableAmt))
    }

    private suspend fun loadPaymentMethods() {
        val methods = paymentOptionsUseCase.fetchPaymentMethods(orderId, addCOD || isPostOrder)?.responseData
        if (methods == null) {
            eventShowInternalServerError.postValue("The payment methods could not be loaded, please try again.")
            return
        }
        val selectedId = when {
            setLastSelectedPaymentMode && lastSelectedPaymentMethodId != 0 -> lastSelectedPaymentMethodId
            else -> billDetailsResponse?.paymentSelectionInfo?.paymentMethodId
        }
        methods.forEach { method ->
            method.isSelected = when {
                selectUPIAsDefaultPayMode -> method.paymentMethod.equals("UPI", true)
                selectedId != null -> method.paymentMethodId == selectedId
                else -> method.isSelected
            }
        }
        paymentOptions.postValue(methods)
        showOtherPaymentOptionButtonVisibility.postValue(methods.isNotEmpty() && !isPostOrder)
    }

    suspend fun getAllFAQCategory() {
        val faq = helpFaqTncUseCase.getFaqByCategory(FAQ_CATEGORY) ?: return
        tmListDataHeader.postValue(faq.map { it.first })
        tmListDataChildMap.postValue(HashMap(faq.associate { it.first to listOf(it.second) }))
        faqLoaded.postValue(true)
    }

    companion object {
        private const val FAQ_CATEGORY = "payment"
    }

    // the order's details as CustomerOrderDetailLoader asks for them (the customer is the token's)
    suspend fun getCustomerOrderDetails(orderId: Long, customerId: String?) {
        orderDetailsResponse = orderFlowUseCase.getCustomerOrderDetails(orderId)
    }
}
