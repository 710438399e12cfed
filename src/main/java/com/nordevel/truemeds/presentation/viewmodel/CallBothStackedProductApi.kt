/*
 * Loads paginated product sections for HomeViewModel: limited offers, new arrivals, or both at
 * once. Lists and "has more" flags live on the view model between calls, so each call builds on
 * what earlier pages stored. Page 0 resets the flags, posts a shimmer state and replaces the list.
 * Later pages append to it until the server sends an empty page, which clears the flag. Callers
 * should request page 0 before later pages, because that is the only point where the lists are
 * replaced.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.domain.enums.ProductCardSectionType
import com.nordevel.truemeds.domain.enums.ShimmersStates
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun HomeViewModel.callBothStackedProductApi(
    scope: CoroutineScope,
    sToken: String?,
    productType: ProductCardSectionType,
    pageIndex: Int,
    warehouseId: Ref.ObjectRef<String?>,
    type: String,
    variantId: Long,
) {

    // When no token is passed, one is fetched through loginUseCase. This happens before the try
    // block, so a failure here is not caught below.
    val sessionToken = sToken ?: loginUseCase.getSessionToken(
        mxInternalErrorOccurred,
        SharedPrefManager.getInstance().fcm
    )

    try {
        when (productType) {
            ProductCardSectionType.TOP -> {
                // Reset pagination flag on first page
                if (pageIndex == 0) {
                    // postValue is the LiveData setter that works off the main thread, and the
                    // shimmer is only started on the first page.
                    activeProductShimmerState.postValue(ShimmersStates.LimitedOffer(true))
                    hasMoreLimitedOfferPages = true
                }

                // Fetch next page only if more available
                if (hasMoreLimitedOfferPages) {
                    // The deferred result is awaited right away, so this request finishes before
                    // any list handling runs.
                    val response = scope.async {
                        fetchLimitedOffers(
                            warehouseId.element!!,
                            pageIndex,
                            type,
                            variantId,
                            sessionToken
                        )
                    }

                    // When no request is made, the previous response is kept, and the list merge
                    // below is skipped.
                    limitedTimeOfferResponse = response.await()
                }

                // Handle first page
                if (pageIndex == 0) {
                    // Page 0 replaces the accumulated list, and a missing payload gives a fresh
                    // empty list.
                    limitedOfferList =
                        limitedTimeOfferResponse?.responseData?.LIMITED_OFFER ?: arrayListOf()
                } else if (hasMoreLimitedOfferPages) {
                    // Later pages append only while the flag is still set, so a request after the
                    // last page adds nothing.
                    limitedOfferList.addAll(
                        limitedTimeOfferResponse?.responseData?.LIMITED_OFFER ?: emptyList()
                    )
                }

                // Update response data
                val responseData = limitedTimeOfferResponse?.responseData
                val serverOffers = responseData?.LIMITED_OFFER

                // Example: page 0 returns 10 offers and page 1 returns 5, so 15 are written back
                // into responseData. Page 2 comes back empty, so responseData keeps the 15 and the
                // flag turns false. A later call skips the fetch, and the stale response matches
                // neither branch.
                when {
                    // Server returned data & we still have more pages → keep appending
                    responseData != null && !serverOffers.isNullOrEmpty() && hasMoreLimitedOfferPages -> {
                        responseData.LIMITED_OFFER = limitedOfferList
                    }

                    // Server returned empty (no data) → last page reached
                    serverOffers.isNullOrEmpty() -> {
                        responseData?.LIMITED_OFFER = limitedOfferList
                        hasMoreLimitedOfferPages = false
                    }
                }
            }

            // Follows the same pagination pattern as TOP, but the warehouse value is passed
            // without a null assertion.
            ProductCardSectionType.STACKED -> {
                if (pageIndex == 0) {
                    hasMoreNewArrivalsPages = true
                    activeProductShimmerState.postValue(ShimmersStates.NewArrival(true))
                }

                if (hasMoreNewArrivalsPages) {
                    val response = scope.async {
                        fetchCrossSellingProducts(
                            warehouseId.element,
                            sessionToken,
                            pageIndex,
                            type,
                            variantId
                        )
                    }
                    newArrivalResponse = response.await()
                }

                // Handle first page
                if (pageIndex == 0) {
                    newArrivalsList =
                        newArrivalResponse?.responseData?.NEW_ARRIVAL ?: arrayListOf()
                } else if (hasMoreNewArrivalsPages) {
                    newArrivalsList.addAll(
                        newArrivalResponse?.responseData?.NEW_ARRIVAL ?: emptyList()
                    )
                }

                val responseData = newArrivalResponse?.responseData
                val serverArrivals = responseData?.NEW_ARRIVAL

                when {
                    // Server returned data & we still have more pages → keep appending
                    responseData != null && !serverArrivals.isNullOrEmpty() && hasMoreNewArrivalsPages -> {
                        responseData.NEW_ARRIVAL = newArrivalsList
                    }

                    // Server returned empty (no data) → last page reached
                    serverArrivals.isNullOrEmpty() -> {
                        responseData?.NEW_ARRIVAL = newArrivalsList
                        hasMoreNewArrivalsPages = false
                    }
                }
            }


            // Both requests start together and are awaited together, with no "has more" check.
            // Only page 0 replaces the lists. Later pages leave the lists and flags unchanged.
            ProductCardSectionType.BOTH -> {
                if (pageIndex == 0) {
                    hasMoreLimitedOfferPages = true
                    hasMoreNewArrivalsPages = true
                    // The shimmer is posted only when its current value is exactly false. A null
                    // value, meaning it was never set, skips the post.
                    if (activeStackedProductShimmerState.value == false)
                        activeStackedProductShimmerState.postValue(true)
                }
                val deferredLimited = scope.async {
                    fetchLimitedOffersForBothSections(
                        warehouseId.element!!,
                        pageIndex,
                        type,
                        variantId,
                        sessionToken
                    )
                }

                val deferredNewArrival = scope.async {
                    fetchCrossSellingProductsForBothSections(
                        warehouseId.element,
                        sessionToken,
                        pageIndex,
                        type,
                        variantId,
                    )
                }
                // Both requests are already running, so awaiting them in this order does not
                // serialise them.
                limitedTimeOfferResponse = deferredLimited.await()
                newArrivalResponse = deferredNewArrival.await()

                // Handle first page
                if (pageIndex == 0) {
                    limitedOfferList =
                        limitedTimeOfferResponse?.responseData?.LIMITED_OFFER ?: arrayListOf()
                    newArrivalsList =
                        newArrivalResponse?.responseData?.NEW_ARRIVAL ?: arrayListOf()
                }
            }
        }
        // Runs for every section type after the lists are updated. Because it is inside the try,
        // its exceptions are swallowed as well.
        updateQtyForNewArrivalStackResponse(productType, pageIndex)
    } catch (e: Exception) {
        // A failure only prints the stack trace. Lists, flags and responses stay as they were when
        // the exception was thrown.
        e.printStackTrace()
    }
}
