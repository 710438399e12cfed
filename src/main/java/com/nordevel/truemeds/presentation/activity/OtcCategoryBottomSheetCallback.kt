/*
 * Implements OrgSubsBottomSheetCallback with an empty closeBottomSheet, so the isRefresh flag and
 * close action are ignored.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.data.callback.OrgSubsBottomSheetCallback
import com.nordevel.truemeds.domain.enums.BottomSheetCloseAction

class OtcCategoryBottomSheetCallback : OrgSubsBottomSheetCallback {
    override fun closeBottomSheet(isRefresh: Boolean, actionType: BottomSheetCloseAction) {
        // No-op
    }
}
