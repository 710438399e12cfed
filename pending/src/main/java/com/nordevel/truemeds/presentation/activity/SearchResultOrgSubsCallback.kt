/*
 * Close handler for the substitutes bottom sheet on the search results screen. It reloads the
 * results from the sheet item's products only when isRefresh is true.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.data.callback.OrgSubsBottomSheetCallback
import com.nordevel.truemeds.data.model.search.SearchBottomSheetModel
import com.nordevel.truemeds.domain.enums.BottomSheetCloseAction

class SearchResultOrgSubsCallback(
    private val activity: SearchResultActivity,
    private val item: SearchBottomSheetModel
) : OrgSubsBottomSheetCallback {

    /**
     * The actionType argument is not used here.
     */
    override fun closeBottomSheet(
        isRefresh: Boolean,
        actionType: BottomSheetCloseAction
    ) {
        if (isRefresh) {
            activity.viewModel.reloadSearchResultList(item.products.toMutableList())
        }
    }

}
