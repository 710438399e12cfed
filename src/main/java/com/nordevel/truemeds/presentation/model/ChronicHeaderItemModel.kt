package com.nordevel.truemeds.presentation.model

/** One feature line of the health concern page header (chronic_header_item: icon and title). */
data class ChronicHeaderItemModel(
    val title: String? = null,
    val iconUrl: String? = null
)
