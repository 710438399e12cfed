/*
 * Holds a title and child items, both nullable and defaulting to empty values.
 */
package com.nordevel.salt.models

data class HeaderModel(
    var title: String? = "",
    var childList: List<ChildItemModel>? = ArrayList()
)
