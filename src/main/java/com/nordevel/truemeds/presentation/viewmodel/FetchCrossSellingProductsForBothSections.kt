/*
 * Builds the same use-case call as fetchCrossSellingProducts, with the same argument order, the
 * "NEW_ARRIVAL" filter set and the per-page count.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.productlistanddetails.CrossSellingRecommendedProductResponse
import com.nordevel.truemeds.presentation.utils.AppConstants

/**
 * The two functions do not share code, so a change to the filter set or page size here has to be
 * copied to fetchCrossSellingProducts to keep them matching.
 */
suspend fun HomeViewModel.fetchCrossSellingProductsForBothSections(
    warehouseId: String?,
    sessionToken: String,
    pageIndex: Int,
    type: String,
    variantId: Long
): CrossSellingRecommendedProductResponse = productListAndDetailsUseCase.getCrossSellingRecommendedProducts(
    mxInternalErrorOccurred,
    warehouseId,
    sessionToken,
    pageIndex,
    type,
    setOf(
        "NEW_ARRIVAL",
    ),
    AppConstants.PRODUCT_SECTION_PER_PAGE_COUNT,
    variantId
)
