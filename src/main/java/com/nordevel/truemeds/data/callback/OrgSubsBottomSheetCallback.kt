package com.nordevel.truemeds.data.callback

import com.nordevel.truemeds.domain.enums.BottomSheetCloseAction

/**
 * Told when the original/substitute sheet closes: isRefresh says whether the cart changed while it
 * was open, actionType what the sheet did.
 */
interface OrgSubsBottomSheetCallback {
    fun closeBottomSheet(isRefresh: Boolean, actionType: BottomSheetCloseAction)
}
