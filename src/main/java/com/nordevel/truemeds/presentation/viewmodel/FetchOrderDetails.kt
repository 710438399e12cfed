/*
 * Fetches details of the incomplete order, using the order and user ids read from the given
 * preferences.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.pref.SharedPrefManager

suspend fun PrescriptionViewModel.fetchOrderDetails(pref: SharedPrefManager) =
    orderFlowUseCase.getOrderDetails(mxInternalErrorOccurred, pref.incompleteOrderId, pref.loggedInUserId)
