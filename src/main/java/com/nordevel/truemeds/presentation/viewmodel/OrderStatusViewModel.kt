package com.nordevel.truemeds.presentation.viewmodel

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.nordevel.truemeds.data.model.FileDownloadDetails
import com.nordevel.truemeds.data.model.orderflow.BillDetailResponse
import com.nordevel.truemeds.data.model.orderstatus.OrderStatusResponse
import com.nordevel.truemeds.domain.usecase.OrderStatusUseCase
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxOrderStatusViewed
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import com.nordevel.truemeds.data.model.home.PageBannersResponse
import com.nordevel.truemeds.domain.usecase.BannerUseCase
import com.nordevel.truemeds.data.model.orderstatus.InAppSaveRequestModel
import com.nordevel.truemeds.data.model.orderstatus.InAppSaveResponseModel
import com.nordevel.truemeds.data.model.orderstatus.OrderPlacedRatingDetailsResponse
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxInAppRatingEvents
import com.nordevel.truemeds.presentation.viewmodel.events.Event

/**
 * View model of the Hilt order status screen. The first commit holds no source for this class, only
 * its extension files in this package (and its Hilt module and members injector, which name the
 * base view models' use cases); it has only the members the built extension files use: the order's
 * status, its invoice and the page-viewed event.
 */
@HiltViewModel
class OrderStatusViewModel @Inject constructor(
    private val orderStatusUseCase: OrderStatusUseCase,
    @ApplicationContext private val context: Context
) : AmazonPayViewModel() {

    /** The order's status as the page shows it (status, delivery date, pay button, modification log); null until loaded. */
    val orderStatusData: MutableLiveData<OrderStatusResponse.ResponseData?> = MutableLiveData()

    /** The order's invoice: its message, link, file name and whether it is viewed or downloaded. */
    var fileDownloadDetails: FileDownloadDetails = FileDownloadDetails()
    var warehouseName: String? = null
    var wareHouseId: String? = null

    /**
     * Loads the order's status for the signed-in customer. A failed call or an answer other than
     * 200 shows the server error when the order status page itself asked (fromOrderStatus); a page
     * that only shows the status on the side keeps what it had.
     */
    suspend fun fetchOrderStatusDetail(orderId: Long, fromOrderStatus: Boolean) {
        val res = orderStatusUseCase.getOrderStatusAndDetailsData(
            mxInternalErrorOccurred, orderId, localDbUseCase.getLoggedInUserId()
        )
        if (res != null && res.statusCode == 200) {
            res.responseData?.let { orderStatusData.postValue(it) }
        } else if (fromOrderStatus) {
            showInternalServerError.postValue(res?.message ?: "Internal server error, please try again")
        }
    }

    /** The file name of an invoice's address: its last path segment (e.g. ".../inv/INV-51211.pdf" gives "INV-51211.pdf"); null when it has none. */
    fun getFilenameFromUrl(url: String): String? = Uri.parse(url).lastPathSegment?.takeIf { it.isNotBlank() }

    /** True when the invoice was downloaded before: the file is in the app's downloads folder. */
    fun checkFileExistsOrNot(fileName: String): Boolean =
        File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName).exists()

    /**
     * The order status page was viewed: the order's status and delivery date, the bill's amounts,
     * coupon and price lock facts, and whether the page's refer card is shown.
     */
    fun eventOrderStatusViewed(bill: BillDetailResponse?, showCard: Boolean) {
        val status = orderStatusData.value
        val data = bill?.responseData
        val event = MxOrderStatusViewed().apply {
            currentOrderStatus = status?.currentOrderStatus
            estimatedDeliveryDate = status?.deliveryBy
            orderId = status?.orderId?.toString()
            payCtaVisible = status?.paymentEnable
            modificationSectionAvailable = status?.orderModificationLog != null
            deliveryChargeAmount = data?.deliveryCharge
            discountAmount = data?.discount
            estimatedPayableAmount = data?.payableAmt
            mrpTotalAmount = data?.mrp
            packagingChargeAmount = data?.packagingCharge
            salesPrice = data?.sellingPrice
            tmCreditAmount = data?.tmCredit
            tmRewardAmount = data?.tmCash
            couponApplied = data?.couponCode?.isEmpty() == false
            couponDiscountAmt = data?.couponAppliedAmt
            cashBackDiscountAmt = data?.cashBackAmount
            priceLockApplied = data?.sdkEvent?.priceLockApplied ?: false
            savingsDelightValue = data?.sdkEvent?.savingAmount
            costAbsorptionValue = data?.sdkEvent?.absorptionAmount
            finalPriceLockAmount = data?.sdkEvent?.finalPriceLockAmount
            referBannerVisible = showCard
        }
        sdkEventUseCase.sendOrderStatusViewedEvent(event)
    }

    // The order status page's banners (bannerJob)
    @Inject
    lateinit var bannerUseCase: BannerUseCase

    /** The page's top slot banners; none when the call failed. */
    val bannerList = MutableLiveData<List<PageBannersResponse.Banner>>()

    suspend fun getBannersForPage() {
        bannerList.postValue(bannerUseCase.getTopBannersForPage(mxInternalErrorOccurred, "ORDER_STATUS"))
    }

    // What the in-app rating sheets (InAppBottomSheet, InAppRatingBottomSheet) read and call
    /** Pop-ups the page holds back while a rating sheet is open (flag, then its trigger), re-posted when the sheet closes. */
    var showReminderDataExists = false
    val reminderDataExist = MutableLiveData<Boolean?>()
    var showVideoPopup = false
    val isShowVideoPopup = MutableLiveData<Boolean?>()
    var showDelightSavingsBottomSheet = false
    var delightBottomSheetType = ""
    val isShowDelightSavingsBottomSheet = MutableLiveData<Pair<Boolean, String>>()
    var showInAppUpdatePopup = false
    val isShowInAppUpdatePopup = MutableLiveData<Boolean?>()

    /** The rating sheets' texts and rating options for the customer's placed order, shown once. */
    val orderPlacedRatingDetails = MutableLiveData<Event<OrderPlacedRatingDetailsResponse>>()

    /** The server's thanks for a saved rating. */
    val inAppPostFeedbackApiSuccess = MutableLiveData<InAppSaveResponseModel.InAppResponseData?>()

    suspend fun getOrderPlacedRatingDetails() {
        val res = homePageUseCase.getRatingDetails(mxInternalErrorOccurred)
        val data = res?.responseData ?: return
        orderPlacedRatingDetails.postValue(Event(OrderPlacedRatingDetailsResponse(res.message ?: "", data, res.statusCode ?: 200, "", 0)))
    }

    /** Saves the rating (or its skip) the sheets hand to the page; a refused save shows the server's error. */
    suspend fun saveInAppRating(request: InAppSaveRequestModel) {
        val res = orderStatusUseCase.saveInAppRatingDetails(mxInternalErrorOccurred, request)
        if (res?.responseData != null) inAppPostFeedbackApiSuccess.postValue(res.responseData)
        else showInternalServerError.postValue(res?.message ?: "Internal server error, please try again")
    }

    fun sendRatingSubmitCTAEvent(event: MxInAppRatingEvents) = sdkEventUseCase.sendInAppRatingEvent("rating_submit_cta_clicked", event)

    fun sendRatingNegativeCTAEvent(event: MxInAppRatingEvents) = sdkEventUseCase.sendInAppRatingEvent("rating_negative_cta_clicked", event)
}
