/*
 * Data holder for one header: a read-only key, plus mutable text, an optional image Int, an item
 * type defaulting to HTML, a sequence and two flags.
 */
package com.nordevel.truemeds.data

import com.nordevel.truemeds.domain.enums.MedicineDetailItemType

data class MedicineDetailHeaderModel(
    val key: String? = "",
    var header: String? = "",
    var headerImage: Int? = null,
    var itemType: MedicineDetailItemType = MedicineDetailItemType.HTML,
    var sequence: Int = 0,
    var isIgnore: Boolean = false,
    var isNestedScroll: Boolean = false
)
