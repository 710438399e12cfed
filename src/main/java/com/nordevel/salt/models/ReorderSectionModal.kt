/*
 * Groups ReorderModel entries under a title; sectionTitle and reorderList are required, while
 * isViewTypeItemV2 and chipsList stay mutable.
 */
package com.nordevel.salt.models

data class ReorderSectionModal(
    val showViewAllButton : Boolean = false,
    val sectionTitle : String,
    var isViewTypeItemV2: Boolean = false,
    val reorderList : List<ReorderModel>,
    var chipsList : ArrayList<ProductCardSectionChipModel>? = null
)
