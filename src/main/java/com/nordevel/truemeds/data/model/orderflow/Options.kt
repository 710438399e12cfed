package com.nordevel.truemeds.data.model.orderflow

/**
 * One section of the sheet: a title over a list of reasons.
 */
data class Options(
    val title: String? = null,
    val items: List<InfoItem>? = null
)
