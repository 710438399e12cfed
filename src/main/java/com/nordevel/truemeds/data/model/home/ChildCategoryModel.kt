package com.nordevel.truemeds.data.model.home

import com.nordevel.truemeds.data.model.user.GetAllSubCategoryTypeResponse

/**
 * One child category of an OTC super category (a tab of the category page and a choice of its
 * filters): the page's synthetic "All" entry is LEVEL1 and carries the super category's id and
 * image. Only selectedCategory changes on the device.
 */
data class ChildCategoryModel(
    val id: Int = 0,
    val name: String? = "",
    val image: String? = "",
    val level: String? = "",
    val collectionId: Int = 0,
    val subCategoryList: List<GetAllSubCategoryTypeResponse.SubCategoryType>? = emptyList(),
    var selectedCategory: Boolean = false,
    /** The tab's subtitle (e.g. "12 products"), reported with the category impression. */
    val subsTitle: String? = null
) {
    /** The category's sub categories (its level-3 children): the filter offers them when there are any. */
    val categoryLevel3List: List<GetAllSubCategoryTypeResponse.SubCategoryType>?
        get() = subCategoryList
}
