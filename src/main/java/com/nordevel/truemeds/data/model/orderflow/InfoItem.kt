package com.nordevel.truemeds.data.model.orderflow

/**
 * One reason row: an icon URL (empty for none) and its text.
 */
data class InfoItem(
    val icon: String = "",
    val text: String? = null
)
