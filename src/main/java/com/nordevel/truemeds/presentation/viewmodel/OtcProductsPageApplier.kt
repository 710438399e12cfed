/*
 * Builds an OTC product request for one page, fetches it, and merges the result into the view
 * model's shared state. Brand options are collected only on non-paginating loads. Product lists
 * are replaced on page 0 and appended on later pages, then synced with top deals and cart
 * contents. Brand-only loads only resync the selected brands. Unless a filter or radio option
 * triggered the load, a page-viewed analytics event is sent.
 */
package com.nordevel.truemeds.presentation.viewmodel

import android.annotation.SuppressLint
import com.nordevel.truemeds.data.model.user.GetAllBrandsTypeResponse
import com.nordevel.truemeds.presentation.adapter.HomeOtcCategoryAdapter
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxOtcProductListPageViewed
import com.nordevel.truemeds.presentation.model.OtcProductsForCategoriesRequest
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.AppConstants

@SuppressLint("CheckResult")
internal suspend fun MyOrderViewModel.applyOtcProductsPage(
    sessionToken: String,
    wareHouseId: Int,
    categoryID: Int,
    type: String,
    collectionId: Int,
    page: Int,
    isBrandOnly: Boolean,
    brands: List<String>,
    isListPaginating: Boolean,
    isFilterOn: Boolean,
    isFromRadioOptionClick: Boolean,
    bannerClickedFilterName: String
) {
    // A negative stored variant id is passed as null instead.
    val algoID: Long? =
        SharedPrefManager.getInstance().algoSpecificVariantId.takeIf { it >= 0 }
    val requestVal = OtcProductsForCategoriesRequest(
        bidFlow = true,
        categories = categoryID,
        type = type,
        collectionId = collectionId,
        page = page,
        pageSize = AppConstants.OTC_CATEGORY_PAGE_COUNT,
        isBrandOnly = isBrandOnly,
        sessionToken = sessionToken,
        algoSpecificVariantId = algoID,
        warehouseId = wareHouseId,
        brands = brands

    )
    // A null response is tolerated below, where each use falls back to empty, zero or true.
    val response = orderFlowUseCase.fetchOtcProductsForCategories(
        mxInternalErrorOccurred, requestVal
    )
    // Paginating loads leave the brand list untouched. Each brand's list index becomes its id, and
    // the brand equal to bannerClickedFilterName, ignoring case, gets isSelected 2 while the
    // others get 0.
    if (!isListPaginating) {
        response?.responseData?.let {
            it.brandNameList?.let { list ->
                list.mapIndexed { index, tag ->
                    listOfBrands.add(
                        GetAllBrandsTypeResponse.BrandType(
                            id = index.toString(),
                            brandName = tag,
                            isSelected = if (tag.equals(
                                    bannerClickedFilterName,
                                    ignoreCase = true
                                )
                            ) 2 else 0
                        )
                    )
                }
            }
        }
    }
    if (!isBrandOnly) {
        syncPreviousSelectedBrands()
        // Page 0 replaces the products and resyncs top deals, while later pages append to a copy
        // of the current list.
        if (page == 0) {
            preSyncProducts = response?.responseData?.toSDKObject() ?: emptyList()
            syncExistingTopDealsProducts(
                response?.responseData?.toTopDealObject() ?: emptyList()
            )
        } else preSyncProducts = preSyncProducts.toMutableList().apply {
            response?.responseData?.toSDKObject()?.let {
                this.addAll(
                    it
                )
            }
        }
        // More pages exist while the loaded count differs from totalCount. For example, 30 loaded
        // of 45 gives true and 45 of 45 gives false.
        this.isNextPageAvailable =
            (response?.responseData?.totalCount ?: 0) != preSyncProducts.size
        _isLoading.postValue(false)
        setFirstTimeLoader(false)
        syncExistingCartProducts(preSyncProducts)
        isEmptyData.postValue(preSyncProducts.isEmpty())
    } else {
        syncPreviousSelectedBrands()
    }
    if (!isFilterOn && !isFromRadioOptionClick) {  //Logic to fire event when Products page Loads.
        val category = HomeOtcCategoryAdapter.superCategoryName
        val subCategory = childCategoryType
        val subSubCategory = fitteredSubCategoryName
        val clickedOnPage = this.clickedOnPage
        val filterApplied = (appliedFilterCount.value ?: 0) > 0
        val filterList = if (brands.isEmpty()) null else brands
        val appliedFilter = isOTCBannerClicked
        // A missing product list counts as empty, so the event reports no catalogue.
        val emptyCatalogue = response?.responseData?.productElastic?.isEmpty() ?: true

        val mxOtcProductListPageViewed = MxOtcProductListPageViewed(
            category, subCategory, subSubCategory, clickedOnPage, filterApplied, filterList, appliedFilter, !emptyCatalogue
        )
        // The banner flag was already copied into the event, so resetting it here does not change
        // what is sent.
        setOTCBannerClicked(false)
        sdkEventUseCase.sendOtcProductListPageViewed(mxOtcProductListPageViewed)
    }
    explicitLoading.postValue(false)
}
