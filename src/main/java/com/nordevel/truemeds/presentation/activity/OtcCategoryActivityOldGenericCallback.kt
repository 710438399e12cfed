/*
 * Handles a tap on a child category chip of the OTC category screen. The handler clears filter and
 * brand state in the activity's view model and points it at the tapped category. It then requests
 * that category's banners and products and clears chip selection. Finally it scrolls the content
 * back to the top and snaps the category strip near the tapped chip.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.callbacks.GenericCallback
import com.nordevel.truemeds.presentation.stickyscrollview.StickyScrollView
import com.nordevel.truemeds.mvvm.bottomtabs.HomeCategoryViews
import com.nordevel.truemeds.presentation.utils.CommonFunc

/**
 * Keeps no state of its own and reaches the view model, binding and child category list through
 * the activity.
 */
class OtcCategoryActivityOldGenericCallback(private val activity: OtcCategoryActivityOld) : GenericCallback {

    /**
     * If childCategoryList holds no list, the category-specific block is skipped, while the resets
     * and scrolling still run.
     */
    override fun onActionTriggered(position: Int) {
        activity.viewModel.otcHighLightedCategoryPosition = position
        activity.viewModel.explicitLoading.postValue(true)
        activity.viewModel.clickedOnPage = "product_list_page"
        activity.viewModel.brandNames = listOf()

        // lastScrollPosition only ever grows, so it keeps the furthest category position tapped
        // so far.
        if(activity.viewModel.lastScrollPosition<position) {
            activity.viewModel.lastScrollPosition = position
        }
        // Filters do not carry over to the new category, so the applied count drops to zero and
        // the brand and subcategory collections below are emptied.
        activity.viewModel.appliedFilterCount.postValue(0)

        activity.viewModel.categoryFilterOn = false
        activity.viewModel.brandsLocal.clear()
        activity.viewModel.allBrandIs.clear()
        activity.viewModel.allSubCategoriesId.clear()
        activity.viewModel.childCategoryList.value?.get(position)?.let { categoryItem ->
            activity.viewModel.sendCategoryImpression(position)
            // The chip named exactly "All" maps to the activity's allSuperCategory id instead of
            // its own id.
            val categoryIdInt =
                if (categoryItem.name.equals("All"))
                    activity.allSuperCategory
                else
                    categoryItem.id
            activity.viewModel.superCategoryType = categoryItem.level ?: ""
            activity.viewModel.childCategoryType = categoryItem.name ?: ""
            activity.viewModel.superCategoryID = categoryIdInt
            // When the chosen id equals superCategoryyID, categoryID stays null. That null selects
            // the SUPERCATEGORY_L1 banner request below, and any other id selects CATEGORY_L2.
            if(categoryIdInt.toString()==activity.viewModel.superCategoryyID){
                activity.viewModel.categoryID = null
            } else {
                activity.viewModel.categoryID = categoryIdInt.toString()
            }
            activity.viewModel.categoryName = categoryItem.name
            activity.viewModel.subCategoryID = null
            activity.viewModel.updateIds(categoryIdInt, activity.viewModel.superCategoryType, activity.childCategories[activity.viewModel.highLightPosition].collectionId)
            if (activity.viewModel.categoryID.isNullOrEmpty()) {
                activity.viewModel.getBannersForPage(
                    "SUPERCATEGORY_L1",
                    CommonFunc.getAppVersionName(),
                    activity.viewModel.superCategoryyID,
                    activity.viewModel.categoryID,
                    activity.viewModel.subCategoryID,
                    null,
                    false
                )
            } else {
                activity.viewModel.getBannersForPage(
                    "CATEGORY_L2",
                    CommonFunc.getAppVersionName(),
                    activity.viewModel.superCategoryyID,
                    activity.viewModel.categoryID,
                    activity.viewModel.subCategoryID,
                    null,
                    false
                )    }
            // Requests products for the chosen id together with the collectionId of the child
            // category at highLightPosition.
            activity.viewModel.getOtcProductsByCategory(
                0,
                categoryIdInt,
                activity.viewModel.superCategoryType,
                activity.childCategories[activity.viewModel.highLightPosition].collectionId,
                false
            )
            val prevList = activity.childCategories
            // Every chip is deselected before filterListClick runs; prevList refers to this same
            // list object, so it also sees the deselection.
            activity.childCategories.forEach { childCategoryModel ->
                childCategoryModel.selectedCategory = false
            }
            activity.viewModel.filterListClick(prevList, activity.viewModel.childCategoryType)
        }
        val contentScroll = activity.binding.contentScroll
        // Posting runs the scroll after work already queued on the view.
        contentScroll.post { scrollToTop(contentScroll) }
        // Snaps to the chip one before the tapped one: a tap on position 3 snaps to 2, and a tap
        // on position 0 stays at 0.
        val finalHeaderPos  = if (position > 0) position - 1 else 0
        HomeCategoryViews.smoothSnapToPosition(activity.binding.rvCategories, finalHeaderPos, -1)
    }

    companion object{

       fun scrollToTop(contentScroll: StickyScrollView) {
            resetScrollPosition(contentScroll)

        }

        private fun resetScrollPosition(scrollView: StickyScrollView) {
            // Stop any ongoing fling animation
            scrollView.fling(0)
            // Scroll smoothly back to x=0, y=0
            scrollView.smoothScrollTo(0, 0)
        }
    }


}
