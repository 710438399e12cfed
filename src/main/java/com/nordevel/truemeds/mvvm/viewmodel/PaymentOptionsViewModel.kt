/*
 * Loads the payment categories from the remote source on an IO coroutine and marks one option
 * selected. It adds a built cash-on-delivery entry when asked, then publishes a copy of the list,
 * cut down when a payment specific coupon is active. A successful load then starts the FAQ and FTC
 * coupon loads. Taps flow through onPaymentCategoryClicked and selectPaymentMethod, which keep the
 * chosen method in LiveData and in SharedPrefManager, and onPayClicked branches on paymentMode.
 * getPaymentMethods reads isPaymentSpecificCoupon and lastPaymentMethodSelected, so these should
 * be set before it runs, and orderId before confirmOrder or changeToCod.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.R
import com.nordevel.truemeds.model.CouponCodeDataModel
import com.nordevel.truemeds.model.payment.PaymentOptionsResponse
import com.nordevel.truemeds.mvvm.data.cart.CartBillDetailsModel
import com.nordevel.truemeds.mvvm.data.mixpanel.MXItemOrderPlaced
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.mvvm.network.safeApiCall
import com.nordevel.truemeds.mvvm.remoteDataSource.PaymentOptionsRemoteDataSource
import com.nordevel.truemeds.mvvm.usecase.psp.GetAllFAQCategoryUseCase
import com.nordevel.truemeds.mvvm.usecase.psp.GetPaymentOptionsFaqByCategoryUseCase
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * View model of the payment option screen (PaymentOptionActivity): loads the payment methods
 * (fetchIconMaster), keeps the chosen one, the FTC coupons and the payment FAQ, and confirms the
 * order (COD) or hands over to the Payment screen (online).
 */
class PaymentOptionsViewModel(application: Application) : BaseViewModel(application) {

    val paymentOptionsRepository = PaymentOptionsRemoteDataSource(application)
    val getAllFAQCategoryUseCase = GetAllFAQCategoryUseCase(application)
    val getPaymentOptionsFaqByCategoryUseCase = GetPaymentOptionsFaqByCategoryUseCase(application)

    /**
     * Empty until a caller sets it; confirmOrder and changeToCod send it as it stands.
     */
    var orderId = ""
    var billDetails = CartBillDetailsModel()
    /**
     * onViewBillClicked prefers this; billDetails is used only when this holds null, since it
     * starts with a model.
     */
    var cartBillDetails = MutableLiveData(CartBillDetailsModel())
    val payableAmountLiveData = MutableLiveData(0.0)
    val totalPayableAmountLiveData = MutableLiveData("")

    val clickedPage = MutableLiveData("")
    val pageSection = MutableLiveData("main")
    val patientID = MutableLiveData<String?>()
    val patientType = MutableLiveData<String?>()
    val patientAge = MutableLiveData<String?>()
    val patientGender = MutableLiveData<String?>()
    val cityName = MutableLiveData<String?>()
    val stateName = MutableLiveData<String?>()
    val pinCode = MutableLiveData<String?>()
    val addressType = MutableLiveData<String?>()
    val currentOrderStatus = MutableLiveData<String?>()
    val currentOrderStatusId = MutableLiveData(0)
    val noOfItems = MutableLiveData(0)
    val totalOutOfStockCount = MutableLiveData(0)
    val prescUploadedCount = MutableLiveData(0)
    val paymentRestrictedType = MutableLiveData(0)
    val addMoreForCod = MutableLiveData(0.0)
    var itemNames: Array<String> = arrayOf()
    var productIds: Array<String> = arrayOf()
    var isOtcAdded = false
    var isChronicAdded = false
    var isGenericAdded = false
    var restrictCod = false
    var payableAmountButtonText = false
    var onlyPrescription = false
    var trackPurchaseEvents = ""
    var mxItemsPlaced: List<MXItemOrderPlaced?> = emptyList()

    val isRxRequired = MutableLiveData(false)
    val isReorder = MutableLiveData(false)
    val isPaymentSpecificCoupon = MutableLiveData(false)
    val paymentUnsuccessful = MutableLiveData(false)
    val isDisableBackPress = MutableLiveData(false)
    val orderConfirmedFailed = MutableLiveData(false)
    val codApiCallSuccess = MutableLiveData(false)
    val viewExpanded = MutableLiveData(false)
    val viewOtherPaymentOptions = MutableLiveData("")
    val showLoader = MutableLiveData(true)

