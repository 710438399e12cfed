/*
 * Called with a page number to fetch the next OTC product page when the view model reports one is
 * available. It rebuilds the request from the current tab and brand selection, so a call with
 * pageNo 2 reuses the filters from page 1.
 */
package com.nordevel.truemeds.presentation.activity

class OtcNextPageLoader(private val activity: OtcCategoryActivityOld) : (Int) -> Unit {
    override fun invoke(pageNo: Int) {
        if (activity.viewModel.isNextPageAvailable) {
            // On the "All" tab, the all-categories id is used instead of the current super
            // category.
            val superCatId =
                if (activity.viewModel.childCategoryType.equals("All")) activity.allSuperCategory else activity.viewModel.superCategoryID
            activity.viewModel.updateIds(
                superCatId,
                activity.viewModel.superCategoryType,
                activity.childCategories[activity.viewModel.highLightPosition].collectionId
            )
            // Null brand entries stay as null names in the list.
            val brands = activity.viewModel.allBrandIs.map {
                it?.brandName
            }
            activity.viewModel.superCategoryyID = superCatId.toString()
            // Category and subcategory ids are cleared, so paging always queries at the
            // super-category id chosen above.
            activity.viewModel.categoryID = null
            activity.viewModel.subCategoryID = null
            activity.viewModel.getOtcProductsByCategory(
                pageNo,
                categoryId = superCatId,
                superCategoryType = activity.viewModel.superCategoryType,
                categoryBoardId = activity.childCategories[activity.viewModel.highLightPosition].collectionId,
                false,
                true,
                brandType = brands.ifEmpty { listOf() })
        }
    }
}
