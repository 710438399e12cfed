/*
 * Drives an over-the-counter product listing with category tabs, a filter bottom sheet, banners
 * and analytics events. A tab change or a filter apply fills the shared otcProductsRequest, and
 * getOtcProductsData sends it on an IO coroutine. processOtcProductsResponse merges each page into
 * preSyncProducts and preSyncOTCPageItems, syncs quantities with the local cart, and posts
 * productsSectionedList for the page, with a top-deals row placed at index 6 once there are more
 * than five products. The filter sheet edits temporary selections that bottomSheetApplyClick
 * commits into three LiveData sets and resetTempFilters discards. The inner classes share this
 * state for banner impressions, banner loading and category events, and the last members feed the
 * cart strip and the cart and login hand-offs.
 */
package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordevel.salt.models.CartModel
import com.nordevel.truemeds.data.model.home.ChildCategoryModel
import com.nordevel.truemeds.data.model.home.PageBannersResponse
import com.nordevel.truemeds.data.model.otc.OTCFilterData
import com.nordevel.truemeds.data.model.otc.OTCPageItems
import com.nordevel.truemeds.data.model.otc.OTCProductsRequest
import com.nordevel.truemeds.data.model.otc.OtcBannerRequestIds
import com.nordevel.truemeds.data.model.user.GetAllBrandsTypeResponse
import com.nordevel.truemeds.data.model.user.GetAllSubCategoryTypeResponse
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.domain.usecase.BannerUseCase
import com.nordevel.truemeds.domain.usecase.UserDataUseCase
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.utils.AppConstants
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import android.view.View
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.salt.views.Toast
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.home.PageBannersResponse.Banner
import com.nordevel.truemeds.data.model.otc.OTCAppliedFilter
import com.nordevel.truemeds.data.model.user.GetAllBrandsTypeResponse.BrandType
import com.nordevel.truemeds.data.model.user.GetAllSubCategoryTypeResponse.SubCategoryType
import com.nordevel.truemeds.domain.enums.OTCViewType
import com.nordevel.truemeds.domain.enums.OTCViewType.TYPE_PRODUCT
import com.nordevel.truemeds.domain.enums.OTCViewType.TYPE_TOP_DEALS
import com.nordevel.truemeds.mvvm.data.mixpanel.MXFilterClicked
import com.nordevel.truemeds.presentation.adapter.HomeOtcCategoryAdapter
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCategoryBannerClicked
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCategoryBannerImpression
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCategoryImpression
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxOtcProductListPageViewed
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxSubCategoryBannerClicked
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxSubCategoryBannerImpression
import com.nordevel.truemeds.presentation.model.OtcCategoriesForProductsResponse
import com.nordevel.truemeds.presentation.model.OtcProductsForCategoriesRequest
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.CommonFunc
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.nordevel.truemeds.app.AppController

/**
 * Hilt supplies bannerUseCase and userDataUseCase. The mutable fields below live as long as the
 * view model, so they survive configuration changes and are reset only by the clear, tab and
 * filter methods.
 */
