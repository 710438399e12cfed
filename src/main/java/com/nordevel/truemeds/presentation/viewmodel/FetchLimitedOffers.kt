/*
 * Forwards one page request for limited offers to HomeViewModel's getLimitedOffers and returns its
 * response.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.productlistanddetails.CrossSellingRecommendedProductResponse

/**
 * Here sessionToken comes last and warehouseId is non-null, unlike the cross-selling fetches.
 */
suspend fun HomeViewModel.fetchLimitedOffers(
    warehouseId: String,
    pageIndex: Int,
    type: String,
    variantId: Long,
    sessionToken: String
): CrossSellingRecommendedProductResponse = getLimitedOffers(warehouseId, pageIndex, type, variantId, sessionToken)
