package com.nordevel.truemeds.data.model.productlistanddetails

import com.nordevel.truemeds.presentation.model.ProductInfoModel

/**
 * Answer of the cross-selling call for the home's product sections (FetchLimitedOffers,
 * FetchCrossSellingProducts, CallBothStackedProductApi): the product cards of each subType asked.
 */
data class CrossSellingRecommendedProductResponse(val responseData: ResponseData? = null) {
    data class ResponseData(
        var LIMITED_OFFER: ArrayList<ProductInfoModel>? = null,
        var NEW_ARRIVAL: ArrayList<ProductInfoModel>? = null
    )
}
