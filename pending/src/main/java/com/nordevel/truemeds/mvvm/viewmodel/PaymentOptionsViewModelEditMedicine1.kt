/*
 * Edits the medicines of the order in viewModel.orderId and, once the server accepts the edit,
 * hands the replacement array to the view model's replaceMedicineForIncompleteOrderApiCall
 * together with the confirm and order-details flags and a coupon value. Either failure path hides
 * the progress bar and shows the same retry toast, but only an HTTP error response is also logged.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.text.TextUtils
import com.google.gson.JsonArray
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import java.util.Locale

/**
 * editArray is what the edit call sends, while array and the two Boolean flags are passed
 * unchanged to the follow-up call.
 */
internal class PaymentOptionsViewModelEditMedicine1(
    private val viewModel: PaymentOptionsViewModel, private val editArray: JsonArray,
    private val array: JsonArray,
    private val callConfirmOrder: Boolean,
    private val callGetOrderDetails: Boolean
){
    suspend fun execute() {

        val response = viewModel.paymentOptionsRepository.editMedicine(
            CommonFunc.getUserAccessToken(), viewModel.orderId, editArray
        )
        when (response) {
            is Resource.Success -> {
                if (response.value.isSuccessful) {

                        // This runs after the edit call has already used orderId, so only the
                        // follow-up call sees the change: a blank, single-space or "-1" id becomes
                        // "0".
                        if (viewModel.orderId.equals("", ignoreCase = true) || viewModel.orderId.equals(" ", ignoreCase = true)||viewModel.orderId.equals(
                                "-1",
                                ignoreCase = true
                            )) viewModel.orderId = "0"
                    // A null or empty saved coupon id falls back to "0"; otherwise the saved id is
                    // passed as it is.
                    val couponCode=if(TextUtils.isEmpty(SharedPrefManager.getInstance().couponId))"0" else SharedPrefManager.getInstance().couponId!!
                    viewModel.replaceMedicineForIncompleteOrderApiCall(array,callConfirmOrder,callGetOrderDetails, couponCode)

                } else {
                    viewModel.eventHideProgressBar.postValue(Event(true))
                    CommonFunc.showCustomToastMessage(viewModel.mApplication,"Unable to connect to server. Please try again")
                    // Logs the failed call with its response time in seconds
                    CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication,
                        response.value.raw().code,CommonFunc.getEndPoint( response.value),((response.value.raw().receivedResponseAtMillis-response.value.raw().sentRequestAtMillis)/1000)
                        ,CommonFunc.getErrorMessage(response.value),
                        CommonFunc.ClickedOnPage.PSP.toString().lowercase(Locale.getDefault())
                    )
                }
            }
            is Resource.Failure -> {
                viewModel.eventHideProgressBar.postValue(Event(true))
                CommonFunc.showCustomToastMessage(viewModel.mApplication,"Unable to connect to server. Please try again")
            }
        }
    }



}
