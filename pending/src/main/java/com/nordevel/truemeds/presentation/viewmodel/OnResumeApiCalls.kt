/*
 * Refreshes the cart or order summary on resume by running the view model's fetches one after
 * another. It first picks which loader to show. It then pushes locally updated products to the
 * incomplete order when asked to, and stops with an error if that push fails. Otherwise it reloads
 * prescriptions, order medicines, item info, customer details, bill and ETA, clears every loader,
 * and finally checks the medicine result to post an error or redirect.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.orderflow.GetOrderMedicineDetails
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

private suspend fun CartViewModel.onResumeApiCalls(
    updateWarehouse: Boolean?,
    isProductDetailUpdated: Boolean,
    isOrderAddressUpdated: Boolean
) {
    // The warehouse loader replaces the main one only for allocation type "B" with a warehouse
    // update; after a prescription click, neither loader is shown in that case.
    if (updateWarehouse == true && whAllocationType.value == "B") {
        if (!isPrescriptionClick) {
            showWhLoader.postValue(true)
            showLoading.postValue(false)
        }
    } else {
        loaderValue.postValue(true)
    }
    // Reset here so the next resume shows the warehouse loader again.
    isPrescriptionClick = false
    updateProductDetailsIdFromServerToLocal()
    var isFailed = false
    // The first argument is true only when the stored incomplete order id is 0.
    val data = getAddedMedicinesFromCart(SharedPrefManager.getInstance().incompleteOrderId == 0.toLong(), false)

    if (isProductDetailUpdated && !data.isNullOrEmpty()) {
        val replacedMedicineResponse = replaceMedsForIncompleteOrder(
            SharedPrefManager.getInstance().loggedInUserId,
            SharedPrefManager.getInstance().incompleteOrderId,
            data,
            offerId = SharedPrefManager.getInstance().offerId,
            purchasedWithRX = true,
            fromCart = true,
            srcType = SharedPrefManager.getInstance().srcType.toLong(),
            algoSpecificVariantId = SharedPrefManager.getInstance().algoSpecificVariantId,
            triggeredFrom = if (activePage == "SUMMARY") "order_summary" else "cart"
        )
        // A null response and an unsuccessful one both fail; the latter prefers the server's
        // message.
        if (replacedMedicineResponse == null) {
            showInternalServerError.postValue("Internal server error, please try again")
            isFailed = true
        } else if (!replacedMedicineResponse.isSuccess) {
            showInternalServerError.postValue(replacedMedicineResponse.message ?: "Internal server error, please try again")
            isFailed = true
        }
    }

    // Only a failed replace ends the refresh early, because isFailed is set nowhere else.
    if (isProductDetailUpdated && isFailed) {
        loaderValue.postValue(false)
        return
    }

    getPrescriptionImagesV2(SharedPrefManager.getInstance().incompleteOrderId)
    var getMedicineOrderDetailsResult = Pair(false, GetOrderMedicineDetails())
    // Any failure has already returned above, so isFailed is false here and the flag passes
    // through unchanged.
    getMedicineOrderDetailsResult = getMedicineOrderDetailsListV2(SharedPrefManager.getInstance().incompleteOrderId, isProductDetailUpdated = isProductDetailUpdated && !isFailed)

    getMxItemsInfoList(activePage, cartMedicineListResponse)
    setCustomerOrderDetailsResponse(getCustomerOrderDetail())
    getCartBillDetails(SharedPrefManager.getInstance().incompleteOrderId, activePage)

    // Loaders are cleared only after every fetch above has returned, whatever each outcome.
    fetchETAData()
    showLoading.postValue(false)
    loaderValue.postValue(false)
    showWhLoader.postValue(false)
    setAddressChange(false)

    // Handle getMedicineOrderDetails result
    if (!getMedicineOrderDetailsResult.first) {
        showInternalServerError.postValue(getMedicineOrderDetailsResult.second.message ?: "Internal server error, please try again")
    } else {
        // Redirect checks run only on status 200; a missing medicine list or null orderRxList
        // counts as empty.
        if (getMedicineOrderDetailsResult.second.statusCode == 200) {
            val medicines = getMedicineOrderDetailsResult.second.responseData?.elasticProductDetails ?: listOf()
            val prescription = (orderRxList ?: listOf())
            checkMedicineAndRxCountAndRedirect(medicines, prescription)
        }
        // Whatever the status, an order with no medicines and no prescriptions posts the server
        // message as an error.
        if (getMedicineOrderDetailsResult.second.responseData?.elasticProductDetails?.isEmpty() == true &&
            orderRxList.isEmpty()) {
            showInternalServerError.postValue(getMedicineOrderDetailsResult.second.message ?: "Internal server error, please try again")
        }
    }

    // After a product or address update, a failed medicine fetch also posts its error here.
    if ((isProductDetailUpdated || isOrderAddressUpdated) && !getMedicineOrderDetailsResult.first) {
        showInternalServerError.postValue(getMedicineOrderDetailsResult.second.message ?: "Internal server error, please try again")
    }


}