@HiltViewModel
class OtcCategoryViewModel @Inject constructor(
    internal val bannerUseCase: BannerUseCase,
    private val userDataUseCase: UserDataUseCase
) : BaseViewModelWithLogin() {
    val switchTabFlow = MutableStateFlow(0)
    /**
     * Tab index the page should move to. It starts at 0. switchTabAfterFilter and
     * bottomSheetClearClick post to it from IO coroutines, and switchTab sets it directly before
     * the pager starts.
     */
    val switchTabLiveData = MutableLiveData(0)
    // list
    val productsSectionedList = MutableLiveData<List<OTCPageItems>>(mutableListOf())
    /**
     * Category list that onFiltersCloseClicked and the filter reload methods rebuild from.
     * switchTab maps entry i of this list to tab i + 1.
     */
    var catList: List<ChildCategoryModel> = emptyList()
    /**
     * Starts at -1, so the first callProductsAPIFromTabFragment call counts as a tab change and
     * resets paging, impressions and banners.
     */
    var currentTabPosition = -1
    val explicitLoading = MutableLiveData(false)
    /**
     * Backing list for bannerList. It is internal rather than private, so code in the same module
     * can write it.
     */
    internal val _bannerList = MutableStateFlow<List<PageBannersResponse.Banner>>(emptyList())
    /**
     * With SharingStarted.Lazily, collection of _bannerList starts only when the first subscriber
     * arrives. Until then bannerList.value stays the empty initial list, which
     * processOtcProductsResponse and addPageBannerImpression read.
     */
    val bannerList: StateFlow<List<PageBannersResponse.Banner>> =
        _bannerList
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                listOf()
            )
    /**
     * -1 selects every bottom item in the setter below. Positions 1 and 4 take their own branches
     * there.
     */
    var selectedTabPosition = -1
    /**
     * Raw products gathered across the pages of the current tab or filter. Its size is compared
     * with the server total to decide whether another page exists.
     */
    var preSyncProducts: MutableList<ProductInfoModel> = mutableListOf()
    /**
     * Rows built from each loaded product. syncExistingTopDealsProducts may insert a top-deals row
     * at index 6.
     */
    var preSyncOTCPageItems: MutableList<OTCPageItems> = mutableListOf()
    val preSyncOTCPageItemSize: Int
        get() = preSyncOTCPageItems.size
    /**
     * Page index sent on tab loads. callProductsAPIFromTabFragment sets it to 0 on every tab
     * change, and loadNextPage increments it.
     */
    var currentPage = 1
    /**
     * Set to 1 on the first tab and after a clear, and to 0 on any other tab and after a filter
     * apply.
     */
    var superCategoryID = 1
    /**
     * Collection id used for LEVEL1 requests, and as the category id whenever categoryID is empty.
     */
    var collectionID = 1
    var superCategoryType = ""
    var currentProductCode = ""
    var clickedOnPage = ""
    var categoryTypeValue = ""
    /**
     * Brand names committed by the last apply. It is sent in the page-viewed event, as null when
     * empty.
     */
    var appliedBrandsFilter = listOf<String>()
    /**
     * Brand names toggled in the sheet before apply. resetTempFilters assigns a new list instead
     * of clearing this one, which matters because after apply appliedBrandsFilter refers to this
     * same list object.
     */
    var tempSelectedBrandsFilters = mutableListOf<String>()
    //Checking any filter Applied
    var isFilterApplied = false
    /**
     * Set to true by an apply, so the tab-0 load that follows keeps the filters instead of calling
     * clearAllFilters. After each unfiltered tab load it returns to false.
     */
    var retainFiltersState = false
    /**
     * Compared with "All" to decide whether the category section shows in the filter sheet.
     */
    var childCategoryType = ""
    /**
     * Indexed by tab position. callProductsAPIFromTabFragment and sendCategoryImpression read the
     * entry at a tab index, and switchTabAfterFilter searches it for the tab to open.
     */
    val childCategoryList = MutableLiveData<List<ChildCategoryModel>>(listOf())
    /**
     * Number of filter groups with a selection, as computed by getFilterCount.
     */
    var appliedFilterCount = MutableLiveData(0)
    var categoryName: String? = null
    //variables used while filter is cleared
    var subCategoryName: String? = null
    var superCategoryName: String? = null
    /**
     * Tab chosen by the last apply, or -1 when no filter is applied. switchTabAfterFilter compares
     * it with filterOpenedFromTabIndex.
     */
    var filterAppliedForTabIndex = -1
    var filterOpenedFromTabIndex = -1
    /**
     * In the setter below, position 4 uses this index to choose the bottom item whose rows are
     * updated. -1 falls back to the first item.
     */
    var filteredPosition = -1
    /**
     * Brands checked in the sheet. setCheckboxBrandClicked adds and removes entries, and
     * updateSelectedBrands adds copies marked as checked. The list is created in init.
     */
    private val allBrandIs: MutableList<GetAllBrandsTypeResponse.BrandType>
    // filters
    var showCategoryInFilters = MutableLiveData(true)
    var showSubCategoryInFilters = MutableLiveData(true)
    /**
     * Its category models carry a selectedCategory flag that the methods change in place and then
     * post the same set again to notify observers.
     */
    var categoryFilterList = MutableLiveData<MutableSet<ChildCategoryModel>>(mutableSetOf())
    var subCategoryFilterList = MutableLiveData<MutableSet<GetAllSubCategoryTypeResponse.SubCategoryType>>(mutableSetOf())
    /**
     * For brands, isSelected is an Int: 2 means checked and 0 means unchecked, as getFilterCount,
     * setCheckboxBrandClicked and getOtcProductsData use it.
     */
    var brandsFilterList = MutableLiveData<Set<GetAllBrandsTypeResponse.BrandType>>(mutableSetOf())
    /**
     * Assigning a list of row indexes updates the cart data of those rows, then refreshes the
     * add-to-cart button and the cart count. Which bottom item's rows are updated depends on
     * selectedTabPosition.
     */
    var selectedProductPositionForUpdate = listOf<Int>()
        set(value) {
            field = value
            // The size is logged only when every bottom item is selected.
            if (selectedTabPosition == -1) {
                log { "Selected Position:- ${value.size}" }
            }
            var selectedItemItemsOfSalt: List<ProductInfoModel>
            // With -1 every bottom item is kept. Otherwise only the items whose position matches
            // the selected tab are kept.
            val selectedItem = if (selectedTabPosition == -1) otcBottomItems
            else otcBottomItems.filter { it.position == selectedTabPosition }
            val orgSelectedTabItem = otcBottomItems.firstOrNull { it.position == selectedTabPosition }
            // Position 1 updates the first matching item with true as the last argument. Position
            // 4 uses filteredPosition. Any other value uses the first item at that position with
            // false.
            when (selectedTabPosition) {
                1 -> {
                    value.forEach {
                        // Each index in value must be inside the item's list, because List.get
                        // throws otherwise. A null items list skips the row.
                        selectedItem[0].items?.get(it)?.apply {
                            updateCartData(this, product, suggestion, true)
                        }
                    }
                }

                4 -> { // For Stocked out products
                    if (filteredPosition != -1) {
                        selectedItemItemsOfSalt = selectedItem[filteredPosition].items ?: listOf()
                        value.forEach {
                            selectedItem[filteredPosition].items?.get(it)?.apply {
                                updateCartData(this, product, suggestion, true)
                            }
                        }
                    } else {
                        value.forEach {
                            selectedItem[0].items?.get(it)?.apply {
                                // Without a filtered position, the first matching item is updated
                                // with false as the last argument, unlike the filtered branch
                                // above.
                                updateCartData(this, product, suggestion, false)
                            }
                        }
                    }
                }

                else -> {
                    value.forEach {
                        orgSelectedTabItem?.items?.get(it)?.apply {
                            // Code and quantity are logged before and after the update, so a trace
                            // shows what updateCartData changed.
                            log { "Before: $it: ${product.productCode}, ${product.qty}" }
                            updateCartData(this, product, suggestion, false)
                            log { "After: $it: ${product.productCode}, ${product.qty}" }
                        }
                    }
                }
            }
            // Both refreshes run after every assignment, including an empty list.
            updateAddToCartButtonUI()
            updateItemCountInCartButton()

        }
    /**
     * Assigning indexes updates the suggestion of each listed row of the selected tab, and the row
     * is passed as the owning product. At least one bottom item must have position equal to
     * selectedTabPosition, because [0] on an empty filter result throws.
     */
    var selectedDependentProductPositionForUpdate = listOf<Int>()
        set(value) {
            field = value
            log { "Selected Position:- ${value.size}" }
            val selectedItem = otcBottomItems.filter { it.position == selectedTabPosition }[0].items ?: listOf()

            value.forEach {
                // Rows without a suggestion are skipped.
                selectedItem[it].suggestion?.apply {
                    updateCartData(selectedItem[it], this, null, false)
                }
            }
            updateAddToCartButtonUI()
            updateItemCountInCartButton()

        }
    /**
     * Brands rebuilt from each non-paginating response. Each brand's list index becomes its id
     * string.
     */
    val listOfBrands = mutableListOf<GetAllBrandsTypeResponse.BrandType>()
    /**
     * One-shot messages for the page, read through eventMessage.
     */
    private val showMessage = MutableLiveData<Event<MESSAGES>>()
    private val updateRecyclerView = MutableLiveData<Event<Boolean>>()
    /**
     * Request shared by tab loads, filter applies, the clear action and banner deep links.
     * getOtcProductsData reads most of its fields inside its coroutine, so later writes can still
     * change the request that is sent.
     */
    val otcProductsRequest = OTCProductsRequest()
    val otcBannerRequestIds = OtcBannerRequestIds()
    var previousMap: HashMap<String, Int>? = null
    val otcEvents = OTCEvents()
    val bannerEvents = BannerEvents()
    val bannerFunctions = BannerFunctions()
    /**
     * Set on apply to the selected category name, and on clear to "all".
     */
    var mxImpressionCategoryName: String? = null
    var mxImpressionSubCategoryName: String? = null
    /**
     * BannerEvents sends category banner events when categoryID is non-empty and sub-category
     * events when only this one is set.
     */
    var subCategoryID: String? = null
    /**
     * Numeric id kept as a string. getOtcProductsData and switchTab call toInt on it, which throws
     * on a non-numeric value.
     */
    var categoryID: String? = null
    var deeplinkType: String? = null
    //TopDeals Bottomsheet Data
    var isTopDealsBottomSheetOpened = false
    var selectedTopDealsProduct: ProductInfoModel? = null
    var topDealPosition: Int = 0
    /**
     * True while a first page (page 0) is loading. processOtcProductsResponse sets it back to
     * false.
     */
    var firstTimeLoader: Boolean = false
    /**
     * False until syncExistingCartProducts builds the list for the first time. After that, new
     * pages are merged into the shown list.
     */
    var syncOTCategories: Boolean = false
    var highLightPosition: Int = 0
    var isFilterBottomSheetOpen: Boolean = false
    // to change the text within different queries in showNewVariantBottomSheet for OTC
    var isBottomSheetOpen: Boolean = false
    // temporary selections, used when the bottom-sheet filter is applied
    var tempSelectedCategory = 0
    var tempSelectedSubCategory = 0
    var isAppPushedInBackground = false
    val isEmptyData = MutableLiveData(false)
    /**
     * Computed in processOtcProductsResponse. loadNextPage asks for another page only while it is
     * true.
     */
    var isNextPageAvailable = false
    //to check wheather OTC Product list was fetched by clicking on OTC Banner or not
    // below var for MX event
    var isOTCBannerClicked = false
    val cartData = MutableStateFlow(CartModel("View cart", 4, 500.34))
    /**
     * Snapshot of the applied filters, plus whether the category filter shows, which holds when
     * the request type is LEVEL1.
     */
    var appliedFilterData: OTCFilterData = OTCFilterData()

    /**
     * The initializers above run before this block. Reassigning these LiveData gives instances
     * with no value, so those lists start as null, not as empty sets. showCategoryInFilters is not
     * reassigned and keeps true. appliedFilterCount gets 0 again below.
     */
    init {
        showSubCategoryInFilters = MutableLiveData()
        categoryFilterList = MutableLiveData()
        subCategoryFilterList = MutableLiveData()
        brandsFilterList = MutableLiveData()
        appliedFilterCount = MutableLiveData()
        allBrandIs = ArrayList()
        tempSelectedBrandsFilters = ArrayList()
        tempSelectedCategory = 0
        tempSelectedSubCategory = 0
        appliedFilterCount.value = 0
    }

    /**
     * Clears every filter flag in place and posts the same sets, then rebuilds the sub-category
     * list with nothing selected and resets the applied-filter state. Unlike clearFilters it also
     * posts the lists and the category visibility, but it leaves the temporary selections alone.
     */
    private fun clearAllFilters() {
        categoryFilterList.value?.forEach { it.selectedCategory = false }
        categoryFilterList.postValue(categoryFilterList.value)

        subCategoryFilterList.value?.forEach { it.isSelected = false }
        subCategoryFilterList.postValue(subCategoryFilterList.value)

        brandsFilterList.value?.forEach { it.isSelected = 0 }
        brandsFilterList.postValue(brandsFilterList.value)

        appliedBrandsFilter = emptyList()

        // postValue keeps only the last value posted before the main thread runs, so this rebuilt
        // set replaces the set posted two steps earlier.
        subCategoryFilterList.postValue(
            getSubCategoryList(categoryFilterList.value!!.toMutableList(), childCategoryType, null).toMutableSet()
        )

        showCategoryInFilters.postValue(childCategoryType == "All")
        appliedFilterCount.postValue(0)
        isFilterApplied = false
        retainFiltersState = false
        otcProductsRequest.isFilterOn = false
        filterAppliedForTabIndex = -1
    }
    /**
     * Updates each product in place from the local cart and returns the same list. A product with
     * a suggestion gets its substitute flags and, when it is not already added as a substitute,
     * the suggestion's quantity. A product without one gets isOrgAddedToCart. Every product's own
     * quantity is then re-read.
     */
    private suspend fun generateProductList(preSyncProducts: List<ProductInfoModel>): List<ProductInfoModel> {
        for (product in preSyncProducts) {
            if (product.suggestion != null) {
                // Inside this branch the suggestion is non-null, so the add icon is always set to
                // true here.
                product.displayAddIcon = product.suggestion != null
                product.isSubsAddedToCart = localDbUseCase.checkAlreadyAddedAsSubs(
                    product.product.productCode ?: "", product.suggestion?.productCode ?: "", false
                )

                if (product.isSubsAddedToCart.not())
                    product.suggestion?.qty = otcEvents.getMedicineCount(product.suggestion?.productCode ?: "")
                // Once isSubsSelected is true it stays true. Otherwise a suggestion quantity of 2
                // sets it to true, and a quantity of 0 or null sets it to false.
                product.isSubsSelected = if (product.isSubsSelected) product.isSubsSelected
                else if (product.suggestion?.qty != null) product.suggestion?.qty!! > 0
                else false
            } else {
                product.isOrgAddedToCart = localDbUseCase.checkAlreadyAddedSubsAsOrg(product.product.productCode ?: "")
            }
            // getMedicineCount returns Int?, so the quantity can become null.
            product.product.qty = otcEvents.getMedicineCount(product.product.productCode ?: "")
        }
        return preSyncProducts
    }
    /**
     * Counts filter groups, not single selections. A sub-category adds 1 and any checked brand
     * (isSelected == 2) adds 1, so a sub-category plus three brands gives 2. A category alone adds
     * nothing. The value is set to 0 at once (main thread only) and the count is posted
     * afterwards.
     */
    private fun getFilterCount(): Int {
        appliedFilterCount.value = 0
        val categoryFilterSelectedCount = categoryFilterList.value?.filter { it.selectedCategory } ?: listOf()
        val subCategoryFilterSelectedCount = subCategoryFilterList.value?.filter { it.isSelected } ?: listOf()
        val brandsFilterSelectedCount = brandsFilterList.value?.filter { it.isSelected == 2 } ?: listOf()

        var count = 0

        if (subCategoryFilterSelectedCount.isNotEmpty()) count += 1
        if (brandsFilterSelectedCount.isNotEmpty()) count += 1

        appliedFilterCount.postValue(count)

        return count
    }
    /**
     * The l2 id is set only on category tabs, so the first tab asks for the L1 page banners.
     */
    private fun getPageForBanners(): String {
        return if (otcBannerRequestIds.l2 == null) "SUPERCATEGORY_L1" else "CATEGORY_L2"
    }

    // This file shows part 2 of 9 of the OtcCategoryViewModel class. This part holds the handling
    // of OTC product responses and the refresh of a selected top-deal item.
    // Members declared in other parts that this part uses:
    //   private suspend fun syncExistingCartProducts(preSyncProducts: List<ProductInfoModel>)
    //   private suspend fun syncExistingTopDealsProducts(preSyncProducts: List<ProductInfoModel>)
    //   suspend fun syncIndividualMedicineWithCart(product: ProductInfoModel): ProductInfoModel
    //   class OTCEvents
    private suspend fun processOtcProductsResponse(
        response: OtcCategoriesForProductsResponse?,
        page: Int,
        isBrandOnly: Boolean
    ) {
        // Brand-only answers change only the brand list, which getOtcProductsData rebuilds before
        // calling this, so the product lists and loaders stay as they are.
        if (isBrandOnly) {
            return
        }

        // A first page also syncs top deals and sends the page-viewed event. Later pages only
        // append.
        if (page == 0) {
            // An empty list is filled in place. Otherwise a new list replaces the old one with the
            // new products appended.
            if (preSyncProducts.isEmpty()) {
                preSyncProducts.addAll(
                    response?.responseData?.toSDKObject() ?: listOf()
                )
            } else {
                val data = preSyncProducts.toMutableList()
                data.addAll(response?.responseData?.toSDKObject() ?: listOf())
                preSyncProducts = data
            }
            // Each product of this page becomes a row built from a copy that has been synced with
            // the local cart.
            response?.responseData?.toSDKObject()?.forEach {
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
            // Top deals are read only from a first page, and only a non-empty list is synced and
            // inserted.
            val topDealsList = response?.responseData?.toTopDealObject() ?: listOf()
            if (topDealsList.isNotEmpty()) {
                syncExistingTopDealsProducts(topDealsList)
            }
            // isFilterAppliedForSubCategory is true when appliedFilterCount is above 0. The brands
            // field is null when no brand is applied.
            sdkEventUseCase.sendOtcProductListPageViewed(
                MxOtcProductListPageViewed(
                    superCategoryName = superCategoryName,
                    categoryName = childCategoryType,
                    subCategoryName = subCategoryName,
                    clickedOnPage = clickedOnPage,
                    isFilterAppliedForSubCategory = appliedFilterCount.value?.let {
                        it > 0
                    } ?: false,
                    brands = appliedBrandsFilter.ifEmpty { null },
                    isBannerAvailable = bannerList.value.isNotEmpty(),
                    isSubCategoryDataAvailable = response?.responseData?.productElastic?.isNotEmpty() ?: false
                )
            )
        } else {
            // Rows of later pages are added unsynced. syncExistingCartProducts below syncs this
            // page before it reaches the shown list.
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

        // This page's products go through syncExistingCartProducts, which builds the shown list on
        // the first call and merges into it afterwards.
        val productInfoList: List<ProductInfoModel> =
            response?.responseData?.toSDKObject() ?: listOf()
        syncExistingCartProducts(productInfoList)

        // The empty flag looks at all loaded products, so an empty later page does not mark the
        // list as empty.
        isEmptyData.postValue(preSyncProducts.isEmpty())
        if (preSyncProducts.isEmpty()) {
            productsSectionedList.postValue(arrayListOf())
            showSubCategoryInFilters.postValue(true)
            showCategoryInFilters.postValue(childCategoryType == "All")
        }
        // Both loaders are cleared for every non-brand-only answer, including a null response.
        _isLoading.postValue(false)
        loaderValue.postValue(false)
        firstTimeLoader = false
        // Paging compares the server total with the number of products loaded so far in
        // preSyncProducts. For example, a total of 45 with 20 loaded allows another page. A null
        // response gives 0, which ends paging.
        isNextPageAvailable =
            (response?.responseData?.totalCount ?: 0) >
                    // preSyncProducts is updated on this thread, so it already holds this page.
                    preSyncProducts.size
    }
    /**
     * Refreshes the entry at index in place and returns the same list, so index must be inside the
     * list. Unlike syncIndividualMedicineWithCart, isSubsSelected is recomputed from the quantity
     * alone: a suggestion quantity of 0 turns it back to false.
     */
    suspend fun refreshSelectedTopDealsItem(
        topDealsList: List<ProductInfoModel>,
        index: Int
    ): List<ProductInfoModel> {
        val model = topDealsList[index]
        model.apply {
            if (suggestion == null) {
                isOrgAddedToCart =
                    localDbUseCase.checkAlreadyAddedSubsAsOrg(product.productCode ?: "")
            } else {
                displayAddIcon = suggestion != null
                isSubsAddedToCart = localDbUseCase
                    .checkAlreadyAddedAsSubs(
                        mOrgProductCode = product.productCode ?: "",
                        mSubsProductCode = suggestion?.productCode ?: "",
                        inReorder = false
                    )
                // The suggestion's quantity is read only when it is not already added as a
                // substitute.
                if (!isSubsAddedToCart) {
                    suggestion?.qty =
                        localDbUseCase.getAddedQtyOfAddedMedicine(suggestion?.productCode ?: "")
                }
                isSubsSelected = suggestion?.qty?.let {
                    it > 0
                } ?: false
            }
            product.qty = otcEvents.getMedicineCount(product.productCode ?: "")
        }
        return topDealsList
    }
    val addToCartResponse = MutableLiveData<ProductInfoModel>()
    val getSubCategoryListResponse = mutableStateListOf<GetAllSubCategoryTypeResponse.SubCategoryType>()
    val removeCartItem = MutableLiveData<ProductInfoModel>()
    val showNoProductAddedView = MutableLiveData<Boolean>()
    val topDealProductList = MutableLiveData<List<ProductInfoModel>>()
    /**
     * Returns the mutable LiveData itself, so callers can also post to it.
     */
    fun getIsEmptyData() = isEmptyData
    val getProductResponse2 = MutableLiveData<ProductInfoModel>()
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var applyAllFilters: SingleLiveEvent<Any?>
    /**
     * After an apply, picks the tab to show and posts its index. A selected sub-category is
     * matched to a tab by category name, otherwise a selected category is matched by id. Returns
     * whether the applied tab equals the tab the sheet was opened from.
     */
    private fun switchTabAfterFilter() : Boolean {
        if (subCategoryFilterList.value.isNullOrEmpty().not()) {
            val values = subCategoryFilterList.value!!
            val subCategoryType = values.firstOrNull { it.isSelected }
            val value = categoryFilterList.value
            val categoryType = value?.firstOrNull { it.selectedCategory }
            if (subCategoryType != null){
                // Sub-categories are matched to tabs by name, not by id.
                val index = childCategoryList.value?.indexOfFirst {
                    it.name == subCategoryType.categoryName
                }
                if (index != null && index >= 0) {
                    // Posts only when the tab changes or the last applied tab differs from the
                    // opening tab. Example: applied 2, opened from 2, found 2 gives no post.
                    if (filterAppliedForTabIndex != index || filterAppliedForTabIndex != filterOpenedFromTabIndex) {
                        filterAppliedForTabIndex = index
                        CommonFunc.launchInIO(viewModelScope) {
                            switchTabLiveData.postValue(index)
                        }
                    }
                }
            } else if (categoryType != null) {
                // A category-only selection always posts when its tab is found, even if it is the
                // current tab.
                val index = childCategoryList.value?.indexOfFirst {
                    it.id == categoryType.id
                }
                if (index != null && index >= 0) {
                    filterAppliedForTabIndex = index
                    CommonFunc.launchInIO(viewModelScope) {
                        switchTabLiveData.postValue(index)
                    }
                }
            }
        } else {
            // With no sub-category list, only a selected category can move the tab.
            val value = categoryFilterList.value
            val categoryType = value?.firstOrNull { it.selectedCategory }
            if (categoryType != null) {
                val index = childCategoryList.value?.indexOfFirst {
                    it.id == categoryType.id
                }
                if (index != null && index >= 0) {
                    filterAppliedForTabIndex = index
                    CommonFunc.launchInIO(viewModelScope) {
                        switchTabLiveData.postValue(index)
                    }
                }
            }
        }
        // The comparison uses the index just stored, or the old value when no match was found.
        return filterAppliedForTabIndex == filterOpenedFromTabIndex
    }
    /**
     * The first call rebuilds the list from this page and keeps a top-deals row that is already
     * shown. Later calls append only products whose code is not shown yet. Example: eight products
     * and a top-deals row give products at 0–5, top deals at 6 and products after it.
     */
    private suspend fun syncExistingCartProducts(preSyncProducts: List<ProductInfoModel>) {
        val modelList = generateProductList(preSyncProducts)
        if (!syncOTCategories) {
            // The top-deals row is taken from the current value, which does not include values
            // posted but not yet delivered.
            val topDeals = productsSectionedList.value?.filter { it.type == TYPE_TOP_DEALS }
            val topDeal = topDeals?.firstOrNull()
            val itemList = mutableListOf<OTCPageItems>()
            for (model in modelList) {
                itemList.add(OTCPageItems(TYPE_PRODUCT, emptyList(), model))
            }
            // The top deals section goes after the first six products
            if (topDeal != null && itemList.size > 5) {
                // Inserting at index 6 needs at least six items, which the size > 5 check ensures.
                itemList.add(6, topDeal)
            }
            productsSectionedList.postValue(itemList.toMutableList())
            // Later pages and tabs now take the merge path below.
            syncOTCategories = true
            showCategoryInFilters.postValue(childCategoryType == "All")
            return
        }

        // Adds the products not yet shown to a copy of the current list: the shown list is read on the main thread
        val updatedOTCPageItems = (productsSectionedList.value ?: mutableListOf()).toMutableList()
        for (model in modelList) {
            // Matching is by product code. Example: shown rows A and B plus an incoming page of B
            // and C add only C, and B keeps its old row.
            val otcPageItems =
                updatedOTCPageItems.filter { it.product?.product?.productCode == model.product.productCode }
            if (otcPageItems.isEmpty()) {
                updatedOTCPageItems.add(OTCPageItems(TYPE_PRODUCT, emptyList(), model))
            }
        }
        productsSectionedList.postValue(updatedOTCPageItems.toMutableList())
        showCategoryInFilters.postValue(childCategoryType == "All")
    }
    /**
     * Syncs top deals with the cart. If rows exist and none is a top-deals row, it inserts one at
     * index 6 when there are more than five rows. generateProductList returns the same list it
     * updated, so the copies taken here already carry the synced cart state.
     */
    private suspend fun syncExistingTopDealsProducts(preSyncProducts: List<ProductInfoModel>) {
        val existingTopDeals = preSyncProducts
        val newTopDeals = generateProductList(preSyncProducts)
        if (newTopDeals.isNotEmpty()) {
            if(preSyncOTCPageItems.isNotEmpty()) {
                val existingCheck = preSyncOTCPageItems.any {
                    it.type == TYPE_TOP_DEALS
                }

                if (!existingCheck) {
                    if (preSyncOTCPageItems.size > 5) {
                        preSyncOTCPageItems.add(6, OTCPageItems(TYPE_TOP_DEALS, existingTopDeals.map {
                            it.copy()
                        }, null))
                    }
                }
            } else {
                // With top deals but no product rows, the page is marked empty.
                isEmptyData.postValue(true)
                productsSectionedList.postValue(mutableListOf())
            }
        }
        // toSet drops equal rows and keeps their order. This post runs even without top deals, and
        // the later post in syncExistingCartProducts replaces it if both arrive before the main
        // thread runs.
        productsSectionedList.postValue(preSyncOTCPageItems.toSet().toMutableList())
    }
    /**
     * Read-only view of showMessage for the page.
     */
    val eventMessage: LiveData<Event<MESSAGES>>
        get() = showMessage
    val eventUpdateRecyclerView: LiveData<Event<Boolean>>
        get() = updateRecyclerView
    /**
     * Commits the sheet's temporary choices. The category or sub-category whose id equals the
     * temporary id is marked, the first marked entry of each list is taken, and the request is
     * built from it. With no category, sub-category or brand it shows a warning toast. The flags
     * are already rewritten before that check, so a rejected apply leaves no category or
     * sub-category marked.
     */
    fun bottomSheetApplyClick(view: View) {

        val subCategoryTypeList: MutableSet<GetAllSubCategoryTypeResponse.SubCategoryType>? = subCategoryFilterList.value
        val categoryFilterList: MutableSet<ChildCategoryModel>? = this.categoryFilterList.value


        subCategoryTypeList?.let {
            it.forEach { subCategory ->
                subCategory.isSelected = subCategory.subCategoryId == tempSelectedSubCategory
            }
        }

        categoryFilterList?.let {
            it.forEach { category ->
                category.selectedCategory = category.id == tempSelectedCategory
            }
        }

        var selectedSubCategory: GetAllSubCategoryTypeResponse.SubCategoryType? = null
        for (subCategoryType in (subCategoryTypeList ?: emptyList())) {
            if (subCategoryType.isSelected) {
                selectedSubCategory = subCategoryType
                break
            }
        }

        var selectedCategory: ChildCategoryModel? = null
        for (category in (categoryFilterList ?: emptyList())) {
            if (category.selectedCategory) {
                selectedCategory = category
                break
            }
        }

        val tempSelectedBrandsFilters = this.tempSelectedBrandsFilters
        if (selectedCategory == null && selectedSubCategory == null && tempSelectedBrandsFilters.isEmpty()) {
            view.context?.let {
                Toast().showCustomToastMessage(it, it.resources.getString(R.string.filter_warning))
            }
            return
        }
        subCategoryTypeList?.let {
            if (it.isNotEmpty()) {
                subCategoryFilterList.postValue(it)
            }
        }
        categoryFilterList?.let {
            if (it.isNotEmpty()) {
                this.categoryFilterList.postValue(it)
            }
        }

        appliedBrandsFilter = tempSelectedBrandsFilters
        // A filtered request counts as below the super-category level.
        superCategoryID = 0


        mxImpressionCategoryName = selectedCategory?.name
        mxImpressionSubCategoryName = selectedSubCategory?.subCategoryName


        subCategoryName = selectedSubCategory?.subCategoryName

        otcProductsRequest.apply {
            page = 0
            // A sub-category wins over a category, and a category wins over the collection.
            // Example: sub-category 12 inside category 3 sends id 12 with type LEVEL3. Brands
            // alone send collectionID with LEVEL1.
            id = when {
                selectedSubCategory != null -> selectedSubCategory.subCategoryId
                selectedCategory != null -> selectedCategory.id
                else -> collectionID
            }
            type = when {
                selectedSubCategory != null -> "LEVEL3"
                selectedCategory != null -> "LEVEL2"
                else -> "LEVEL1"
            }
            collectionId = collectionID
            isFilterOn = true
            // Null brand names are dropped from the request.
            brands = tempSelectedBrandsFilters.filterNotNull()
            isBrandOnly = false
        }

        isFilterApplied = true
        retainFiltersState = true
        isOTCBannerClicked = false
        // Snapshot of what was applied, kept for the next opening of the sheet.
        appliedFilterData.appliedFilterState = OTCAppliedFilter(
            selectedCategory?.name, selectedCategory?.id,
            selectedSubCategory?.subCategoryName, selectedSubCategory?.subCategoryId,
            tempSelectedBrandsFilters
        )
        // The category filter stays visible only when the apply stays at the collection level.
        appliedFilterData.showCategoryFilter = otcProductsRequest.type == "LEVEL1"
        // The count, the message and the tab switch are sent before the load.
        // callProductsAPIWithFilter then empties the lists and asks for page 0.
        getFilterCount()
        showMessage.postValue(Event(MESSAGES.BOTTOM_SHEET_APPLY_CLICK))

        switchTabAfterFilter()
        callProductsAPIWithFilter(otcProductsRequest)
        showCategoryInFilters.postValue(childCategoryType == "All")
        // appliedBrandsFilter keeps the committed list because resetTempFilters assigns a new
        // list.
        resetTempFilters()
    }
    /**
     * Clears all filter state, empties the shown and gathered lists, resets the request to an
     * unfiltered LEVEL1 first page and posts tab 0. No products request is sent here.
     */
    fun bottomSheetClearClick(view: View) {
        clearFilters()
        productsSectionedList.postValue(ArrayList())
        preSyncProducts.clear()
        preSyncOTCPageItems.clear()
        subCategoryName = null
        // Matches the first tab's state set by callProductsAPIFromTabFragment.
        superCategoryID = 1
        subCategoryID = null
        isOTCBannerClicked = false
        isAppPushedInBackground = false

        mxImpressionCategoryName = "all"
        mxImpressionSubCategoryName = ""

        otcProductsRequest.apply {
            page = 0
            type = "LEVEL1"
            isBrandOnly = false
            brands = emptyList()
            isListPaginating = false
            isFromRadioOptionClick = false
            bannerClickedFilterName = null
            isFilterOn = false
            isBrandOnly = false

        }
        showMessage.postValue(Event(MESSAGES.BOTTOM_SHEET_CLEAR_CLICK))
        CommonFunc.launchInIO(viewModelScope) {
            switchTabLiveData.postValue(0)
        }

    }
    /**
     * Sets the category ids for the tab, resets paging and sends the impression and banner request
     * when the tab changes, then builds an unfiltered request and loads. Example: tab 0 uses
     * collectionID and LEVEL1, and tab 3 uses the id of childCategoryList[3] and LEVEL2.
     */
    fun callProductsAPIFromTabFragment(tabPosition: Int) {
        if (tabPosition == 0) {
            superCategoryID = 1
            categoryID = collectionID.toString()
            otcBannerRequestIds.l2 = null
            // An apply sets retainFiltersState and then switches tabs, so the load it causes keeps
            // the filters.
            if (!retainFiltersState) {
                clearAllFilters()
            }
        } else {
            superCategoryID = 0
            // childCategoryList must hold an entry at tabPosition, because the !! and index access
            // throw otherwise.
            categoryID = childCategoryList.value!![tabPosition].id.toString()
            otcBannerRequestIds.l2 = childCategoryList.value!![tabPosition].id.toString()
        }

        // Staying on the same tab, as loadNextPage does, keeps currentPage and the gathered rows.
        if (currentTabPosition != tabPosition) {
            preSyncOTCPageItems.clear()
            isNextPageAvailable = false
            currentPage = 0
            currentTabPosition = tabPosition
            // The impression reads currentTabPosition, so it is sent after the new tab is stored.
            otcEvents.sendCategoryImpression(tabPosition)
            bannerFunctions.getBannersForPage(
                getPageForBanners(), CommonFunc.getAppVersionName(), otcBannerRequestIds.l1, otcBannerRequestIds.l2, otcBannerRequestIds.l3, null, true
            )
        }
        // Returning here also skips the reset at the end, so retainFiltersState keeps its value.
        if (otcProductsRequest.isFilterOn){
            // the filter flow loads the products itself
            return
        }else if (!otcProductsRequest.isFilterOn) {
            otcProductsRequest.apply {
                page = currentPage
                // Only the first tab asks at LEVEL1.
                type = if (currentTabPosition == 0) "LEVEL1" else "LEVEL2"
                isBrandOnly = false
                brands = emptyList()
                isListPaginating = false
                isFromRadioOptionClick = false
                bannerClickedFilterName = null
            }
        }

        // A first page starts from empty lists so results of the previous tab or filter are not
        // appended to. The list is emptied at once (callers are on the main thread): the answer
        // appends to the value it reads, and a posted empty list may not have arrived by then.
        if (currentPage == 0) {


            productsSectionedList.apply {
                value = ArrayList()
            }
            preSyncOTCPageItems = ArrayList()
            preSyncProducts = ArrayList()
        }
        // getOtcProductsData reads the request prepared above.
        getOtcProductsData()
        // The kept filter state is used for this one load only.
        retainFiltersState = false
    }
    /**
     * Empties the lists and asks for page 0 with the type, brand-only flag, brands and banner
     * filter name taken from the argument. The id, collection id and isFilterOn stay as already
     * set in otcProductsRequest. The apply action passes otcProductsRequest itself.
     */
    fun callProductsAPIWithFilter(otcProductData: OTCProductsRequest) {
        // clear tracking lists
        preSyncOTCPageItems.clear()
        preSyncProducts.clear()

        // reset pagination state
        isNextPageAvailable = false
        productsSectionedList.apply {
            // Unlike the tab path, the empty list is posted, so it may arrive after the main
            // thread has read the old value.
            postValue(ArrayList())
        }
        otcProductsRequest.apply {
            page = 0
            type = otcProductData.type
            isBrandOnly = otcProductData.isBrandOnly
            brands =  otcProductData.brands
            bannerClickedFilterName =  otcProductData.bannerClickedFilterName
        }
        getOtcProductsData()
    }
    /**
     * Clears the selection flags in place without posting the lists, resets the temporary and
     * applied filters and recounts. getFilterCount uses setValue, so it runs on the main thread.
     */
    fun clearFilters() {

        subCategoryFilterList.value?.forEach { it.isSelected = false }

        categoryFilterList.value?.forEach { it.selectedCategory = false }

        brandsFilterList.value?.forEach { it.isSelected = 0 }

        tempSelectedSubCategory = 0
        tempSelectedCategory = 0
        tempSelectedBrandsFilters = ArrayList()
        appliedBrandsFilter = emptyList()
        isFilterApplied = false
        retainFiltersState = false
        filterAppliedForTabIndex = -1
        otcProductsRequest.isFilterOn = false
        getFilterCount()
    }
    /**
     * Rebuilds both filter lists from catList while keeping the sub-category that was selected
     * (none before the first list: the page builds it in onCreate).
     */
    fun createFilterList(catList: List<ChildCategoryModel>) {
        // setValue updates the value at once, so the sub-category selection is read from the old
        // list before it is replaced. Main thread only.
        categoryFilterList.value = catList.toMutableSet()
        val selectedSubCategory = getSelectedSubCategoryForFilter(
            subCategoryFilterList.value.orEmpty().toList()
        )

        subCategoryFilterList.value = getSubCategoryList(catList.toMutableList(), "All", selectedSubCategory).toMutableSet()

    }
    /**
     * With a filter, returns the selected category's name, or else childCategoryType when
     * categoryName is "all" and categoryName otherwise. Impressions use the same fallback.
     * Otherwise it returns childCategoryType only when that is "all" (any case) and categoryName
     * in every other case.
     */
    fun getCategoryNameForMixPanelEvents(isForImpression: Boolean): String? {

        if (isFilterApplied) {
            val selectedCategory: ChildCategoryModel? = categoryFilterList.value?.firstOrNull { it.selectedCategory }

            return selectedCategory?.name
                ?: if (categoryName.equals(
                        "all", true
                    )
                ) childCategoryType else categoryName
        } else if (isForImpression) {
            return if (categoryName.equals(
                    "all", true
                )
            ) childCategoryType else categoryName
        } else {
            return if (childCategoryType.equals(
                    "all", true
                )
            ) childCategoryType else categoryName
        }
    }
    suspend fun getExistingCartMap() = localDbUseCase.getExistingCartMap()
    private var deepLinkPath: String? = null
    //Mix panel and CleverTap
    val onTabBackFragEvent = MutableLiveData<Boolean>()
    /**
     * Sets the loaders, then sends the request on an IO coroutine and hands the answer to
     * processOtcProductsResponse. The page is captured before launch. The other request fields are
     * read inside the coroutine, after the session token, so writes made before that point change
     * this request.
     */
    fun getOtcProductsData() {
        _isLoading.postValue(true)
        val page = otcProductsRequest.page
        if (page == 0) {
            firstTimeLoader = true
            loaderValue.postValue(true)
        }
        deeplinkType = null
        appliedFilterData.showCategoryFilter = otcProductsRequest.type == "LEVEL1"
        CommonFunc.launchInIO(viewModelScope) {
            var warehouseID =0
            // A stored warehouse id must be numeric, because toInt throws otherwise. When no id is
            // stored, 0 is sent.
            if (SharedPrefManager.getInstance().selectedWarehouseID.isNullOrEmpty().not()){
                warehouseID = SharedPrefManager.getInstance().selectedWarehouseID.toInt()
            }
            val fcm = SharedPrefManager.getInstance().fcm
            // The session token depends on the page, and it is fetched on the IO dispatcher.
            val sessionToken = withContext(Dispatchers.IO) {
                getSessionTokenForOtcProducts(page, fcm)
            }
            val collectionID =  otcProductsRequest.collectionId ?: this@OtcCategoryViewModel.collectionID
            // Filtered requests use the request id. Unfiltered ones use categoryID, or
            // collectionID when it is empty. Example: tab categoryID "57" sends 57.
            val categoryID = if (otcProductsRequest.isFilterOn) otcProductsRequest.id ?: 1 //incase id not available, taking 1 as default
            else if (this@OtcCategoryViewModel.categoryID.isNullOrEmpty()) this@OtcCategoryViewModel.collectionID
            else this@OtcCategoryViewModel.categoryID!!.toInt()
            val type = otcProductsRequest.type
            val brands = otcProductsRequest.brands
            val brandOnlyCheck = otcProductsRequest.isBrandOnly
            // A negative stored value sends null.
            val pincode = if(SharedPrefManager.getInstance().algoSpecificVariantId >= 0){
                SharedPrefManager.getInstance().algoSpecificVariantId
            }else  null

            val request = OtcProductsForCategoriesRequest(
                bidFlow = true,
                categories = categoryID,
                type = type,
                collectionId = collectionID,
                page = page,
                pageSize = AppConstants.OTC_CATEGORY_PAGE_COUNT,
                isBrandOnly = brandOnlyCheck,
                sessionToken = sessionToken,
                algoSpecificVariantId = pincode,
                warehouseId = warehouseID,
                brands = brands
            )

            val response = orderFlowUseCase.fetchOtcProductsForCategories(mxInternalErrorOccurred,request)
            // An answer for a tab left meanwhile (the All tab's, as a link opens a category's tab) is dropped.
            if (!otcProductsRequest.isFilterOn && categoryID != (this@OtcCategoryViewModel.categoryID?.toIntOrNull() ?: this@OtcCategoryViewModel.collectionID)) return@launchInIO
            println("call "+listOfBrands.size)
            // Brands are rebuilt only for non-paginating requests. A brand is checked (2) when its
            // name matches a requested brand ignoring case. Example: requested "ABC" marks "abc".
            if(!otcProductsRequest.isListPaginating) {
                listOfBrands.clear()
                loaderValue.postValue(false)
                response?.responseData?.brandNameList?.forEachIndexed { index, brandName ->
                    listOfBrands.add(BrandType(index.toString(),brandName,
                        if (otcProductsRequest.brands.map { br -> br.lowercase() }
                                .contains(brandName.lowercase())) 2 else 0))
                }
            }
            // Posted on every answer, including paginating ones, in which case the list is
            // unchanged.
            brandsFilterList.postValue(listOfBrands.toMutableSet())

            // page is the value captured before launch, so a later change to the request does not
            // affect how this answer is merged.
            processOtcProductsResponse(response, page, otcProductsRequest.isBrandOnly)
        }
    }
    /**
     * Returns the first selected sub-category, or null when none is selected.
     */
    fun getSelectedSubCategoryForFilter(subCategoryList: List<SubCategoryType>): SubCategoryType?{
        return subCategoryList.find { it.isSelected }
    }
    /**
     * As a side effect, posts whether the sub-category section should show, based on whether the
     * list from userDataUseCase is empty.
     */
    fun getSubCategoryList(
        categoryList: List<ChildCategoryModel>,
        category: String?,
        selectedSubCategory: SubCategoryType?
    ): List<SubCategoryType> {
        val subList = userDataUseCase.getSubCategoryList(categoryList, category,selectedSubCategory)
        showSubCategoryInFilters.postValue(subList.isNotEmpty())
        return subList
    }
    /**
     * An empty name gives null, like a missing one.
     */
    fun getSubCategoryNameForMixPanelEvents(): String? {
        return if(subCategoryName.isNullOrEmpty()) null else subCategoryName
    }
    /**
     * Increments the page and reuses the tab load. The tab is unchanged, so paging state and rows
     * are kept. Example: page 0 with more available asks for page 1.
     */
    fun loadNextPage( tabPosition : Int) {
        if(isNextPageAvailable) {
            currentPage++
            callProductsAPIFromTabFragment(tabPosition)
        }
    }
    /**
     * After a product detail sheet closes, refreshes every top-deals row when that sheet was open,
     * or otherwise the product rows with that code. It then resyncs the whole list with the cart
     * and posts a refresh event.
     */
    fun onCallBackReceivedFromPDBottomSheet(productCode: String) {
        CommonFunc.launchInIO(viewModelScope) {
            val list = productsSectionedList.value?: return@launchInIO
            if (isTopDealsBottomSheetOpened){
                val productsToUpdate =
                    list.filter { items -> items.type == OTCViewType.TYPE_TOP_DEALS }.toMutableList()

                // With nothing to refresh, the list is not resynced and no event is posted.
                if (productsToUpdate.isEmpty()) return@launchInIO

                // async followed by an immediate await runs the update before the resync below.
                val deferredList = async {
                    updateTopDealsItems(productsToUpdate)
                }

                deferredList.await()
            }else{
                val productsToUpdate =
                    list.filter { items -> items.product?.product?.productCode == productCode && items.type == OTCViewType.TYPE_PRODUCT }
                        .toMutableList()

                if (productsToUpdate.isEmpty()) return@launchInIO

                val deferredList = async {
                    updateProductItems(productsToUpdate)
                }

                deferredList.await()
            }

            syncExistingCartProductsWithOTCPageItems()
            updateRecyclerView.postValue(Event(true))
        }
    }
    /**
     * Discards the sheet's choices only when nothing is applied or retained. The rebuilt set is
     * not stored, so only the sub-category visibility that getSubCategoryList posts changes.
     */
    fun onFiltersCloseClicked() {
        if (!retainFiltersState && !isFilterApplied) {
            clearFilters()
            resetTempFilters()
            getSubCategoryList(catList.toMutableList(), childCategoryType, null)
                .toMutableSet()
        }
    }
    /**
     * Refreshes every product row in place from the local cart and returns the same list.
     * Top-deals rows are skipped. isSubsSelected, once true, stays true, and a selected
     * substitute's quantity is then read again. Example: a suggestion quantity of 1 marks it
     * selected.
     */
    suspend fun refreshSelectedIndexItem(preSyncProducts: MutableList<OTCPageItems>, index: Int): MutableList<OTCPageItems> {
        preSyncProducts.forEach { items ->
            if (items.type != OTCViewType.TYPE_PRODUCT) return@forEach

            val productItem = items.product

            if (productItem?.suggestion == null) {
                // Currently single original item is displaying
                productItem?.isOrgAddedToCart = localDbUseCase.checkAlreadyAddedSubsAsOrg(
                    productItem?.product!!.productCode ?: ""
                )
            } else {
                // Multiple items is displaying (Original + subs)
                productItem.displayAddIcon = productItem.suggestion != null

                productItem.isSubsAddedToCart = localDbUseCase.checkAlreadyAddedAsSubs(
                    productItem.product!!.productCode ?: "",
                    productItem.suggestion?.productCode ?: "",
                    false
                )

                // Check qty if not added to cart
                if (productItem.isSubsAddedToCart.not()) {
                    productItem.suggestion?.qty =
                        localDbUseCase.getAddedQtyOfAddedMedicine(
                            productItem.suggestion?.productCode ?: ""
                        )
                }

                productItem.isSubsSelected = if (productItem.isSubsSelected.not()) {
                    (productItem.suggestion?.qty?.toInt() ?: 0) > 0
                } else {
                    true
                }

                if (productItem.isSubsSelected) {
                    productItem.suggestion?.qty =
                        localDbUseCase.getAddedQtyOfAddedMedicine(
                            productItem.suggestion?.productCode ?: ""
                        )
                }
            }

            // Refresh the cart quantity of the original product
            productItem?.product!!.qty = localDbUseCase.getAddedQtyOfAddedMedicine(
                productItem?.product!!.productCode ?: ""
            )
        }

        return preSyncProducts
    }
    /**
     * Unchecks every brand in place without posting, and clears the applied brands.
     */
    fun resetBrandsOnSubCategoryClick() {
        brandsFilterList.value?.forEach { brand ->
            brand.isSelected = 0
        }

        appliedBrandsFilter = emptyList()
    }
    /**
     * Only the count in the snapshot is reset. The selections stay.
     */
    fun resetFiltersData() {
        appliedFilterData.appliedFilterState?.appliedFilterCount = 0
    }
    fun resetSubCategoriesOnCategoryClick() {
        subCategoryFilterList.value?.forEach { subCategory ->
            subCategory.isSelected = false
        }
    }
    /**
     * Assigns new lists, so objects that still hold the previous brand list keep it.
     */
    fun resetTempFilters() {
        tempSelectedCategory = 0
        tempSelectedSubCategory = 0
        tempSelectedBrandsFilters = arrayListOf()
    }
    /**
     * Fetches filter data on an IO coroutine and applies it with these arguments.
     * withContext(coroutineContext) keeps the same context, so the fetch finishes before the apply
     * starts. The loader is turned on here and not turned off here.
     */
    fun retrieveFiltersDataOnSelection(
        page: Int,
        categoryId: Int,
        type: String,
        collectionId: Int,
        isBrandOnly: Boolean,
        brands: List<String>,
        selectedCategoryModel: ChildCategoryModel,
        categoryList : List<ChildCategoryModel>
    ) {
        CommonFunc.launchInIO(viewModelScope) {
            loaderValue.postValue(true)

            var warehouseId = 0
            if (SharedPrefManager.getInstance().selectedWarehouseID.isNullOrEmpty().not()) {
                warehouseId = SharedPrefManager.getInstance().selectedWarehouseID.toInt()
            }
            val fcmToken = SharedPrefManager.getInstance().fcm

            val response = withContext(coroutineContext) {
                fetchFilterSelection(page, this@OtcCategoryViewModel, fcmToken)
            }

            // parsing data into filters
            withContext(coroutineContext) {
                applyFilterSelection(
                    response, warehouseId, categoryId, type, collectionId,page, isBrandOnly, brands,
                    this@OtcCategoryViewModel, categoryList, selectedCategoryModel
                )
            }
        }
    }
    /**
     * Pending sheet choices come first. Otherwise the applied brands are returned, with nulls
     * mapped to "".
     */
    fun retrieveSelectedBrandsForDisplayOnFilters(): MutableList<String> {
        if (tempSelectedBrandsFilters.isNullOrEmpty().not()) return tempSelectedBrandsFilters

        return appliedBrandsFilter.map { it ?: "" }.toMutableList()
    }
    /**
     * A pending choice comes first, then the first selected category's id, then 0 for none.
     */
    fun retrieveSelectedCategoryForDisplayOnFilters(): Int {
        if (tempSelectedCategory > 0) return tempSelectedCategory

        val selectedCategory =
            categoryFilterList.value?.filter { it.selectedCategory } as ArrayList<ChildCategoryModel>?
        return if (selectedCategory.isNullOrEmpty()) 0
        else selectedCategory[0].id
    }
    /**
     * Same order as above, and a null sub-category id gives 0.
     */
    fun retrieveSelectedSubCategoryForDisplayOnFilters(): Int {
        if (tempSelectedSubCategory > 0) return tempSelectedSubCategory

        val selectedSubCategory =
            subCategoryFilterList.value?.filter { it.isSelected } as ArrayList<GetAllSubCategoryTypeResponse.SubCategoryType>?
        return if (selectedSubCategory.isNullOrEmpty()) 0
        else selectedSubCategory[0].subCategoryId ?: 0
    }
    /**
     * Toggles the brand at position, counted in the set's iteration order, between 0 and 2, and
     * keeps allBrandIs and the temporary names in step. The position must be inside the set.
     * toList copies the references, so the flag change reaches the stored brand, and the same set
     * is then posted.
     */
    fun setCheckboxBrandClicked(position: Int) {
        if (brandsFilterList.value!!.toList()[position].isSelected == 0) {
            allBrandIs.add(brandsFilterList.value!!.toList()[position])
            brandsFilterList.value!!.toList()[position].isSelected = 2
            tempSelectedBrandsFilters.add(
                brandsFilterList.value!!.toList()[position].brandName ?: ""
            )

        } else {
            allBrandIs.remove(brandsFilterList.value!!.toList()[position])
            brandsFilterList.value!!.toList()[position].isSelected = 0
            tempSelectedBrandsFilters.remove(
                brandsFilterList.value!!.toList()[position].brandName ?: ""
            )
        }

        brandsFilterList.postValue(brandsFilterList.value!!)
    }
    /**
     * Marks only the clicked position as selected and returns the index that was selected before,
     * or null. The clicked position must exist, because categoryFilteredList[0] throws otherwise.
     * A category with level-3 entries keeps the sub-category list but unselects it. Any other
     * category empties the list. Brands are reset. Example: selected 1, click 3 returns 1.
     */
    fun setRadioCategoryClicked(position: Int): Int? {
        var previousPosition: Int? = null
        val resultList = (categoryFilterList.value?.toList())?.mapIndexed { index, element ->
            if (element.selectedCategory) {
                previousPosition = index
            }
            element.selectedCategory = index == position
            element
        } ?: return previousPosition
        val categoryFilteredList: ArrayList<ChildCategoryModel> = arrayListOf()
        for (item in resultList) {
            if (item.selectedCategory) {
                categoryFilteredList.add(item)
            }
        }
        // setValue runs here, so this must be called on the main thread.
        showSubCategoryInFilters.value =
            categoryFilteredList[0].categoryLevel3List.isNullOrEmpty().not()
        if (categoryFilteredList[0].categoryLevel3List.isNullOrEmpty().not()) {
            subCategoryFilterList.value?.forEach {
                it.isSelected = false
            }
            subCategoryFilterList.postValue(subCategoryFilterList.value)
        } else {
            subCategoryFilterList.postValue(mutableSetOf())
        }

        brandsFilterList.value?.forEach {
            it.isSelected = 0
        }
        brandsFilterList.postValue(brandsFilterList.value)
        appliedBrandsFilter =  emptyList()
        categoryFilterList.postValue(resultList.toMutableSet())
        return previousPosition
    }
    /**
     * Selects only the clicked sub-category, clears the applied brands and posts the set. The
     * method always returns null.
     */
    fun setRadioSubCategoryClicked(position: Int): Int? {
        subCategoryFilterList.value?.apply {
            forEachIndexed { index, subCategoryType ->
                subCategoryType.isSelected = index == position
            }
            appliedBrandsFilter = emptyList()
            subCategoryFilterList.postValue(this)
        }
        return null
    }
    /**
     * Main thread only, because it uses setValue. A non-null categoryID must be numeric, since
     * toInt throws otherwise.
     */
    fun switchTab() = catList.forEachIndexed { index, childCategoryModel ->
        if (categoryID != null && childCategoryModel.id == categoryID?.toInt()) {
            // The tab index is offset by one, so the first category maps to tab 1. It is set before the
            // page starts: the pager would otherwise start on the All tab, whose products race the category's.
            switchTabLiveData.value = index + 1
        }
    }
    /**
     * Rebuilds the shown list: it gathers the product rows and the top-deals list, syncs both with
     * the cart, and lays out products with top deals at index 6. With five or fewer products the
     * top-deals row is dropped. Example: four products and a top-deals row give four rows.
     */
    suspend fun syncExistingCartProductsWithOTCPageItems() {
        val productsSectionedList =
            this.productsSectionedList.value?.toMutableList() ?: arrayListOf<OTCPageItems>()
        val productsList = ArrayList<ProductInfoModel>()
        var topDealsList: List<ProductInfoModel> = emptyList()

        for (item in productsSectionedList) {
            when (item.type) {
                OTCViewType.TYPE_PRODUCT -> {
                    item.product?.let { productsList.add(it) }
                }

                else -> {
                    // If several top-deals rows exist, the last non-empty one is kept.
                    item.topDealsList?.let {
                        if (it.isNotEmpty()) {
                            topDealsList = generateProductList(it)
                        }
                    }
                }
            }
        }
        val productList = generateProductList(productsList)
        productsSectionedList.clear()
        productList.forEach { productInfoModel ->
            productsSectionedList.add(
                OTCPageItems(
                    OTCViewType.TYPE_PRODUCT,
                    emptyList(),
                    productInfoModel
                )
            )
        }
        if (topDealsList.isNotEmpty() && productsSectionedList.size > 5) {
            productsSectionedList.add(
                6,
                OTCPageItems(OTCViewType.TYPE_TOP_DEALS, topDealsList, null)
            )
        }
        this.productsSectionedList.postValue(productsSectionedList.toMutableList())
    }
    /**
     * It will sync individual medicine status whether it has been added to cart or not and fetches total count individually
     */
    suspend fun syncIndividualMedicineWithCart(product: ProductInfoModel): ProductInfoModel {
        if (product.suggestion == null) {
            product.isOrgAddedToCart =
                localDbUseCase.checkAlreadyAddedSubsAsOrg(product.product.productCode ?: "")
        } else {
            product.displayAddIcon = product.suggestion != null
            product.isSubsAddedToCart = localDbUseCase.checkAlreadyAddedAsSubs(
               product.product.productCode ?: "",
                product.suggestion?.productCode ?: "",
                inReorder = false
            )

            if (!product.isSubsAddedToCart) {
                product.suggestion?.qty =
                    otcEvents.getMedicineCount(product.suggestion?.productCode ?: "")
            }
            // Once true, the flag stays true. Otherwise a positive suggestion quantity sets it,
            // and a null quantity gives false.
            product.isSubsSelected = product.isSubsSelected || product.suggestion?.qty.let {
                if (it != null)
                    it > 0
                else false
            }
        }
        product.product.qty = otcEvents.getMedicineCount(product.product.productCode ?: "")
        return product
    }
    /**
     * Reloads the filter data for the selected sub-category type or category on Brands click from Upper Level
     */
    fun updateFiltersOnBrandsClick(
        categoryList: List<ChildCategoryModel>,
        subCategoryList: List<GetAllSubCategoryTypeResponse.SubCategoryType>
    ) {
        // Both loader posts happen before the coroutine started below finishes. When both are
        // posted before the main thread runs, only false is delivered.
        loaderValue.postValue(true)
        val selectedCategory = categoryList.find { it.selectedCategory }
        val subCategoryType = subCategoryList.find { it.isSelected }
        // The id and type follow the same order as an apply: sub-category with LEVEL3, then
        // category with LEVEL2, then collection with LEVEL1. The request is brand-only. Example:
        // sub-category 12 gives 12 with LEVEL3.
        retrieveFiltersDataOnSelection(
            0,
            subCategoryType?.let { it.subCategoryId ?: 0 } ?: selectedCategory?.id ?: collectionID,
            subCategoryType?.let { "LEVEL3" } ?: selectedCategory?.let { "LEVEL2" } ?: "LEVEL1",
            collectionID,
            true, emptyList(), selectedCategory ?: ChildCategoryModel(),
            catList.toMutableList()
        )
        loaderValue.postValue(false)
    }
    /**
     * Reloads the filter data for the selected category when the Sub-Category checkbox is clicked
     */
    fun updateFiltersOnSubCategoryClick(list: List<ChildCategoryModel>) {
        // Asks at the category level (LEVEL2), or at the collection level (LEVEL1) when no
        // category is selected, without the brand-only flag.
        val selectedCategory = list.find { it.selectedCategory }
        retrieveFiltersDataOnSelection(
            0,
            selectedCategory?.id ?: collectionID,
            selectedCategory?.let { "LEVEL2" } ?: "LEVEL1",
            collectionID,
            false,
            emptyList(),
            selectedCategory ?: ChildCategoryModel(),
            catList.toMutableList()
        )
    }
    /**
     * Collects viewed banners in lists, keyed by image, then sends their impressions together and
     * clears the lists. Click events go to the category or sub-category event depending on which
     * id is set. currentBannerIndex tells addPageBannerImpression which page banner is on screen.
     */
    inner class BannerEvents {
        var currentBannerIndex = 0

        /**
         * Two banners with the same image count as one impression.
         */
        private fun isBannerImpressionAdded(list: List<Banner>, item: Banner): Boolean {
            return if (list.isEmpty()) false else list.any {
                it.bannerImage == item.bannerImage
            }
        }

        private fun isPageBannerImpressionAdded(list: List<Banner>, item: Banner): Boolean {
            return if (list.isEmpty()) false else list.any {
                it.bannerImage == item.bannerImage
            }
        }

        private fun sendCategoryBannerClickedEvent(mxCategoryBannerClicked: MxCategoryBannerClicked) {
            sdkEventUseCase.sendCategoryBannerClicked(mxCategoryBannerClicked)
        }

        private fun sendCategoryBannerImpression(mxCategoryBannerImpression: MxCategoryBannerImpression) {
            sdkEventUseCase.sendCategoryBannerImpression(mxCategoryBannerImpression)
        }


        private fun sendSubCategoryBannerClickedEvent(mxSubCategoryBannerClicked: MxSubCategoryBannerClicked) {
            sdkEventUseCase.sendSubCategoryBannerClicked(mxSubCategoryBannerClicked)
        }

        private fun sendSubCategoryBannerImpression(mxSubCategoryBannerImpression: MxSubCategoryBannerImpression) {
            sdkEventUseCase.sendSubCategoryBannerImpression(mxSubCategoryBannerImpression)
        }


        /**
         * categoryID takes precedence over subCategoryID. When neither is set, no event is sent.
         */
        fun bannerClickEvent(description: String?, index: Int) {
            if (categoryID.isNullOrEmpty().not()) {
                sendCategoryBannerClickedEvent(
                    MxCategoryBannerClicked(
                        index, description
                    )
                )
            } else {
                if (subCategoryID.isNullOrEmpty().not()) {
                    sendSubCategoryBannerClickedEvent(
                        MxSubCategoryBannerClicked(
                            index, description
                        )
                    )
                }
            }
        }

        /**
         * Only "CATEGORY" and "SUBCATEGORY" send an event. Any other type is ignored.
         */
        fun bannerClickEvent(description: String?, index: Int, bannerType: String?) {
            if (bannerType == "CATEGORY") {
                sendCategoryBannerClickedEvent(
                    MxCategoryBannerClicked(
                        index, description
                    )
                )
            } else if (bannerType == "SUBCATEGORY") {
                sendSubCategoryBannerClickedEvent(
                    MxSubCategoryBannerClicked(
                        index, description
                    )
                )
            }
        }

        private var viewedPageBannerList: ArrayList<Banner> = ArrayList()
        private var viewedCategoryBannerList: ArrayList<Banner> = ArrayList()
        private var viewedSubCategoryBannerList: ArrayList<Banner> = ArrayList()

        var isOTCBannerClicked = false

        /**
         * Stores the position and the sequence on the banner object itself. An out-of-range index
         * throws, and the exception is caught and passed to CommonFunc.send.
         */
        fun addBannerImpression(list: List<Banner>, index: Int) {
            try {
                if (categoryID.isNullOrEmpty().not()) {
                    if (list.isEmpty().not()) {
                        list[index].position = index
                        if (isBannerImpressionAdded(
                                viewedCategoryBannerList, list[index]
                            ).not()
                        ) {
                            list[index].apply {
                                sequence = index
                                viewedCategoryBannerList.add(this)
                            }
                        }
                    }
                } else {
                    if (subCategoryID.isNullOrEmpty().not() && list.isEmpty().not()) {
                        list[index].position = index
                        if (isBannerImpressionAdded(
                                viewedSubCategoryBannerList, list[index]
                            ).not()
                        ) {
                            list[index].apply {
                                sequence = index
                                viewedSubCategoryBannerList.add(this)
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                CommonFunc.send(e)
            }
        }

        /**
         * Sends one event per viewed banner with a position of at least 0, reporting a 1-based
         * position (sequence 0 sends 1), then clears both lists. A null position throws and is
         * reported, and in that case the lists are not cleared. The page banner list is neither
         * sent nor cleared here.
         */
        fun sendBannerImpressionEvent() {
            try {
                viewedCategoryBannerList.filter {
                    it.position!! >= 0
                }.forEach {
                    val bannerPosition = it.sequence
                    sendCategoryBannerImpression(
                        MxCategoryBannerImpression(
                            bannerPosition?.plus(1),
                            it.bannerName
                        )
                    )
                }
                viewedSubCategoryBannerList.filter {
                    it.position!! >= 0
                }.forEach {
                    val bannerPosition = it.sequence
                    sendSubCategoryBannerImpression(
                        MxSubCategoryBannerImpression(
                            bannerPosition?.plus(
                                1
                            ), it.bannerName
                        )
                    )
                }
                viewedCategoryBannerList.clear()
                viewedSubCategoryBannerList.clear()
            } catch (e: Exception) {
                CommonFunc.send(e)
            }
        }


        /**
         * Reads bannerList.value, which stays empty until bannerList has a subscriber.
         */
        fun addPageBannerImpression() {
            val value = bannerList.value
            val index = currentBannerIndex
            try {
                if (value.isEmpty().not()) {
                    value[index].position = index
                    if (isPageBannerImpressionAdded(
                            viewedPageBannerList, value[index]
                        ).not()
                    ) {
                        value[index].apply {
                            sequence = index
                            viewedPageBannerList.add(this)
                        }
                    }
                }
            } catch (e: Exception) {
                CommonFunc.send(e)
            }
        }
    }
    inner class BannerFunctions {

        /**
         * Empties the shown list, then loads page 0 with the deep link's request values.
         */
        fun bannerDeeplinkAPI(otcProductsRequest: OTCProductsRequest) {
            productsSectionedList.postValue(ArrayList())
            callProductsAPIWithFilter(otcProductsRequest)
        }

        /**
         * Runs the banner request on an IO coroutine and passes the view model along with the page
         * and level ids.
         */
        fun getBannersForPage(
            pageName: String,
            version: String,
            l1Id: String?,
            l2Id: String?,
            l3Id: String?,
            sectionName: String?,
            firstTime: Boolean
        ) {
            CommonFunc.launchInIO(viewModelScope) {
                bannersForPageRequest(
                    this@OtcCategoryViewModel,
                    firstTime,
                    pageName,
                    version,
                    l1Id,
                    l2Id,
                    l3Id,
                    sectionName
                )
            }
        }

        /**
         * Each name that matches a brand ignoring case adds a copy of that brand with its third
         * field set to 2 to allBrandIs. The brand list items and the temporary names are left
         * unchanged.
         */
        fun updateSelectedBrands(brand: ArrayList<String>) {
            brand.forEach {
                brandsFilterList.value?.let { _list ->
                    _list.forEach { _item ->
                        if (it.equals(_item?.brandName, true)) {

                            _item?.let {
                                allBrandIs.add(it.copy(it.component1(), it.component2(), 2))
                            }
                        }
                    }
                }
            }
        }
    }
    // below code for OTC Products List Impressions
    inner class OTCEvents {


        /**
         * The impression request runs on an IO coroutine with the view model and the item
         * position.
         */
        fun sendProductItemImpressionEventToMixPanel(position: Int) {
            CommonFunc.launchInIO(viewModelScope) {
                productItemImpressionRequest(this@OtcCategoryViewModel, position)
            }
        }

        /**
         * Sends one event for each tab from 0 up to currentTabPosition, each naming that tab's
         * category, while categoryIndex is the position argument for all of them. Example:
         * currentTabPosition 2 sends three events. The list must hold that many entries, because
         * get throws otherwise.
         */
        fun sendCategoryImpression(position: Int) {
            //to check if the response is empty then return
            val value = childCategoryList.value
            if (value != null) {
                if (value.isEmpty()) {
                    return
                }
            }
            if (currentTabPosition >= 0) {
                for (i in 0..currentTabPosition) {
                    val mxCategoryImpression = MxCategoryImpression()
                    mxCategoryImpression.clickedOnPage = "product_list_page"
                    mxCategoryImpression.superCategoryName = HomeOtcCategoryAdapter.superCategoryName
                    childCategoryList.value?.get(i)?.let {
                        mxCategoryImpression.categoryName = it.name ?: ""
                    }
                    mxCategoryImpression.categoryIndex = position
                    childCategoryList.value?.get(i)?.let {
                        mxCategoryImpression.subTitleText = it.subsTitle
                    }
                    sdkEventUseCase.sendCategoryImpression(mxCategoryImpression)
                }
            }

        }

        /**
         * Returns the quantity of the product in the local cart, which may be null.
         */
        suspend fun getMedicineCount(productCode: String): Int? {
            return localDbUseCase.getAddedQtyOfAddedMedicine(
                productCode
            )
        }

        fun eventCallPharmacistClickedEvent() =
            sdkEventUseCase.sendCallPharmacistClickedEvent()

        /**
         * The event reports the filter page, the current category type and the super-category
         * name.
         */
        fun sendFilterClickedEvent() =
            sdkEventUseCase.sendFilterClicked(
                MXFilterClicked(
                    "filter_page", childCategoryType, superCategoryName
                )
            )


    }
    // What the page (OtcCategoryActivity, its tabs and its binding) reads besides the catalogue:
    // the loader, the cart strip, and the cart and login hand-offs.

    /** True while a products request runs (the tab's progress bar and its paging read it). */
    @get:JvmName("isLoadingData") // its JVM name isLoading() is BaseViewModel's function of the same value
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Filled only by setCartCount.
     */
    private val _cartModel = MutableLiveData<CartModel?>()

    /** The page's cart strip and header chip: the local cart's item count and selling price. */
    val cartModel: LiveData<CartModel?>
        get() = _cartModel

    /** Reads the local cart again (the page calls it on resume and when a product sheet closes). */
    override fun setCartCount() {
        // A failed read falls back to 0 items or a 0.0 total. The count and the model are both
        // posted.
        viewModelScope.launch {
            val count = try { localDbUseCase.getCartCount() } catch (e: Exception) { 0 }
            val total = try { localDbUseCase.getCartTotal() } catch (e: Exception) { 0.0 }
            _cartItemCount.postValue(count)
            _cartModel.postValue(
                CartModel("View cart", count, total, SharedPrefManager.getInstance().prescriptionCount)
            )
        }
    }

    /**
     * One-shot events, exposed read-only below.
     */
    private val openCartActivity = MutableLiveData<Event<String>>()
    val eventOpenCartActivity: LiveData<Event<String>>
        get() = openCartActivity

    private val openPrescriptionActivity = MutableLiveData<Event<String>>()
    val eventOpenPrescriptionActivity: LiveData<Event<String>>
        get() = openPrescriptionActivity

    private val openOrderSummaryActivity = MutableLiveData<Event<String>>()
    val eventOpenOrderSummaryActivity: LiveData<Event<String>>
        get() = openOrderSummaryActivity

    /** A product card's header (or its add with no quantity yet): the tab opens the original/substitute sheet. */
    val showOrgSubsBS = MutableLiveData<Event<ProductInfoModel>>()
    val eventShowOrgSubsBS: LiveData<Event<ProductInfoModel>>
        get() = showOrgSubsBS

    /** A product card's body: the tab opens the product's detail sheet. */
    val productCardClick = MutableLiveData<Event<ProductInfoModel>>()
    val eventProductCardClick: LiveData<Event<ProductInfoModel>>
        get() = productCardClick

    /** The cart strip's "view cart": signed out, the login starts from that section; else the cart opens. */
    fun onViewCartClicked(pageSection: String) {
        // An empty access token counts as signed out. setValue means this must be called on the
        // main thread.
        if (SharedPrefManager.getInstance().loggedInUserAccessToken.isEmpty()) {
            initiateLogin.value = Event(pageSection)
        } else {
            openCartActivity.value = Event(pageSection)
        }
    }

    /**
     * The header's cart icon: as onViewCartClicked, except that with an empty cart and uploaded
     * prescriptions it opens the prescriptions page.
     */
    fun onCreateViewCartClick(pageSection: String) {
        // The count is whatever setCartCount last delivered, and 0 before any count arrives.
        val cartCount = _cartItemCount.value ?: 0
        if (SharedPrefManager.getInstance().loggedInUserAccessToken.isNotEmpty() && cartCount == 0 &&
            SharedPrefManager.getInstance().prescriptionCount > 0
        ) {
            openPrescriptionActivity.value = Event(pageSection)
        } else {
            onViewCartClicked(pageSection)
        }
    }

    /** upload_prescription_clicked (as the prescription page sends it), with the page it was clicked on. */
    fun sendPrescriptionButtonClickedEvent(pageName: String) {
        sendMixPanelEvent("upload_prescription_clicked", JSONObject().put("clicked_on_page", pageName))
    }

    /** search_clicked from the page's search icon. */
    fun logSearchClickedEvent() {
        sendMixPanelEvent(
            "search_clicked",
            JSONObject().put("clicked_on_page", "product_list_page").put("super_category_name", superCategoryName)
        )
    }

    /**
     * Failures are only printed and are not passed on to the caller.
     */
    private fun sendMixPanelEvent(eventName: String, properties: JSONObject) {
        try {
            AppController.getInstance().mixPanelEvent.sendMixPanelEvent(eventName, properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The class's simple name, for use as a log tag.
         */
        val tag: String = OtcCategoryViewModel::class.java.simpleName
        const val CAPSULE = "capsule"
        const val SYRUP = "syrup"
        const val TABLET = "tablet"
        const val DROPS = "drops"
        const val LOTION = "lotion"
        const val INJECTABLE = "injectable"
    }
}
