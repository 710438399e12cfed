/*
 * Groups mutable chips with selection settings; chipList defaults to an empty list, not null.
 */
package com.nordevel.salt.models

data class ChipGroupModel(
    var chipList: ArrayList<ChipModel>? = arrayListOf(),
    var isSelectable: Boolean = false,
    var maxSelectableCount: Int = 0
)
