/*
 * Holds one product card section's data: a header, subtitle, item list and chips, a second stacked
 * header and list, a timer value, a minimum discount and display flags.
 */
package com.nordevel.salt.models

import java.util.ArrayList

/**
 * viewAllVisibility defaults from stackedList only at construction, so five stacked items give
 * true, while later changes to stackedList leave it unchanged.
 */
data class ProductCardSectionModel (
    var productCardHeader: String? = "",
    var productCardSubtitle: String? = "",
    var list: ArrayList<ProductInfoModel> = arrayListOf(),
    var chipsList: ArrayList<ProductCardSectionChipModel> = arrayListOf(),
    var timerInMillis: Long = 0,
    var productCardStackedHeader: String? = "",
    var productCardStackedSubtitle: String? = "",
    var stackedList: ArrayList<ProductInfoModel> = arrayListOf(),
    var doubleStacked: ArrayList<ProductInfoModel> = arrayListOf(),
    var viewAllVisibility: Boolean? = stackedList.size > 4,
    var viewAllVisibilityStacked: Boolean? = false,
    var listHasRemovableItems: Boolean = false,
    var isDeleteItemOnAdded: Boolean = false,
    var minDiscountValue: Float = 0f,
    var isSmoothSnapToPosition: Boolean = false,
var mixPanelSectionHeading: String?=null,
var mixPanelStackedSectionHeader: String?=null,
)
