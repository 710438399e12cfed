package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.adapter.HomeOtcCategoryAdapter

/**
 * Sends product impression events to MixPanel for products starting from index 6
 */
suspend fun MyOrderViewModel.sendProductItemImpressionEventToMixPanelForLaterTen(position: Int){
    // Any exception, including a null product list hitting the non-null assertions, is caught and
    // only printed, so no event is sent.
    try {
        // Events go to the products after the top six, up to position + 6, capped at the list size
        val endIndex = if ((position + 6) < 6) return
        else if ((position + 6) > productList.value?.size!!)
            productList.value?.size!!
        else  (position + 6)

        // With a list of six or fewer items the range below is empty and nothing is sent.
        if(endIndex <= 0) return

        val localProductList = productList.value!!

        if(localProductList.isEmpty()) return

        for (index in 6 until endIndex) {

            // Position index plus one is sent, so the seventh product is reported as position 7.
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
    catch (e:Exception){
        e.printStackTrace()
    }
}
