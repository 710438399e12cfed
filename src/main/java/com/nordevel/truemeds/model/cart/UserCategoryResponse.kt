/*
 * Describes a user category by id, category, type and source version.
 */
package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep

@Keep
data class UserCategoryResponse(
    val category: String,
    val categoryType: String,
    val id: Int,
    val sourceVersion: String
)
