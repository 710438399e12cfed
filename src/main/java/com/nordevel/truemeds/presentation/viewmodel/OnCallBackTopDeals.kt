/*
 * Takes the top-deals list of the first page item and refreshes it at the stored topDealPosition.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.otc.OTCPageItems
import com.nordevel.truemeds.presentation.model.ProductInfoModel

suspend fun OtcCategoryViewModel.onCallBackReceivedFromPDBottomSheetTopDeals(filteredList: List<OTCPageItems>):List<ProductInfoModel> {
    // An empty filteredList makes this lookup throw.
    val response = filteredList[0].topDealsList
    return refreshSelectedTopDealsItem(response, topDealPosition)
}
