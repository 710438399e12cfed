/*
 * Loads customer order details through the view model into a shared reference, which the caller
 * reads after execute completes.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.orderflow.CustomerOrderDetailsResponseData

import kotlin.jvm.internal.Ref

class OrderDetailsJob(
    private val customerDetailsResponse: Ref.ObjectRef<CustomerOrderDetailsResponseData>,
    private val viewModel: PrescriptionViewModel,
) {
    suspend fun execute() {
        customerDetailsResponse.element = viewModel.getCustomerOrderDetail()
    }
}
