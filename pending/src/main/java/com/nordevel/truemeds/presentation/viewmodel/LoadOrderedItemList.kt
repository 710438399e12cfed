/*
 * Loads an order's medicine summary, sets display flags on each item, posts the list and records
 * per-item analytics values, then fetches order status, banner, address, phone, prescription and
 * reminder data in parallel before deciding which popups to post. Everything runs inside one
 * coroutineScope, so the function returns only after every child job finishes.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.models.OrderedItemCardModel
import com.nordevel.truemeds.data.utils.getUpdatePagesList
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.CommonFunc
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun OrderStatusViewModel.loadOrderedItemList(orderId: Long, fromOrderStatus: Boolean) =
    coroutineScope {
        val getOrderMedicineDetails = orderFlowUseCase.getOrderMedicineDetails(
            mxInternalErrorOccurred,
            orderId,
            "SUMMARY"
        )
        // A missing response gives an empty list, so both loops and the substitution check do
        // nothing.
        var response = getOrderMedicineDetails.responseData?.toSDKObject() ?: emptyList()

        for (datum in response) {
            datum.productDetailModel.imageSize =
                SharedPrefManager.getInstance().imageSizeMasterDto.small ?: 240
            // A null quantity counts as 0, and these flags are only ever set to true here, never
            // cleared.
            if ((datum.productDetailModel.product.qty?.toInt() ?: 0) > 0) {
                datum.productDetailModel.product.showQty = true
            }
            if (datum.productDetailModel.suggestion?.qty != null && datum.productDetailModel.suggestion?.qty!!.toInt() > 0) {
                datum.productDetailModel.suggestion?.showQty = true
            }
        }
        orderedItemsList.postValue(response)
        for ((i, data) in response.withIndex()) {
            // Inserting at index i adds one entry per item to each list, keeping the four lists
            // aligned by position.
            eventItemNames.add(i, data.productDetailModel.product.skuName)
            eventProductsIds.add(i, data.productDetailModel.product.productCode)
            eventProductQty.add(i, data.productDetailModel.product.qty?.toInt() ?: 0)
            eventProductPrice.add(i, data.productDetailModel.product.sellingPrice)
        }
        // Stops at the first item whose substitution was accepted
        CommonFunc.forEachUntil(response) { it.setSubsAcceptedAndGet() }
        // The six calls run at the same time, and awaitAll waits for all of them; if one fails,
        // the scope cancels the rest and rethrows.
        listOf(
            async {  fetchOrderStatus(orderId, fromOrderStatus) },
            async {  getBanner() },
            async {
                setAddressDetails(orderId, fromOrderStatus)
            },
            async {
                setMobileNumber(orderId, fromOrderStatus)
            },
            async {  getRxOrder(orderId) },
            async { getReminder(orderId) }
        ).awaitAll()

        if (!isError()) {
            showShimmerLiveData.postValue(false)
            setTriggerSurveyOnIxlatro(classNameAsTrigger)
            setError(false)
        }

        val pages = getUpdatePagesList()
        val showToShowInAppUpdateFlow = (pages.isNotEmpty() && pages.contains(currentPageClassName) && !showReminderDataExists)
        setShowInAppUpdatePopup(showToShowInAppUpdateFlow)
        // Returning here skips the four posts below, so while a rating sheet is pending no
        // reminder, video, savings or update popup is posted.
        if (showRatingBottomSheet) {
            getOrderPlacedRatingDetails()
            return@coroutineScope
        }
        reminderDataExist.postValue(showReminderDataExists)
        isShowVideoPopup().postValue(showVideoPopup)
        isShowDelightSavingsBottomSheet().postValue(Pair(showDelightSavingsBottomSheet, delightBottomSheetType))
        isShowInAppUpdatePopup().postValue(showInAppUpdatePopup)

}

/**
 * Writes this item's accepted-substitution flag to the class-level OrderStatusViewModel setter and
 * returns the same flag, which the caller uses as its stop signal.
 */
private fun OrderedItemCardModel.setSubsAcceptedAndGet(): Boolean {
    OrderStatusViewModel.setSubsAddedOrderStatus(this.productDetailModel.product.cxAcceptedSubs)
    return this.productDetailModel.product.cxAcceptedSubs
}
