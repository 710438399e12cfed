/*
 * Loads all addresses through the cart use case, passing the error holder, a logged-in user id and
 * an order id.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.doctordetails.LoggedInUserIds
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

suspend fun PrescriptionViewModel.fetchAddressData(page: String) =
    cartUseCase.getAllAddress(
        mxInternalErrorOccurred, LoggedInUserIds.loggedInUserId("getLoggedInUserId(...)"),
        if (page == "CART") 0 else SharedPrefManager.getInstance().incompleteOrderId
    )
