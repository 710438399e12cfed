/*
 * Sends a medicine edit from the cart or order summary to the backend, mirrors a successful result
 * in the local cart database, then reloads order details, the medicine list and the bill. Only the
 * first entry of medicinesToBeEdited drives the request and the local updates. When its quantity
 * is zero, every cart medicine sharing its substitute code is added to the same request. A
 * successful removal clears the replace status, runs a substitute step, drops cross-selling
 * entries and may redirect or discard the order. Failures post an error, and every exit from the
 * run block hides the loaders and resets the delete events.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.doctordetails.PropertyReferenceFactory
import com.nordevel.truemeds.data.model.orderflow.MedicineDto
import com.nordevel.truemeds.data.repository.datasource.local.entity.CartMedicine
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Cart: backend edit medicine + reload order.
 */
internal suspend fun CartViewModel.runEditMedicine(
    removeMed: Boolean,
    medicinesToBeEdited: List<MedicineDto>,
    page: String?,
    isShowWhLoader: Boolean,
    orderId: Long
) {
    // An empty list returns before any loader is shown, so nothing needs resetting.
    if (medicinesToBeEdited.isEmpty()) return
    var redirect = false
    // The warehouse loader is shown only when the caller asks for it and the allocation type is
    // "B"; otherwise the generic loader is shown. Both are hidden on every exit from the run
    // block, so either choice is cleared.
    if (isShowWhLoader && whAllocationType.value == "B") {
        showWhLoader.postValue(true)
    } else {
        loaderValue.postValue(true)
    }
    val mockMedicineToBeEdited = ArrayList<MedicineDto>()
    mockMedicineToBeEdited.add(medicinesToBeEdited[0])
    // Quantity zero marks a removal, so the medicines sharing its substitute code are sent too,
    // each with its current local quantity. A null product code gives an empty list, so only the
    // original item is sent.
    if (medicinesToBeEdited[0].quantity == 0) {
        val subsCodeToBeDeletedList: List<CartMedicine> = medicinesToBeEdited[0].productCode?.let {
            localDbUseCase.getMedicineListWIthSameSubs(it)
        } ?: emptyList()
        for (cartMedicine in subsCodeToBeDeletedList) {
            val mockResponse = getEditOrderRequestData(
                cartMedicine.medicineId,
                localDbUseCase.getAddedQtyOfAddedMedicine(cartMedicine.medicineId)
            )
            // Each substitute entry has cxOrgAdded set to false before it joins the request.
            mockResponse[0].cxOrgAdded = false
            mockMedicineToBeEdited.add(mockResponse[0])
        }
    }

    run {
        // For example, page "SUMMARY" sends "order_summary", and any other value, including null,
        // sends "cart".
        val orderPage = if (page == "SUMMARY") "order_summary" else "cart"
        val editMedicine = orderFlowUseCase.editMedicine(mxInternalErrorOccurred, orderId, mockMedicineToBeEdited, orderPage)
        if (editMedicine != null) {
            // Only status 200 or 201 counts as success; any other status takes the error branch.
            if (editMedicine.statusCode == 200 || editMedicine.statusCode == 201) {
                if (!editMedicine.responseData?.cappingLimitMessage.isNullOrEmpty())
                    cappingLimitMessage.postValue(Event(editMedicine.responseData?.cappingLimitMessage))
                if (!removeMed) {
                    //Update db locally
                    localDbUseCase.updateMedicineQuantity(medicinesToBeEdited[0].productCode ?: "", medicinesToBeEdited[0].quantity ?: 1)
                    localDbUseCase.updateProductDetailsId(medicinesToBeEdited[0].productCode ?: "", medicinesToBeEdited[0].productDetailsId ?: 0)
                } else {
                    //Update db locally
                    removeCase = true
                    val productCode = medicinesToBeEdited[0].productCode ?: ""
                    localDbUseCase.deleteCartReplaceStatus(productCode)
                    val isCxAcceptedSubs = medicinesToBeEdited[0].cxAcceptedSubs
                    // A null or false cxAcceptedSubs passes the edited list to the substitute
                    // step. Otherwise the substitute code read after the delete is used and the
                    // replace-undo prompt is hidden. Each step is awaited before the code
                    // continues.
                    if (isCxAcceptedSubs != true) {
                        coroutineScope { async { editMedicineSubsStep(medicinesToBeEdited) }.await() }
                    } else {
                        val subsProductCode = localDbUseCase.getSubsProductCodeAfterDelete(productCode)
                        coroutineScope { async { editMedicineSubsCodeStep(subsProductCode) }.await() }
                        showReplaceUndo.postValue(false)
                    }
                    localDbUseCase.removeCrossSellingProductUsingId(productCode)

                    eventShowOTCList.postValue(Event(Any()))
                    // On the summary page, the order is discarded when one medicine is left and
                    // there are no prescriptions. Redirect then becomes true, so the reload below
                    // is skipped.
                    redirect = if (activePage != "SUMMARY") {
                        checkMedicineAndRxCountAndRedirect(
                            cartMedicineListResponse,
                            orderRxList ?: emptyList()
                        )
                    } else {
                        updateCrossSellingList(crossSellingProducts, productCode)
                        if (cartMedicineListResponse.size == 1 && prescriptions.value!!.isEmpty()) {
                            discardOrder()
                            true
                        } else {
                            false
                        }
                    }
                }
            } else {
                showInternalServerError.postValue(editMedicine.message ?: "Internal server error, please try again")
                showWhLoader.postValue(false)
                loaderValue.postValue(false)
                isDelete.postValue(Event(false))
                deleteProductEventListener.postValue(Event(false))
                return@run
            }

        } else {
            showInternalServerError.postValue("Internal server error, please try again")
            showWhLoader.postValue(false)
            loaderValue.postValue(false)
            isDelete.postValue(Event(false))
            deleteProductEventListener.postValue(Event(false))
            return@run
        }

        //remove for success case
        isDelete.postValue(Event(false))
        deleteProductEventListener.postValue(Event(false))
        // With no API medicines and no prescriptions, nothing is reloaded. A null value on either
        // list throws here.
        if (apiMedicineList.value!!.size < 1 && prescriptions.value!!.isEmpty()) {
        } else if (!redirect) {
            // The match is case-insensitive, so "Cart" gives "cart" and "SUMMARY" gives
            // "order_summary".
            val billPage = if (page.equals("cart", ignoreCase = true)) "cart" else "order_summary"
            //Get Records
            val orderDetails = orderFlowUseCase.getOrderDetails(mxInternalErrorOccurred, orderId, PropertyReferenceFactory.getLoggedInUserId("getLoggedInUserId(...)"))
            if (orderDetails != null) {
                // The EDD is posted only when no new pin code is selected and a saved address id
                // is positive, but it is saved to preferences in every case.
                if (!SharedPrefManager.getInstance().newSelectedPinCode && SharedPrefManager.getInstance().getAddressId() > 0) edd.postValue(
                    orderDetails.responseData?.edd ?: ""
                )
                SharedPrefManager.getInstance().setEdd(orderDetails.responseData?.edd ?: "")
                customerOrderDetailsResponse = orderDetails.responseData
            }
            //Get Records
            val medicineRequestData = getMedicineOrderDetailsListV2(SharedPrefManager.getInstance().incompleteOrderId)

            getCartBillDetails(SharedPrefManager.getInstance().incompleteOrderId, billPage)
            if (!medicineRequestData.first) {
                showInternalServerError.postValue(medicineRequestData.second.message ?: "Internal server error, please try again")
            }
        }
        // The count check runs again after the reload, and its result is ignored.
        checkMedicineAndRxCountAndRedirect(cartMedicineListResponse, orderRxList ?: emptyList())
        showWhLoader.postValue(false)
        loaderValue.postValue(false)
        isDelete.postValue(Event(false))
        deleteProductEventListener.postValue(Event(false))
        getMxItemsInfoList(activePage, cartMedicineListResponse)
    }
    // This runs after the run block, error paths included, so a zero-quantity edit from the
    // summary page always refreshes the last-minute-buy quantities.
    if (medicinesToBeEdited[0].quantity == 0 && page == "SUMMARY") {
        updateLastMinuteBuyQty()
    }
}
