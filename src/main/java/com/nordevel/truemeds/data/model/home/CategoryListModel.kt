/*
 * Pairs a mutable category name with a fixed catID, both nullable.
 */
package com.nordevel.truemeds.data.model.home

data class CategoryListModel(
    var category: String?,
    val catID: String?
)
