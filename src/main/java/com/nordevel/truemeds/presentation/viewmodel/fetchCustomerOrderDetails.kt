/*
 * Delegates the order-details request to orderFlowUseCase and passes mxInternalErrorOccurred
 * along.
 */
package com.nordevel.truemeds.presentation.viewmodel

suspend fun CartViewModel.fetchCustomerOrderDetails(orderId: Long, customerId: String) = orderFlowUseCase.getOrderDetails(mxInternalErrorOccurred,orderId,customerId)
