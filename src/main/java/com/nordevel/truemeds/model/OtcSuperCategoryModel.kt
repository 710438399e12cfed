package com.nordevel.truemeds.model

/**
 * Holds an icon URL, title and selected flag for one super-category.
 */
data class OtcSuperCategoryModel(
    val iconUrl: String,
    val title: String,
    val selected: Boolean
)
