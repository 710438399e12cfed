/*
 * Places the order for `orderId` with the chosen payment method, then clears cart, coupon and
 * payment state and moves on to order status. It reads the payment mode, coupon and last selected
 * method from the view model's LiveData and `SharedPrefManager`, then calls
 * `paymentOptionsRepository.confirmOrderCall`. On success it may enqueue a customer-category call
 * and fires purchase analytics. It then clears stored order data and `appDao` tables, increments
 * `orderStatusApiCallCount` and calls `checkAlgoStatusAndShowOrderStatus`. On an HTTP error or a
 * `Resource.Failure` it posts an event from the main looper to hide the confirm progress bar.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.nordevel.truemeds.R
import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductActivity
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.EventManager
import com.nordevel.truemeds.utils.IncompleteOrderNotification
import retrofit2.Response
import java.util.ArrayList
import java.util.HashSet

suspend fun PaymentOptionsViewModel.confirmOrder() {
    // A mode of -1 is sent as "17"; any other value is sent as its text. `paymentMode` must hold a
    // number, because the text is passed to `toInt` below.
    var paymentOption = if (paymentMode.value?.toInt() == -1) "17" else "${paymentMode.value}"
    var couponId = SharedPrefManager.getInstance().couponId
    // `TextUtils.isEmpty` covers both null and "", so either is sent as coupon "0".
    if (TextUtils.isEmpty(couponId))
        couponId = "0"

    // For these two pages the current selection is also stored; each of the three LiveData values
    // must be non-null here or `!!` throws.
    if (clickedPage == "OrderSummary" || clickedPage == "ReOrder") {
        SharedPrefManager.getInstance()
            .setSelectedPaymentMethodIconUrl(lastPaymentMethodSelectedIconUrl.value!!)
        SharedPrefManager.getInstance()
            .setSelectedPaymentMethod(lastPaymentMethodSelected.value!!)
        SharedPrefManager.getInstance()
            .setSelectedPaymentMethodId(
                lastPaymentMethodSelectedId.value!!
            )
    }

    var cardId: Long
    var chequeNo = ""
    // Cash on delivery is recognised by matching the localized button text and sends cardId 0 with
    // an empty chequeNo. Any other method sends its name as chequeNo and its id as cardId. A null
    // `lastPaymentMethodSelected` lands in the else branch, and `!!` throws there.
    if (lastPaymentMethodSelected.value != null &&
        lastPaymentMethodSelected.value!! == mApplication.getString(R.string.cash_on_delivery_btn_text)
    ) {
        cardId = 0
    } else {
        chequeNo = lastPaymentMethodSelected.value!!
        cardId = lastPaymentMethodSelectedId.value!!
    }
    // The mode is stored before the network call, so it is kept even if the order call fails.
    SharedPrefManager.getInstance().paymentSelectedMode = paymentOption.toInt()

    when (val result = paymentOptionsRepository.confirmOrderCall(
        "application/json",
        CommonFunc.getUserAccessToken(),
        orderId, paymentOption,
        couponId, SharedPrefManager.getInstance().loggedInUserId, chequeNo, cardId, "APP",
        "v6.7.1", true
    )) {
        is Resource.Success -> {
            val resultResponse: Response<*> = result.value
            if (resultResponse.isSuccessful) {
                val sentToReceivedTime =
                    (resultResponse.rawResponse.receivedResponseAtMillis - resultResponse.rawResponse.sentRequestAtMillis) / 1000
                if (sentToReceivedTime > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                    CommonFunc.sendApiErrorOrDelayLog(
                        mApplication,
                        resultResponse.rawResponse.code,
                        CommonFunc.getEndPoint(resultResponse),
                        sentToReceivedTime,
                        "",
                        CommonFunc.ClickedOnPage.PSP.toString()
                    )
                }
                val resultJsObj = Constants.getJsonResponseFromRaw(resultResponse)
                // Each try block is separate, so a failure in analytics does not stop the cart and
                // payment clearing that follows.
                run {
                    try {
                        // The category call runs only when the FTC variant id is above 1 and the
                        // other two ids are below 1. For example, 2/0/0 calls it and 2/1/0 skips
                        // it. The call is enqueued asynchronously with `setUserCategoryApiCall` as
                        // its callback.
                        if(SharedPrefManager.getInstance().fTCPrefDynamicDiscountExperimentVariantId > 1 &&
                            SharedPrefManager.getInstance().nFTCPrefDynamicDiscountExperimentVariantId < 1 &&
                            SharedPrefManager.getInstance().traditionalBaseDiscountVariantId < 1
                            ) {
                            val id: String = SharedPrefManager.getInstance()
                                .fTCPrefDynamicDiscountExperimentVariant
                            val truemedsComponent: DaggerTrueMedsComponent =
                                Constants.getComponent(mApplication) as DaggerTrueMedsComponent
                            truemedsComponent.dashboardApi().setCustomerCategory(
                                "application/json",
                                SharedPrefManager.getInstance().loggedInUserAccessToken,
                                id, "NFTC_DynamicDiscount", "TM_ANDROID_V_6.7.1"
                            ).enqueue(setUserCategoryApiCall)
                        }
                    } catch (e: Exception) {
                        //Nothing
                    }

                    try {
                        // The final amount is read here, before it is cleared further down. A
                        // blank value gives 0.0, while a non-numeric one throws and skips all
                        // three tracking calls in this block.
                        var price = 0.0
                        if(SharedPrefManager.getInstance()
                                .getFinalAmountValue().length > 0) price = SharedPrefManager.getInstance()
                            .getFinalAmountValue().toDouble()

                        EventManager.getInstance().trackPurchaseEvents(
                            trackPurchaseEvents,
                            price, orderId
                        )
                        sendOrderPlacedEvent()
                        incrementEventCounter()
                    } catch (e: Exception) {
                    }
                    try {
                        // An exception partway through leaves the later resets in this block
                        // undone, but the steps after the block still run.
                        SharedPrefManager.getInstance().setIncompleteOrderId(0L)
                        SearchProductActivity.cartDataModelList = ArrayList()
                        SharedPrefManager.getInstance().myMedicine = null
                        Constants.clearAddedMeds(appDao)
                        // A last mode id of 17 resets the selected mode to -1. If the default mode
                        // is "B" or "-1", the check below then overwrites it with 16.
                        if(SharedPrefManager.getInstance().lastSelectedPaymentModeId.toInt() == 17) {
                            SharedPrefManager.getInstance().setPaymentSelectedMode(-1)
                        }
                        SharedPrefManager.getInstance().setSelectedPaymentMethod("")
                        SharedPrefManager.getInstance().setSelectedPaymentMethodId(-1)
                        SharedPrefManager.getInstance().setSelectedPaymentMethodIconUrl("")
                        if(SharedPrefManager.getInstance().getDefaultPaymentMode() == "B"
                            || SharedPrefManager.getInstance().getDefaultPaymentMode() == "-1")
                        {
                            SharedPrefManager.getInstance().setPaymentSelectedMode(16)
                        }
                    } catch (e: Exception) {
                    }
                    IncompleteOrderNotification.cancelOngoingNotification(mApplication)

                    // The coupon is reset and the final amount cleared only after the purchase
                    // tracking above has read them.
                    SharedPrefManager.getInstance()
                        .updateCouponDetails(null, null, null, 0, null, 0, 0, "", null, "0", 0, 0, 0, null, "",
                            -1, "")
                    SharedPrefManager.getInstance().updateCrossSellingProductsIds(HashSet())
                    SharedPrefManager.getInstance().setIsProceedWithoutPrescription(true)
                    SharedPrefManager.getInstance().setFinalAmountValue("")
                    // The cart is cleared again outside the try, so it is emptied even if the
                    // block above threw before its own clear.
                    Constants.clearAddedMeds(appDao)
                    appDao.clearReorderAltSubsTable()

                    // The counter is incremented before `checkAlgoStatusAndShowOrderStatus` is
                    // called.
                    orderStatusApiCallCount++
                    checkAlgoStatusAndShowOrderStatus()
                }
            } else {
                // The progress bar is hidden on both HTTP errors and request failures. A
                // successful response always goes through the post-order steps above.
                Handler(Looper.getMainLooper()).post {
                    eventHideConfirmOrderProgressBar.postValue(
                        Event(false))
                }

                // The error log is sent after the hide event is queued, with the server's error
                // message as its text.
                CommonFunc.sendApiErrorOrDelayLog(
                    mApplication, resultResponse.rawResponse.code,
                    CommonFunc.getEndPoint(resultResponse),
                    (resultResponse.rawResponse.receivedResponseAtMillis - resultResponse.rawResponse.sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(resultResponse),
                    CommonFunc.ClickedOnPage.PSP.toString()
                )
            }
        }
        is Resource.Failure -> {
            // A request failure only hides the progress bar and sends no log.
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post {
                eventHideConfirmOrderProgressBar.postValue(Event(false))
            }
        }
    }
}
