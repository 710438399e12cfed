package com.nordevel.truemeds.data.model.home

/** The answer to a reorder (OrderFlowRepositoryImpl.reOrderRequest): the new incomplete order's id. */
data class ReorderResponse(val orderId: Long? = null)
