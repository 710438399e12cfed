package com.nordevel.truemeds.data.model.helpfaqtnc

/**
 * Answer of getHelpCategory/getHelpCategoryDetails (HelpFaqAndTnCRepository); written from the help
 * adapters' reads of its rows (keys as the G2 model.help.HelpCategory names them).
 */
class HelpCategoryResponse {
    class CategoryList(
        val categoryId: Int = 0,
        val categoryName: String? = null,
        val description: String? = null,
        val icon: String? = null,
        val issues: String? = null,
        var isFilterApplied: Boolean = false
    )
}