    /**
     * Starts empty; hasLastSelection treats null, "" and the literal text "null" alike as no
     * selection, and getPaymentMethods then falls back to UPI.
     */
    val lastPaymentMethodSelected = MutableLiveData<String?>("")
    val lastPaymentMethodSelectedId = MutableLiveData(0L)
    val lastPaymentMethodSelectedIconUrl = MutableLiveData("")
    /**
     * Defaults to 16, so onPayClicked opens the Payment screen unless setMode has picked cash on
     * delivery.
     */
    val paymentMode = MutableLiveData(16)
    val appliedCouponCode = MutableLiveData<String?>("")
    val couponCodeApplied = MutableLiveData<String?>("")

    /**
     * Cleared and refilled on each successful load, and selectPaymentMethod resets flags across
     * all of it, including categories that are not visible. It is written from the IO coroutine
     * and read on the main thread.
     */
    val paymentOptionsList = ArrayList<PaymentOptionsResponse.PaymentOptionsResponseItem>()
    var totalPaymentOptionsList: MutableList<PaymentOptionsResponse.PaymentOptionsResponseItem>? = null
    val paymentOptionsVisibleMutableLiveData =
        MutableLiveData<List<PaymentOptionsResponse.PaymentOptionsResponseItem>>(emptyList())

    val ftcCouponList = MutableLiveData<List<CouponCodeDataModel>>()
    val ftcCounterTime = MutableLiveData("")
    val showFtcCouponTimer = MutableLiveData(false)
    val isShowFtc = MutableLiveData(false)
    val isShowFtcTimer = MutableLiveData(false)
    val isFtcCouponApplied = MutableLiveData(false)
    val currentServerFtcTime = MutableLiveData(0L)
    val expiryServerFtcTime = MutableLiveData(0L)

    val tmListDataHeader = MutableLiveData<List<String>>(emptyList())
    val tmListDataChildMap = MutableLiveData<HashMap<String, ArrayList<String>>>(HashMap())
    val listDataHeaderSize = MutableLiveData(0)

    val isNetWorkErrorToastEvent = MutableLiveData<Event<Any>>()
    val launchOrderDetailsBs = MutableLiveData<Event<CartBillDetailsModel>>()
    val launchChangePaymentSelectionPopup =
        MutableLiveData<Event<Pair<PaymentOptionsResponse.PaymentOptionsResponseItem, Number>>>()
    val eventUpdateFtcCouponUi = MutableLiveData<Event<Any>>()
    val evenConfirmOrderProgressBar = MutableLiveData<Event<Any>>()
    val eventHideConfirmOrderProgressBar = MutableLiveData<Event<Any>>()
    val eventHideProgressBar = MutableLiveData<Event<Any>>()
    val eventButtonViewMoreClicked = MutableLiveData<Event<Any>>()
    val goToPaymentActivityEvent = MutableLiveData<Event<Any>>()

    /**
     * Resolved from the string resource on every read; the cash-on-delivery category is matched by
     * this label text, so a server category with the same text counts as COD.
     */
    private val codCategory: String
        get() = mApplication.getString(R.string.cash_on_delivery_btn_text)

    private fun hasLastSelection(): Boolean {
        val last = lastPaymentMethodSelected.value
        return !last.isNullOrEmpty() && last != "null"
    }

