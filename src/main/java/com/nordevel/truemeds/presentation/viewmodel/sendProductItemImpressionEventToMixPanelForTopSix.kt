package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.adapter.HomeOtcCategoryAdapter

/**
 * Sends product impression events to MixPanel for up to the first six products in the list
 */
suspend fun MyOrderViewModel.sendProductItemImpressionEventToMixPanelForTopSix(position: Int) {

    // A null product list or any failure while sending is caught and printed, stopping the
    // remaining events.
    try {
        // A negative position means there is nothing to send; otherwise at most six products are covered
        val firstSixCount = if(position < 0) return
        else if (position > 6) 6
        else position

        if(firstSixCount <= 0) return

        val localProductList = productList.value!!

        if(localProductList.isEmpty()) return


        for (index in 0..<firstSixCount) {

            // When the list is shorter than the requested count, indices past its end are
            // skipped.
            if(index >= localProductList.size) continue

            // Reported positions are one-based, so index 0 is sent as position 1.
            val productInfoModel = localProductList[index]

            sendItemImpressionEvent(
                productInfoModel,
                this.clickedOnPage,
                "main",
                index + 1,
                "",
                index + 1,
                0,
                0.0,
                this.categoryName,
                HomeOtcCategoryAdapter.superCategoryName,
                this.subCategoryName
            )
        }
    }
    catch (e: Exception){
        e.printStackTrace()
    }

}
