package com.nordevel.truemeds.data.model.user

/**
 * The OTC sub-categories offered in the category page's filters. Each names the category it
 * belongs to (a tab of the page, matched by name); only isSelected changes on the device.
 */
data class GetAllSubCategoryTypeResponse(
    val subCategoryTypeList: List<SubCategoryType>?
) {
    data class SubCategoryType(
        val subCategoryId: Int? = null,
        val subCategoryName: String? = null,
        val categoryId: Int? = null,
        val categoryName: String? = null,
        var isSelected: Boolean = false
    )
}
