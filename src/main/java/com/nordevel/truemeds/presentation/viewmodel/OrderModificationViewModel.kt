/*
 * Loads everything the order modification screen needs for one order, turns the modification log
 * into product cards, and handles card taps and analytics events. setupInitialData stores the
 * order id and entry flags. onCreateAPICall then starts the fetches in parallel on the IO
 * dispatcher, and each one writes its result into its own private field. After the awaited fetches
 * return, it builds the card list from the cached log and FAQ data. The cached responses are read
 * again later by the click handler, the FAQ sheet event and the price lock event, so those only
 * carry full values after loading has run. Results reach the UI through LiveData posted from
 * background threads.
 */
package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.salt.constants.FullWidthProductCardConstants
import com.nordevel.salt.models.ProductInfoModel.OrderModificationModel
import com.nordevel.salt.models.ProductInfoModel.PriceLockHeader
import com.nordevel.truemeds.data.model.orderflow.BillDetailResponse
import com.nordevel.truemeds.data.model.orderflow.CustomerOrderDetailsResponseData
import com.nordevel.truemeds.data.model.orderstatus.EventAttributes
import com.nordevel.truemeds.data.model.orderstatus.OrderModificationResponse
import com.nordevel.truemeds.data.model.orderstatus.OrderStatusResponse
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateBottomSheetModel
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateBottomSheetModelItem
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse
import com.nordevel.truemeds.domain.enums.PriceUpdateViewType
import com.nordevel.truemeds.domain.enums.UserCategoryEnum
import com.nordevel.truemeds.domain.usecase.HelpFaqTncUseCase
import com.nordevel.truemeds.domain.usecase.OrderStatusUseCase
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxInPriceLockGuranteeUpdatesViewedEvents
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxOrderModificationFaqViewed
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxOrderModificationPageViewed
import com.nordevel.truemeds.presentation.model.FaqItemModel
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.utils.CommonFunc
import com.nordevel.truemeds.presentation.utils.roundOffDecimal
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

