/*
 * Fetches one page of cross-selling recommendations by passing the arguments to
 * productListAndDetailsUseCase, adding the view model's mxInternalErrorOccurred, a one-entry
 * filter set holding "NEW_ARRIVAL" and AppConstants.PRODUCT_SECTION_PER_PAGE_COUNT as page size.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.productlistanddetails.CrossSellingRecommendedProductResponse
import com.nordevel.truemeds.presentation.utils.AppConstants

/**
 * Suspends, so it must be called from a coroutine; warehouseId may be null and is passed on as
 * given.
 */
suspend fun HomeViewModel.fetchCrossSellingProducts(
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
