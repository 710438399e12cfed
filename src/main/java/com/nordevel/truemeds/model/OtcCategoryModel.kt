/*
 * Holds an icon URL, title and description for one category.
 */
package com.nordevel.truemeds.model

data class OtcCategoryModel(
    val iconUrl: String,
    val title: String,
    val description: String,
)
