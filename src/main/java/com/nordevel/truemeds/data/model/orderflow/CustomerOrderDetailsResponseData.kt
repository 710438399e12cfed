package com.nordevel.truemeds.data.model.orderflow

/**
 * Order facts the payment pages need (responseData of getCustomerOrderDetails): whether a doctor
 * or health advisor call is due, whether it is a reorder and whether delivery is express.
 */
data class CustomerOrderDetailsResponseData(
    val healthAdvisorCallRequired: Boolean? = null,
    val drCallRequired: Boolean? = null,
    val reorder: Boolean? = null,
    val isExpressDelivery: Boolean? = null
)
