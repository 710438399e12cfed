/*
 * Refreshes the search suggestion list after an original/substitute bottom sheet closes, reusing
 * the view model's current expand state; actionType does not change what happens.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.data.callback.OrgSubsBottomSheetCallback
import com.nordevel.truemeds.domain.enums.BottomSheetCloseAction

/* -------------------------------------------------
 *                  Helper Classes
 * ------------------------------------------------- */
class OrgSubsCloseCallback(
    private val activity: SearchSuggestionActivity2
) : OrgSubsBottomSheetCallback {
    override fun closeBottomSheet(isRefresh: Boolean, actionType: BottomSheetCloseAction) {
        if (isRefresh)
            activity.viewModel.updateSuggestionList(activity.viewModel.isExpand)
    }
}
