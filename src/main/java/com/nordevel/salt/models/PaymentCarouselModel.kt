package com.nordevel.salt.models

/**
 * One card of the payment offers carousel: its icon and its offer text.
 */
data class PaymentCarouselModel(
    val imageUrl: String? = null,
    val description: String? = null
)
