/*
 * Asks the backend to reorder the order held in reorderBottomSheetData for that order's patient.
 * On success it reads the new orderId from the raw response, stores it in orderIdToSet and loads
 * that order's details.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.model.OrderItemDetails
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun ReorderViewModel.reOrder() {
    // The !! and the cast throw if the sheet data is null or of another type, and nothing here
    // catches that.
    val orderItemDetails: OrderItemDetails = reorderBottomSheetData.value!! as OrderItemDetails
    // The patient id is sent as a one-element array.
    val secondPart = arrayOf(orderItemDetails.patientId)

    val apiResult = repository.remoteDataSource.reOrder(
        CommonFunc.getUserAccessToken(),
        orderItemDetails.orderId.toString(),
        secondPart
    )

    when (apiResult) {
        is Resource.Success -> {
            val response = apiResult.value as Response<ResponseBody>
            try {
                // A missing or non-numeric orderId throws inside the try, so orderIdToSet keeps
                // its old value and no details are fetched.
                val orderId =
                    Constants.getJSONString(Constants.getJsonResponseFromRaw(response), "orderId")
                orderIdToSet =orderId.toLong()


                getAllPatientsOrderDetails(orderId)
            } catch (e: Exception) {
            }
        }

        is Resource.Failure -> {
        }

        Resource.Loading -> {

        }
    }
}
