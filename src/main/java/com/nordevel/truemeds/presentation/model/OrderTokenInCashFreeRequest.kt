/*
 * Immutable holder of order, payment, customer and consent values. Only orderId, paymentId,
 * customerId, sourceVersion and checkAutoConfirmEligibility lack defaults, so callers must supply
 * these five.
 */
package com.nordevel.truemeds.presentation.model

/**
 * orderConfirmUrl is the one optional field whose default is a path and not null. An explicit null
 * still replaces it.
 */
data class OrderTokenInCashFreeRequest(
    val orderId: Long,
    val paymentId: String,
    val offerId: String? = null,
    val customerId: String,
    val paymentMethod : String? = null,
    val paymentMethodId: Long? = null,
    val orderConfirmSrc: String? = null,
    val sourceVersion: String,
    val checkAutoConfirmEligibility: Boolean,
    val pageName: String? = null,
    val orderConfirmUrl: String? = "/v2/confirmOrder",
    val source: String? = null,
    val version: String? = null,
    val type: String? = null,
    val entityId: Long? = null,
    val accepted: Boolean? = null,
    val policy: String? = null,



)
