/*
 * Reacts to filter bottom sheet events: Apply keeps the filtered child category highlighted and
 * scrolls content to the top, and Clear resets to the all-categories state and reloads page 0. The
 * sheet is held in a Ref.ObjectRef shared with the creator, so whichever sheet is current when an
 * event arrives is dismissed.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.presentation.bottomsheet.filter.FilterBottomSheet
import com.nordevel.truemeds.presentation.stickyscrollview.StickyScrollView
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import kotlin.jvm.internal.Ref

class OtcFilterEventHandler(private val filterBottomSheet: Ref.ObjectRef<FilterBottomSheet?>, private val activity: OtcCategoryActivityOld)  : (Event<MESSAGES>) -> Unit{

    companion object {

        /**
         * Posting defers the scroll until queued layout work has run.
         */
        fun StickyScrollView.postScrollToTop(){
            post { scrollToTopOf() }
        }
        private fun StickyScrollView.scrollToTopOf() {
            // Stops any fling in progress so it cannot override the smooth scroll to the top.
            fling(0)
            smoothScrollTo(0, 0)
        }
    }

override fun invoke(event: Event<MESSAGES>) {
    if (event.peekContent().name == "BOTTOM_SHEET_APPLY_CLICK") {
        filterBottomSheet.element?.dismiss()
        // False only when filteredPostion is -1, so a position of -1 plus 1 gives 0 and means no
        // selection.
        val isSelectedAny = (activity.viewModel.filteredPostion + 1) != 0
        if (activity.viewModel.childCategoryType.equals("All") && isSelectedAny
        ) {
            // The +1 offset accounts for the leading "All" tab.
            activity.binding.selectedChild = activity.viewModel.filteredPostion + 1
            activity.binding.rvCategories.scrollToPosition(
                activity.viewModel.filteredPostion + 1
            )
            activity.viewModel.childCategoryType =
                activity.viewModel.filteredCategoryName
            activity.viewModel.filterListClick(
                activity.childCategories,
                activity.viewModel.childCategoryType
            )
        }
        activity.binding.contentScroll.postScrollToTop()
    } else if (event.peekContent().name == "BOTTOM_SHEET_CLEAR_CLICK") {
        filterBottomSheet.element?.dismiss()
        activity.binding.selectedChild = 0
        activity.binding.rvCategories.scrollToPosition(0)
        activity.viewModel.childCategoryType = "All"
        activity.viewModel.superCategoryType = "LEVEL1"
        activity.viewModel.childCategoryType =
            activity.viewModel.filteredCategoryName
        val list = activity.childCategories
        // The list refers to the same objects as activity.childCategories, so filterListClick sees
        // the cleared flags.
        activity.childCategories.forEach { it.selectedCategory = false }
        activity.viewModel.filterListClick(
            list,
            activity.viewModel.childCategoryType
        )
        // The super-category id returns to the all-categories id, and category and subcategory are
        // cleared so later requests are not narrowed.
        activity.viewModel.superCategoryyID =
            activity.allSuperCategory.toString()
        activity.viewModel.categoryID = null
        activity.viewModel.subCategoryID = null
        // Reloads from page 0 using the collection of the currently highlighted child category.
        activity.viewModel.getOtcProductsByCategory(
            0,
            activity.allSuperCategory,
            activity.viewModel.superCategoryType,
            activity.childCategories[activity.viewModel.highLightPosition].collectionId,
            false
        )
    }
}

}
