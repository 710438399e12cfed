package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.data.model.home.PageBannersResponse
import com.nordevel.truemeds.data.model.otc.OTCPageItems
import com.nordevel.truemeds.domain.enums.OTCViewType
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxOtcProductListPageViewed
import com.nordevel.truemeds.presentation.model.OtcCategoriesForProductsResponse
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

// This file shows part 2 of 9 of the OtcCategoryViewModel class. This part holds the handling
// of OTC product responses and the refresh of a selected top-deal item.
// Members declared in other parts that this part uses:
//   private suspend fun syncExistingCartProducts(preSyncProducts: List<ProductInfoModel>)
//   private suspend fun syncExistingTopDealsProducts(preSyncProducts: List<ProductInfoModel>)
//   suspend fun syncIndividualMedicineWithCart(product: ProductInfoModel): ProductInfoModel
//   class OTCEvents
@HiltViewModel
class OtcCategoryViewModel @Inject constructor(
) : BaseViewModelWithLogin() {

    private var superCategoryName: String? = null

    private var subCategoryName: String? = null

    private val productsSectionedList: MutableLiveData<MutableList<OTCPageItems>> =
        MutableLiveData(arrayListOf())

    private val isEmptyData = MutableLiveData<Boolean>()

    private var firstTimeLoader = true

    private var isNextPageAvailable = true

    private val bannerList: StateFlow<List<PageBannersResponse.Banner>> =
        localDbUseCase.getBannersList()
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                listOf()
            )

    private val otcEvents = OTCEvents()

    private var preSyncProducts: MutableList<ProductInfoModel> = mutableListOf()

    private var preSyncOTCPageItems: MutableList<OTCPageItems> = mutableListOf()

    private var clickedOnPage: String

    private var appliedBrandsFilter: MutableList<String>

    private var childCategoryType: String

    private var appliedFilterCount = MutableLiveData<Int>()

    private var showCategoryInFilters = MutableLiveData<Boolean>()

    private var showSubCategoryInFilters = MutableLiveData<Boolean>()


    private suspend fun processOtcProductsResponse(
        response: OtcCategoriesForProductsResponse?,
        page: Int,
        isBrandOnly: Boolean
    ) {
        // Brand-only responses stop here, so the product lists, loaders, firstTimeLoader and
        // paging state all stay as they were.
        if (isBrandOnly) {
            return
        }

        // Only the first page syncs each product with the cart one by one. Later pages add
        // unsynced copies and rely on syncExistingCartProducts below.
        if (page == 0) {
            if (preSyncProducts.isEmpty()) {
                preSyncProducts.addAll(
                    response?.responseData?.toSDKObject() ?: listOf()
                )
            } else {
                // This builds a new list instead of appending in place, so anything holding the
                // old preSyncProducts reference keeps its old contents.
                val data = preSyncProducts.toMutableList()
                data.addAll(response?.responseData?.toSDKObject() ?: listOf())
                preSyncProducts = data
            }
            response?.responseData?.toSDKObject()?.forEach {
                // The cart sync runs on a copy, so it does not change the instance just added to
                // preSyncProducts.
                val deepCopyModel = it.copy()
                val model = syncIndividualMedicineWithCart(deepCopyModel)
                preSyncOTCPageItems.add(
                    OTCPageItems(
                        OTCViewType.TYPE_PRODUCT,
                        listOf(),
                        model
                    )
                )
            }
            val topDealsList = response?.responseData?.toTopDealObject() ?: listOf()
            if (topDealsList.isNotEmpty()) {
                syncExistingTopDealsProducts(topDealsList)
            }
            // The page-viewed analytics event is sent once per first-page load, never for later
            // pages.
            sdkEventUseCase.sendOtcProductListPageViewed(
                MxOtcProductListPageViewed(
                    superCategoryName = superCategoryName,
                    categoryName = childCategoryType,
                    subCategoryName = subCategoryName,
                    clickedOnPage = clickedOnPage,
                    isFilterAppliedForSubCategory = appliedFilterCount.value?.let {
                        // A missing filter count is treated as no filter applied.
                        it > 0
                    } ?: false,
                    brands = appliedBrandsFilter.ifEmpty { null },
                    isBannerAvailable = bannerList.value.isNotEmpty(),
                    isSubCategoryDataAvailable = response?.responseData?.productElastic?.isEmpty() ?: true
                )
            )
        } else {
            val data = preSyncProducts.toMutableList()
            data.addAll(response?.responseData?.toSDKObject() ?: listOf())
            preSyncProducts = data
            response?.responseData?.toSDKObject()?.forEach {
                val deepCopyModel = it.copy()
                preSyncOTCPageItems.add(
                    OTCPageItems(
                        OTCViewType.TYPE_PRODUCT,
                        listOf(),
                        deepCopyModel
                    )
                )
            }
        }

        val productInfoList: List<ProductInfoModel> =
            response?.responseData?.toSDKObject() ?: listOf()
        syncExistingCartProducts(productInfoList)

        // postValue delivers on the main thread later, so observers may see these values after the
        // paging flag below is already updated.
        isEmptyData.postValue(preSyncProducts.isEmpty())
        if (preSyncProducts.isEmpty()) {
            productsSectionedList.postValue(arrayListOf())
            showSubCategoryInFilters.postValue(true)
            // The category filter is offered only when the child category type is "All".
            showCategoryInFilters.postValue(childCategoryType == "All")
        }
        _isLoading.postValue(false)
        loaderValue.postValue(false)
        firstTimeLoader = false
        // Paging compares the server total with the sectioned list's current size, not with
        // preSyncProducts. For example, a total of 45 with 20 shown allows another page. A null
        // response gives 0, which ends paging.
        isNextPageAvailable =
            (response?.responseData?.totalCount ?: 0) >
                    // The !! holds only while the LiveData value stays non-null; it starts as an
                    // empty list.
                    productsSectionedList.value!!.size
    }

    suspend fun refreshSelectedTopDealsItem(
        topDealsList: List<ProductInfoModel>,
        index: Int
    ): List<ProductInfoModel> {
        // index must lie within topDealsList or this throws. The model is changed in place, and
        // the same list is returned.
        val model = topDealsList[index]
        model.apply {
            // Without a suggestion, only the original-product cart flag is refreshed.
            if (suggestion == null) {
                orgAddedToCart =
                    localDbUseCase.checkAlreadyAddedSubsAsOrg(product.productCode)
            } else {
                // This is always true inside this branch.
                displayAddIcon = suggestion != null
                isSubsAddedToCart = localDbUseCase
                    .checkAlreadyAddedAsSubs(
                        originalProductCode = product.productCode,
                        subsProductCode = suggestion?.productCode ?: "",
                        isTopdeals = false
                    )
                // The quantity is read from the local cart only when the substitute is not already
                // marked as added.
                if (!isSubsAddedToCart) {
                    suggestion?.qty =
                        localDbUseCase.getAddedQtyOfAddedMedicine(suggestion?.productCode ?: "")
                }
                // A null suggestion or quantity counts as not selected.
                subsSelected = suggestion?.qty?.let {
                    it > 0
                } ?: false
            }
            // The product quantity is refreshed in both branches. A null code is passed as an
            // empty string.
            product.qty = otcEvents.getMedicineCount(product.productCode ?: "")
        }
        return topDealsList
    }

}
