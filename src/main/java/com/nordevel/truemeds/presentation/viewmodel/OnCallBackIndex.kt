/*
 * Runs refreshSelectedIndexItem on a mutable copy of the given list, always using index 0.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.otc.OTCPageItems

suspend fun OtcCategoryViewModel.onCallBackReceivedFromPDBottomSheetIndex(filteredList: List<OTCPageItems>): List<OTCPageItems> {
    return refreshSelectedIndexItem(filteredList.toMutableList(), 0)
}
