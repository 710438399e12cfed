package com.nordevel.truemeds.data.model

/**
 * Both fields are required; there are no defaults, unlike the other models.
 */
data class MakePaymentItemModel(
    val iconResId: Int, // Resource id of the icon
    val title: String   // Title text of the item
)
