/*
 * Uses the same delegation to getLimitedOffers as fetchLimitedOffers, with identical arguments.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.productlistanddetails.CrossSellingRecommendedProductResponse

/**
 * The arguments go to getLimitedOffers in the order they are declared, with sessionToken last.
 */
suspend fun HomeViewModel.fetchLimitedOffersForBothSections(
    warehouseId: String,
    pageIndex: Int,
    type: String,
    variantId: Long,
    sessionToken: String
): CrossSellingRecommendedProductResponse = getLimitedOffers(warehouseId, pageIndex, type, variantId, sessionToken)