    /**
     * Loads the payment categories. The category chosen before (or UPI when none was) is marked
     * selected; COD is added when the caller asks for it. With a payment specific coupon only the
     * first one or two categories show until "view more".
     */
    fun getPaymentMethods(isAddCod: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // safeApiCall wraps the call in a Resource; only Success and Failure are handled, any
            // other result just hides the loader.
            val result = safeApiCall {
                paymentOptionsRepository.fetchIconMaster(
                    "application/json", CommonFunc.getUserAccessToken(), "payment"
                )
            }
            when (result) {
                is Resource.Success -> {
                    paymentOptionsList.clear()
                    // A null body leaves paymentOptionsList empty, and then only the COD entry can
                    // be added.
                    result.value?.forEach { item ->
                        val options = item.paymentOptions
                        // Categories with no options are still added to the list but can never be
                        // marked selected.
                        if (options.isNotEmpty()) {
                            // With a remembered choice, only the matching category's first option
                            // is flagged and UPI is not picked. Example: last "Card" with
                            // categories UPI and Card flags Card's option and sets mode 16.
                            if (hasLastSelection()) {
                                if (item.paymentCategory == lastPaymentMethodSelected.value) {
                                    options[0].isPaymentMethodSelected = true
                                    setMode(item.paymentCategory)
                                }
                            } else if (item.paymentCategory == "UPI") {
                                options[0].isPaymentMethodSelected = true
                                lastPaymentMethodSelected.postValue(item.paymentCategory)
                                lastPaymentMethodSelectedId.postValue(item.paymentModeUrlId.toLong())
                                lastPaymentMethodSelectedIconUrl.postValue(item.paymentModeUrl)
                                setMode(item.paymentCategory)
                                SharedPrefManager.getInstance().setSelectedPaymentMethodIconUrl(item.paymentModeUrl)
                                SharedPrefManager.getInstance().setSelectedPaymentMethod(item.paymentCategory)
                                SharedPrefManager.getInstance().setSelectedPaymentMethodId(item.paymentModeUrlId.toLong())
                            }
                        }
                        paymentOptionsList.add(item)
                    }
                    // COD is added only when the server did not return a category with that label;
                    // it is flagged when COD was the remembered choice.
                    if (isAddCod && paymentOptionsList.none { it.paymentCategory == codCategory }) {
                        val codOptions = arrayListOf(
                            PaymentOptionsResponse.PaymentOptionsResponseItem.Payment(
                                true, System.currentTimeMillis(), 11, codCategory, "", codCategory, "", false
                            )
                        )
                        if (lastPaymentMethodSelected.value == codCategory) {
                            codOptions[0].isPaymentMethodSelected = true
                            setMode(codCategory)
                        }
                        paymentOptionsList.add(
                            PaymentOptionsResponse.PaymentOptionsResponseItem(codCategory, "", 11, codOptions)
                        )
                    }
                    // Assigns the same list object, not a copy, so a later clear on
                    // paymentOptionsList empties this too.
                    totalPaymentOptionsList = paymentOptionsList
                    viewExpanded.postValue(false)
                    // Cut down only with more than two categories. Example: four categories with
                    // UPI first and selected shows only UPI, otherwise the first two show. The
                    // ArrayList copy keeps observers off a subList view of the shared list.
                    if (isPaymentSpecificCoupon.value == true && paymentOptionsList.size > 2) {
                        viewOtherPaymentOptions.postValue(mApplication.getString(R.string.show_other_payment_options))
                        val first = paymentOptionsList[0]
                        val visible = if (first.paymentCategory == "UPI" &&
                            first.paymentOptions.firstOrNull()?.isPaymentMethodSelected == true
                        ) paymentOptionsList.subList(0, 1) else paymentOptionsList.subList(0, 2)
                        paymentOptionsVisibleMutableLiveData.postValue(ArrayList(visible))
                    } else {
                        paymentOptionsVisibleMutableLiveData.postValue(ArrayList(paymentOptionsList))
                    }
                    // FAQ and FTC coupons load only after a successful category load.
                    getAllFAQCategory()
                    fetchFtcCoupons()
                }
                is Resource.Failure -> {
                    // Failure shows an empty list; the toast event fires only for network errors.
                    paymentOptionsVisibleMutableLiveData.postValue(emptyList())
                    viewExpanded.postValue(false)
                    if (result.isNetworkError) isNetWorkErrorToastEvent.postValue(Event(Any()))
                }
                else -> {}
            }
            // Runs after every outcome, so the loader and progress bar always close.
            showLoader.postValue(false)
            eventHideProgressBar.postValue(Event(Any()))
        }
    }

    /** 17 is cash on delivery, 16 online; the mode is kept in the preferences too. */
    private fun setMode(category: String?) {
        // Any category other than the COD label, null included, maps to 16.
        val mode = if (category == codCategory) 17 else 16
        paymentMode.postValue(mode)
        SharedPrefManager.getInstance().setPaymentSelectedMode(mode)
    }

    /**
     * A tap on a payment category: asks for confirmation through the change-selection sheet when
     * a payment specific coupon would be lost, else selects it at once.
     */
    fun onPaymentCategoryClicked(item: PaymentOptionsResponse.PaymentOptionsResponseItem, position: Int) {
        // Tapping the category already selected goes straight to selectPaymentMethod, even with a
        // payment specific coupon.
        if (isPaymentSpecificCoupon.value == true && item.paymentCategory != lastPaymentMethodSelected.value) {
            launchChangePaymentSelectionPopup.value = Event(Pair(item, position))
        } else {
            selectPaymentMethod(item)
        }
    }

    /**
     * Uses setValue, so it must run on the main thread. It clears every option's flag, then flags
     * the first option of the tapped category and stores its name, id and icon in LiveData and
     * preferences.
     */
    fun selectPaymentMethod(item: PaymentOptionsResponse.PaymentOptionsResponseItem) {
        paymentOptionsList.forEach { category ->
            category.paymentOptions.forEach { it.isPaymentMethodSelected = false }
        }
        item.paymentOptions.firstOrNull()?.isPaymentMethodSelected = true
        lastPaymentMethodSelected.value = item.paymentCategory
        lastPaymentMethodSelectedId.value = item.paymentModeUrlId.toLong()
        lastPaymentMethodSelectedIconUrl.value = item.paymentModeUrl
        setMode(item.paymentCategory)
        SharedPrefManager.getInstance().setSelectedPaymentMethod(item.paymentCategory)
        SharedPrefManager.getInstance().setSelectedPaymentMethodId(item.paymentModeUrlId.toLong())
        SharedPrefManager.getInstance().setSelectedPaymentMethodIconUrl(item.paymentModeUrl)
        // Republishes a new list holding the same items; the flags changed on those shared
        // objects, and the new list object makes observers redraw them.
        paymentOptionsVisibleMutableLiveData.value = ArrayList(paymentOptionsVisibleMutableLiveData.value ?: emptyList())
    }

    fun onViewMoreClicked() {
        eventButtonViewMoreClicked.value = Event(Any())
    }

    fun onViewBillClicked() {
        launchOrderDetailsBs.value = Event(cartBillDetails.value ?: billDetails)
    }

    /**
     * The pay button: cash on delivery confirms the order here, an online method opens Payment.
     */
    fun onPayClicked() {
        // A null or 16 mode opens the Payment screen; only 17 confirms here.
        if (paymentMode.value == 17) confirmOrder() else goToPaymentActivityEvent.value = Event(Any())
    }

    /**
     * Confirms the order as cash on delivery; the loader shows while the call runs and the result
     * (success or not) goes to eventHideConfirmOrderProgressBar.
     */
    fun confirmOrder() {
        // Both values are set with setValue before the coroutine starts, so this must be called on
        // the main thread.
        isDisableBackPress.value = true
        evenConfirmOrderProgressBar.value = Event(Any())
        viewModelScope.launch(Dispatchers.IO) {
            val prefs = SharedPrefManager.getInstance()
            val result = safeApiCall {
                // The mode goes as the fixed text "17"; a missing offerId is sent as empty, along
                // with the last selected method's name and id.
                paymentOptionsRepository.confirmOrder(
                    "application/json",
                    CommonFunc.getUserAccessToken(),
                    orderId,
                    "17",
                    prefs.offerId ?: "",
                    prefs.loggedInUserId,
                    lastPaymentMethodSelected.value ?: "",
                    lastPaymentMethodSelectedId.value ?: 0L,
                    "psp",
                    "TM_ANDROID_V6.7.1",
                    false
                )
            }
            // Success needs both a Success resource and a successful response; only then is the
            // placed order's cart cleared through appDao.
            val success = result is Resource.Success && result.value.isSuccessful
            if (success) Constants.clearPlacedOrderCart(appDao)
            // A failure that is not a network error shows no toast and only reports false below.
            if (result is Resource.Failure && result.isNetworkError) {
                isNetWorkErrorToastEvent.postValue(Event(Any()))
            }
            // The event carries the Boolean outcome, so one observer handles both hiding the
            // loader and the result.
            eventHideConfirmOrderProgressBar.postValue(Event(success))
        }
    }

    /** Changes an existing order's payment mode to cash on delivery. */
    fun changeToCod() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = safeApiCall {
                paymentOptionsRepository.changeToCod("application/json", orderId, CommonFunc.getUserAccessToken())
            }
            // Only success is reported; a failure that is not a network error is silent.
            when (result) {
                is Resource.Success -> codApiCallSuccess.postValue(true)
                is Resource.Failure -> if (result.isNetworkError) isNetWorkErrorToastEvent.postValue(Event(Any()))
                else -> {}
            }
        }
    }

    /** Loads the FAQ of the "Payment Screen" category into the expandable list. */
    fun getAllFAQCategory() {
        // The work runs in a helper given this view model, on an IO coroutine.
        viewModelScope.launch(Dispatchers.IO) { PaymentOptionsViewModelGetAllFAQCategory1(this@PaymentOptionsViewModel).execute() }
    }

    /**
     * A suspend function, so the caller supplies the coroutine and dispatcher.
     */
    suspend fun getPaymentOptionsFaqByCategory(categoryId: Int) = loadPaymentOptionsFaqByCategory(this, categoryId)

    /**
     * Loads the customer's FTC (first-time customer) or NFTC coupons with their server times; the
     * first two offered codes become Constants.FTC_COUPON_CODE and FTC_COUPON_CODE_1.
     */
    fun fetchFtcCoupons() {
        // Runs on an IO coroutine through a helper given this view model.
        viewModelScope.launch(Dispatchers.IO) { PaymentOptionsViewModelFetchFtcCoupons1(this@PaymentOptionsViewModel).execute() }
    }

    /**
     * Read once from preferences when the view model is built; later changes to the stored flag
     * are not reflected here.
     */
    val isFtcCustomer = MutableLiveData(SharedPrefManager.getInstance().isFtc)
}
