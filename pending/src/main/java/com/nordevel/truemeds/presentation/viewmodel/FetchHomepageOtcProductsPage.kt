/*
 * Loads one page of trending-in-city products and merges it into the trendingList kept on
 * HomeViewModel. Page 0 posts the trending shimmer state and takes its list from the response,
 * while later pages append only while hasMoreTrendingPages holds. Before
 * updateQtyForTrendingInCityResponse runs, the response's list is swapped for the accumulated one.
 * SubTypes other than TRENDING_IN_CITY fetch nothing.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.utils.HomeFragmentData
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.domain.enums.ShimmersStates
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

suspend fun HomeViewModel.fetchHomepageOtcProductsPage(
    pageIndex: Int,
    sToken: String?,
    subType: String
) {
    if (pageIndex == 0) activeProductShimmerState.postValue(ShimmersStates.Trending(true))
    // A null sToken falls back to a session token from loginUseCase.
    val actualToken = sToken ?: loginUseCase.getSessionToken(mxInternalErrorOccurred, SharedPrefManager.getInstance().fcm)
    val algoVariantId = SharedPrefManager.getInstance().algoSpecificVariantId
    when (subType) {
        "TRENDING_IN_CITY" -> {
            if (hasMoreTrendingPages)
                // A stored algo variant id of -1 is sent as null. Without more pages, the previous
                // response is reused below.
                trendingInCityResponse = productListAndDetailsUseCase.getCrossSellingRecommendedProducts(mxInternalErrorOccurred, SharedPrefManager.getInstance().selectedWarehouseID, actualToken, pageIndex, "App", setOf("TRENDING_IN_CITY"), 5, if (algoVariantId != -1L) algoVariantId else null)
            if (pageIndex == 0)
                trendingList = trendingInCityResponse?.responseData?.TRENDING_IN_CITY ?: arrayListOf()
            else if (hasMoreTrendingPages)
                trendingList.addAll(trendingInCityResponse?.responseData?.TRENDING_IN_CITY ?: arrayListOf())
            if (trendingInCityResponse?.responseData?.TRENDING_IN_CITY.isNullOrEmpty().not() && hasMoreTrendingPages) {
                trendingInCityResponse?.responseData?.TRENDING_IN_CITY = trendingList
                updateQtyForTrendingInCityResponse()
                return
            }
            // An empty first page posts the failure message and leaves trendingList empty.
            if (pageIndex == 0 && trendingInCityResponse?.responseData?.TRENDING_IN_CITY.isNullOrEmpty()) {
                showMessageTrendingInYourCity.postValue(
                    HomeFragmentData(
                        MESSAGES.TRENDING_IN_YOUR_CITY_LIST_RESPONSE_FAILED
                    )
                )
                return
            }
            // An empty later page ends paging and republishes the accumulated list, so later calls
            // skip the request.
            if (trendingInCityResponse?.responseData?.TRENDING_IN_CITY.isNullOrEmpty()) {
                hasMoreTrendingPages = false
                trendingInCityResponse?.responseData?.TRENDING_IN_CITY = trendingList
                updateQtyForTrendingInCityResponse()
            }
        }
    }
}