@HiltViewModel
class OrderModificationViewModel @Inject constructor(
    private val orderStatusUseCase: OrderStatusUseCase,
    private val helpFaqTncUseCase: HelpFaqTncUseCase
) : BaseViewModel() {

    /**
     * Cached modification log, set only on a 200 response. It is read for card building, for
     * looking up a FAQ type by card position, and for event attributes.
     */
    private var orderModificationResponse: OrderModificationResponse? = null
    private var orderStatusResponseData: OrderStatusResponse.ResponseData? = null
    /**
     * Stays 0 until setupInitialData runs, so that call has to come before onCreateAPICall or
     * every fetch asks for order 0.
     */
    var orderId: Long = 0

    var isDeepLink: Boolean = false
    var isOrderActive: Boolean = false
    var isShowPriceLockBottomSheet: Boolean = false
    /**
     * Reset at the start of each load and only ever set to true, by the log, status and order
     * detail fetches. Bill details and FAQ failures do not raise it.
     */
    var errorOccurredInAPI: Boolean = false
    private var billDetailResponseData: BillDetailResponse? = null
    /**
     * Compared against "B" for the payment info strip. It stays "A" unless a bill details call
     * succeeds and replaces it with the stored customer category.
     */
    var paymentVisibilityStepsVariant: String? = "A"
    private var customerOrderDetailsData: CustomerOrderDetailsResponseData? = null


    /**
     * Holds one card per entry of the modification log, in the same order, so a card position is
     * also an index into medicinesList.
     */
    val orderModificationData: MutableLiveData<MutableList<ProductInfoModel>> =
        MutableLiveData(mutableListOf())

    val faqsOrderModificationData: MutableLiveData<MutableList<FaqItemModel>> =
        MutableLiveData(mutableListOf())

    /**
     * Holds the modification type of the tapped card, which can be an empty string when the log
     * has no type for that position.
     */
    private val _selectedFAQsType: MutableLiveData<String?> = MutableLiveData(null)
    val selectedFAQsType: LiveData<String?> = _selectedFAQsType

    private val _selectedProductInfoModel: MutableLiveData<ProductInfoModel> = MutableLiveData()
    val selectedProductInfoModel: LiveData<ProductInfoModel> = _selectedProductInfoModel

    private val _headerText: MutableLiveData<String> = MutableLiveData()
    val headerText: LiveData<String> = _headerText

    private val _orderModificationResponseLiveData: MutableLiveData<OrderModificationResponse?> =
        MutableLiveData(null)
    val orderModificationResponseLiveData: LiveData<OrderModificationResponse?> =
        _orderModificationResponseLiveData
    /**
     * Price lock figures from the last successful bill details call, read later by the price lock
     * updates event.
     */
    var priceLockSdkEvent: BillDetailResponse.SdkEvent? = null

    fun onCreateAPICall() {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.postValue(true)
            errorOccurredInAPI = false
            // Five of these suspend until their call returns. getCostAbsorptionDetails only starts
            // its own coroutine in viewModelScope and returns, so awaitAll does not wait for its
            // response.
            val calls = listOf(
                async { fetchOrderModificationFAQs() },
                async { fetchOrderModificationLog(orderId) },
                async { fetchOrderStatusDetail(orderId) },
                async { fetchBillDetailsData(orderId) },
                async { getCostAbsorptionDetails(orderId) },
                async { getOrderDetails(orderId) }
            )
            calls.awaitAll()
            // One generic message covers any failed log, status or order detail call, and the
            // cards are still built from whatever did load.
            if (errorOccurredInAPI)
                showInternalServerError.postValue("Internal server error, please try again")
            prepareDataForAdapter()
            _isLoading.postValue(false)
            // The page viewed event is sent only when the order status call gave data. Bill
            // details and event attributes may still be null inside it.
            orderStatusResponseData?.let {
                eventOrderModificationPageViewed(
                    billDetailResponseData,
                    it,
                    orderModificationResponse?.responseData?.eventAttributes
                )
            }
        }
    }

    private suspend fun fetchBillDetailsData(orderId: Long) {
        val billDetailResponse =
            orderFlowUseCase.calculateBillDetailsforApp(
                mxInternalErrorOccurred, orderId, true, "SUMMARY"
            )

        // A null response leaves the previous bill data, price lock event and variant in place,
        // and does not mark the load as failed.
        if (billDetailResponse != null) {
            paymentVisibilityStepsVariant =
                localDbUseCase.getCustomerCategory(UserCategoryEnum.PAYMENT_VISIBILITY_STEPS.apiCategoryType)

            billDetailResponseData = billDetailResponse
            priceLockSdkEvent = billDetailResponse.responseData?.sdkEvent
        }
    }

    private fun eventOrderModificationPageViewed(
        billDetailResponse: BillDetailResponse?,
        orderStatusResp: OrderStatusResponse.ResponseData,
        eventAttributes: EventAttributes?,
    ) {
        // Maps the cached responses onto one analytics event. Most amounts are copied as they are
        // and stay null when bill details are missing.
        val mxOrderModificationPageViewed = MxOrderModificationPageViewed().apply {
            clickedOnPage = if (isDeepLink) "deepLink" else "order_status"
            currentOrderStatus =
                orderStatusResp.currentOrderStatus
            deliveryChargeAmount = billDetailResponse?.responseData?.deliveryCharge
            discountAmount = billDetailResponse?.responseData?.discount
            estimatedDeliveryDate = orderStatusResp.deliveryBy.orEmpty()
            estimatedPayableAmount = billDetailResponse?.responseData?.payableAmt
            mrpTotalAmount = billDetailResponse?.responseData?.mrp
            this.orderId = orderStatusResp.orderId.toString()
            packagingChargeAmount = billDetailResponse?.responseData?.packagingCharge
            payCtaVisible = orderStatusResponseData?.paymentEnable
            salesPrice = billDetailResponse?.responseData?.sellingPrice
            tmCreditAmount = billDetailResponse?.responseData?.tmCredit
            tmRewardAmount = billDetailResponse?.responseData?.tmCash
            // True only when the payment mode is exactly "Online", payment is not enabled and the
            // variant is "B". For example, mode "Online" with variant "A" gives false, and a null
            // or empty mode also gives false.
            paymentInfoStripVisible =
                billDetailResponse?.responseData?.paymentMode?.let {
                    if (it.isNotEmpty()) {
                        !orderStatusResp.paymentEnable && it == "Online" && "B" == paymentVisibilityStepsVariant
                    } else false
                } ?: false
            // A missing coupon amount is sent as a rounded 0.0 rather than null.
            couponDiscountAmt =
                roundOffDecimal(
                    billDetailResponse?.responseData?.couponAppliedAmt ?: 0.0
                )
            cashBackDiscountAmt =
                billDetailResponse?.responseData?.cashBackAmount
            couponItemType =
                billDetailResponse?.responseData?.couponDto?.itemType

            couponPlatformType =
                billDetailResponse?.responseData?.couponDto?.platformType

            couponPaymentType =
                billDetailResponse?.responseData?.couponDto?.paymentType

            couponOfferType =
                billDetailResponse?.responseData?.couponDto?.offerType

            couponDiscountType =
                billDetailResponse?.responseData?.couponDto?.discountType

            cashbackDiscountType =
                billDetailResponse?.responseData?.couponDto?.cashbackDiscountType

            couponCustomerType =
                billDetailResponse?.responseData?.couponDto?.customerType


            // True when a coupon code is present and not empty; a null code gives false.
            couponApplied =
                billDetailResponse?.responseData?.couponCode?.isEmpty() == false
            modificationSectionAvailable = orderStatusResponseData?.orderModificationLog != null
            itemModifiedCount = eventAttributes?.itemModifiedCount
            replacedCount = eventAttributes?.replacedCount
            disabledCount = eventAttributes?.disabledCount
            disabledSellingPrice = eventAttributes?.disabledSellingPrice
            qtyReducedCount = eventAttributes?.qtyReducedCount
            qtyReducedSellingPrice = eventAttributes?.qtyReducedSellingPrice
            priceChangedCount = eventAttributes?.priceChangedCount
            packSizeChangedCount = eventAttributes?.packSizeChangedCount
            whId = eventAttributes?.warehouseId
            referBannerVisible = null
            // Defaults to false when there is no bill data or no SDK event in it.
            priceLockApplied = billDetailResponse?.responseData?.sdkEvent?.priceLockApplied ?: false
            savingsDelightValue = billDetailResponse?.responseData?.sdkEvent?.savingAmount
            costAbsorptionValue = billDetailResponse?.responseData?.sdkEvent?.absorptionAmount
            finalPriceLockAmount = billDetailResponse?.responseData?.sdkEvent?.finalPriceLockAmount
            // Reads whatever the cost absorption call has posted so far, which can still be the
            // initial empty list.
            productCount =
                priceUpdateBottomSheetData.value?.let { CommonFunc.getUniqueCountOfProductCodeFromList(it) }
            priceLockItemsDetails =
                priceUpdateBottomSheetData.value?.let { CommonFunc.getAllPriceLockProductList(it) }
        }
        sdkEventUseCase.sendOrderModificationViewedEvent(mxOrderModificationPageViewed)
    }

    private suspend fun fetchOrderModificationFAQs() {
        val response = helpFaqTncUseCase.fetchOrderModificationFAQs(mxInternalErrorOccurred)
        // set on the main thread before the cards are built, which read it for their info icon
        kotlinx.coroutines.withContext(Dispatchers.Main) { faqsOrderModificationData.value = response?.responseData?.toMutableList() }
    }

    private suspend fun fetchOrderModificationLog(orderId: Long) {
        val res =
            orderStatusUseCase.fetchOrderModificationLog(mxInternalErrorOccurred, orderId)
        // Header text follows the medicine count: two or more entries give the plural, zero or one
        // give the singular, and a null list leaves the header unset.
        if (res != null && res.statusCode == 200) {
            res.responseData?.medicinesList?.let {
                if (it.size > 1) {
                    setHeaderText("Updates in your order")
                } else {
                    setHeaderText("Update in your order")
                }
            }
            // Kept privately for card building and the FAQ lookup, and also posted so observers
            // and the price lock event can read it.
            orderModificationResponse = res
            _orderModificationResponseLiveData.postValue(res)
        } else {
            errorOccurredInAPI = true
        }
    }

    private suspend fun fetchOrderStatusDetail(orderId: Long) {
        val res =
            orderStatusUseCase.getOrderStatusAndDetailsData(
                mxInternalErrorOccurred, orderId,
                localDbUseCase.getLoggedInUserId()
            )
        // A 200 with no data keeps the earlier status and does not count as an error.
        if (res != null && res.statusCode == 200) {
            res.responseData?.let {
                orderStatusResponseData = it
            }
        } else {
            errorOccurredInAPI = true
        }
    }

    private suspend fun getOrderDetails(orderId: Long) {
        val res =
            orderFlowUseCase.getOrderDetails(
                mxInternalErrorOccurred,
                orderId,
                localDbUseCase.getLoggedInUserId()
            )
        // Only the health advisor flag from these details is used, by the FAQ sheet event.
        if (res != null && res.statusCode == 200) {
            res.responseData?.let {
                customerOrderDetailsData = it
            }
        } else {
            errorOccurredInAPI = true
        }
    }

    /**
     * Runs after all awaited fetches, so it sees the cached log and the FAQ list set on the main
     * thread. It posts an empty list when there is no log.
     */
    private fun prepareDataForAdapter() {
        val finalList = mutableListOf<ProductInfoModel>()

        orderModificationResponse?.responseData?.medicinesList?.forEach {
            val priceLockHeader = it.header?.let { header ->
                PriceLockHeader(
                    leftIcon = header.leftIcon,
                    leftText = header.htmlMessage,
                    rightIcon = header.rightIcon
                )
            }
            // Each log entry must have a previous product, or the !! throws and the whole load
            // coroutine fails. The previous product object is changed in place, so the card shows
            // no accepted substitution and no saving percentage.
            val oldItemDetails = ProductInfoModel(
                product = it.previousProduct!!.apply {
                    cxAcceptedSubs = false
                    subsSavingPercentage = ""
                    replacedSavingPercentage = 0.0
                },
                suggestion = it.currentProduct,
                modificationInfo = OrderModificationModel(
                    title = it.modificationInfo.title,
                    subtitle = it.modificationInfo.subtitle,
                    isInfoVisible = faqsOrderModificationData.value.isNullOrEmpty().not(),
                    cardIcon = if (it.modificationInfo.icon.isNullOrEmpty()) {
                        // Server values take priority; the type-based fallback is used only when
                        // the icon, background or border is null or empty.
                        cardBackgroundColorCodeAndURI(
                            it.type
                        ).second
                    } else it.modificationInfo.icon,
                    cardBadgeBgColor = if (it.modificationInfo.bgColor.isNullOrEmpty()) {
                        cardBackgroundColorCodeAndURI(
                            it.type
                        ).first
                    } else it.modificationInfo.bgColor,
                    cardBorderColor = if (it.modificationInfo.borderColor.isNullOrEmpty()) {
                        // Example: a "productRemoved" entry with no border gets "#F7F0FF", because
                        // only the background table has a case for that type.
                        cardBorderColorCodes(it.type)
                    } else it.modificationInfo.borderColor,
                    cardDisability = CommonFunc.cardDisability(it.modificationType),
                    priceLockHeader = priceLockHeader
                ),
                componentType = FullWidthProductCardConstants.MODIFICATION
            )
            finalList.add(oldItemDetails)
        }

        orderModificationData.postValue(finalList)
    }


    /**
     * The first value is the badge background colour and the second is the icon name. An unknown
     * type gets a default colour and an empty icon name.
     */
    private fun cardBackgroundColorCodeAndURI(type: String): Pair<String, String> {
        return when (type) {
            "productReplaced" -> Pair(
                "#E8F0FC",
                "medicine_green"
            )

            "packSizeAndQuantityChange" -> Pair(
                "#E8F3ee",
                "update_blue"
            )

            "productRemoved" -> Pair(
                "#fde8e8",
                "exclaimation_red"
            )

            "priceUpdated" -> Pair(
                "#fff7e8",
                "rupee_yellow"
            )

            else -> {
                Pair("#F7F0FF", "")
            }
        }
    }

    private fun cardBorderColorCodes(type: String): String {
        return when (type) {
            "productReplaced" -> "#94C8B1"
            "packSizeAndQuantityChange" -> "#96BAF0"
            "priceUpdated" -> "#FFEDBC"
            else -> "#F7F0FF"
        }
    }


    private fun setHeaderText(txt: String) {
        _headerText.postValue(txt)
    }

    /**
     * position indexes the posted card list. When isOrg is true the previous product is shown and
     * must be non-null; when false the suggestion is shown, and nothing is posted if there is
     * none. The sheet receives the inverse of isOrderActive.
     */
    private fun preparedPDPBottomSheetData(position: Int, isOrg: Boolean) {
        val data = orderModificationData.value?.get(position)
        if (isOrg) {
            val product = data?.product!!
            _selectedProductInfoModel.postValue(ProductInfoModel(
                componentType = FullWidthProductCardConstants.MODIFICATION,
                isOrderActive = isOrderActive.not(),
                product = product
            ))
        } else {
            data?.suggestion?.let { suggestion->
                _selectedProductInfoModel.postValue(ProductInfoModel(
                    componentType = FullWidthProductCardConstants.MODIFICATION,
                    isOrderActive = isOrderActive.not(),
                    product = suggestion
                ))
            }
        }

    }

    /**
     * Posts the card type for the FAQ sheet and logs it. The health advisor and payment flags
     * default to false when their responses are missing.
     */
    fun selectFAQsType(txt: String) {
        _selectedFAQsType.postValue(txt)
        sendEventFaqBottomSheetViewed(
            MxOrderModificationFaqViewed(
                estimatedPayableAmount = billDetailResponseData?.responseData?.payableAmt,
                whId = orderModificationResponse?.responseData?.eventAttributes?.warehouseId,
                orderId = orderId,
                paymentInitiatedStage = billDetailResponseData?.responseData?.sdkEvent?.paymentInitiatedStage,
                haCallRequired = customerOrderDetailsData?.healthAdvisorCallRequired
                    ?: false,
                paymentDone = orderStatusResponseData?.paymentDone ?: false
            )
        )
    }

    private fun sendEventFaqBottomSheetViewed(mxOrderModificationFaqViewed: MxOrderModificationFaqViewed) {
        sdkEventUseCase.sendOrderModificationFaqViewedEvent(mxOrderModificationFaqViewed)
    }

    // "INFO" opens the FAQ sheet for the card's type, anything else opens the product sheet
    val productClickHandler: (String, Int, Boolean) -> Unit = { code, position, isOrg ->
        if (code == "INFO") {
            // Looks the type up at the same position in medicinesList, which lines up with the
            // card list; a missing type becomes an empty string.
            val type =
                orderModificationResponse?.responseData?.medicinesList?.get(position)?.type
                    ?: ""
            selectFAQsType(type)
        } else {
            preparedPDPBottomSheetData(position, isOrg)
        }
    }

    /**
     * Starts empty and is replaced as a whole by each cost absorption result; a failed call posts
     * an empty list again.
     */
    var priceUpdateBottomSheetData: MutableLiveData<List<PriceUpdateBottomSheetModel>> =
        MutableLiveData(arrayListOf())


    /**
     * Returns as soon as the coroutine is launched, and its result arrives later through
     * priceUpdateBottomSheetData.
     */
    fun getCostAbsorptionDetails(orderId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val res =
                orderStatusUseCase.getCostAbsorptionDetails(mxInternalErrorOccurred, orderId)
            if (res != null && res.statusCode == 200) {
                val priceUpdateBottomSheetData = preparePriceUpdateBottomSheetUIData(res)
                // Qualified with the class name because the local list of the same name shadows
                // the LiveData property.
                this@OrderModificationViewModel.priceUpdateBottomSheetData.postValue(
                    priceUpdateBottomSheetData
                )
            } else {
                priceUpdateBottomSheetData.postValue(arrayListOf())
            }
        }
    }

    /**
     * Builds one sheet section per price update option. Each section starts with a SUB_TOTAL row,
     * then adds one ITEM_LIST row per items group, so an option with two groups yields three rows.
     * The option type is written onto its groups and their items, changing the response objects in
     * place. A null option list gives an empty result.
     */
    fun preparePriceUpdateBottomSheetUIData(response:PriceUpdateOptionResponse):List<PriceUpdateBottomSheetModel>{
        val priceUpdateBottomSheetData = mutableListOf<PriceUpdateBottomSheetModel>()
        response.responseData?.priceUpdateOptions?.forEach { priceUpdateOption ->
            val priceUpdateBottomSheetModelItems = mutableListOf<PriceUpdateBottomSheetModelItem>()
            priceUpdateBottomSheetModelItems.add(PriceUpdateBottomSheetModelItem(PriceUpdateViewType.SUB_TOTAL,
                priceUpdateOption.subTotal, null))
            priceUpdateOption.itemsGroup.forEach { itemsGroup ->
                itemsGroup.type = priceUpdateOption.type
                itemsGroup.items.forEach{
                    it.type = priceUpdateOption.type
                }
                priceUpdateBottomSheetModelItems.add(PriceUpdateBottomSheetModelItem(PriceUpdateViewType.ITEM_LIST,
                    null, itemsGroup = itemsGroup))
            }
            priceUpdateBottomSheetData.add(PriceUpdateBottomSheetModel(
                title = priceUpdateOption.title,
                dataList = priceUpdateBottomSheetModelItems
            ))
        }
        return priceUpdateBottomSheetData
    }

    /**
     * Reads the latest posted values, so the modification count and product figures are null if
     * the log or cost absorption data has not arrived yet.
     */
    fun sendPriceLockGuranteeUpdatesViewedEvent(){
        val orderId = orderId.toString()
        val itemModifiedCount = orderModificationResponseLiveData.value?.responseData?.eventAttributes?.itemModifiedCount
        val savingsDelightValue = priceLockSdkEvent?.savingAmount
        val costAbsorptionValue = priceLockSdkEvent?.absorptionAmount
        val finalPriceLockAmount = priceLockSdkEvent?.finalPriceLockAmount
        val productCount = priceUpdateBottomSheetData.value?.let { CommonFunc.getUniqueCountOfProductCodeFromList(it) }
        val priceLockItemsDetails = priceUpdateBottomSheetData.value?.let { CommonFunc.getAllPriceLockProductList(it) }
        val mxInPriceLockGuranteeUpdatesViewedEvents = MxInPriceLockGuranteeUpdatesViewedEvents(
            orderId = orderId,
            modificationItemCount = itemModifiedCount,
            referPage = "order_modification_screen",
            savingsDelightValue = savingsDelightValue,
            costAbsorptionValue = costAbsorptionValue,
            finalPriceLockAmount = finalPriceLockAmount,
            productCount = productCount,
            priceLockItemsDetails = priceLockItemsDetails
        )
        sdkEventUseCase.sendPriceLockUpdatesBSViewedEvent(mxInPriceLockGuranteeUpdatesViewedEvents)
    }

    /**
     * Stores the order id and entry flags that every fetch, card sheet and event reads.
     */
    fun setupInitialData(orderIdL: Long, isLink: Boolean, isActive: Boolean) {
        this.orderId = orderIdL
        this.isDeepLink = isLink
        this.isOrderActive = isActive
    }


}
