package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.orderflow.CustomerOrderDetailsResponseData
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the Hilt prescription (upload and order) screen. The first commit holds no source for this class, only its
 * extension files in this package (and its Hilt module); it has only the members those files
 * use: the cart database (localDbUseCase) and analytics of BaseViewModel.
 */
@HiltViewModel
class PrescriptionViewModel @Inject constructor() : BaseViewModel() {

    // the incomplete order's details (OrderDetailsJob); null when the call failed
    suspend fun getCustomerOrderDetail(): CustomerOrderDetailsResponseData? =
        orderFlowUseCase.getCustomerOrderDetails(SharedPrefManager.getInstance().incompleteOrderId)
}
