package com.nordevel.truemeds.data.model.orderflow

/**
 * The common reply envelope of the order-flow calls: a status and the call's own data in
 * responseData.
 */
data class OrderFlowResponse<T>(
    val message: String? = null,
    val statusValue: String? = null,
    val statusCode: Int? = null,
    val responseData: T? = null
)
