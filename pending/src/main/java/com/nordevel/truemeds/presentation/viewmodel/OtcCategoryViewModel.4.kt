package com.nordevel.truemeds.presentation.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.salt.models.CartModel
import com.nordevel.salt.views.Toast
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.home.ChildCategoryModel
import com.nordevel.truemeds.data.model.home.PageBannersResponse
import com.nordevel.truemeds.data.model.otc.OTCAppliedFilter
import com.nordevel.truemeds.data.model.otc.OTCFilterData
import com.nordevel.truemeds.data.model.otc.OTCPageItems
import com.nordevel.truemeds.data.model.otc.OTCProductsRequest
import com.nordevel.truemeds.data.model.otc.OtcBannerRequestIds
import com.nordevel.truemeds.data.model.user.GetAllBrandsTypeResponse
import com.nordevel.truemeds.data.model.user.GetAllSubCategoryTypeResponse
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.utils.CommonFunc
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class OtcCategoryViewModel() : BaseViewModelWithLogin() {

    var isFilterApplied: Boolean = false
    var isAppPushedInBackground: Boolean = false


    //variables used while filter is cleared
    private var subCategoryName: String? = null
    var retainFiltersState: Boolean = false


    var filterOpenedFromTabIndex: Int = 0
    var firstTimeLoader = false
    var filteredPosition = 0
    var filterAppliedForTabIndex = 0
    var isNextPageAvailable: Boolean = false
    private var currentTabPosition = 0

    lateinit var appliedFilterCount: MutableLiveData<Int>
    lateinit var childCategoryType: String

    lateinit var currentProductCode: String
    lateinit var clickedOnPage: String
    lateinit var categoryTypeValue: String

    // filters
    lateinit var showCategoryInFilters: MutableLiveData<Boolean>
    lateinit var categoryFilterList: MutableLiveData<MutableSet<ChildCategoryModel>>
    private lateinit var subCategoryFilterList: MutableLiveData<MutableSet<GetAllSubCategoryTypeResponse.SubCategoryType>>
    lateinit var brandsFilterList: MutableLiveData<MutableSet<GetAllBrandsTypeResponse.BrandType>>

    // list
    lateinit var productsSectionedList: MutableLiveData<MutableList<OTCPageItems>>
        private set
    lateinit var catList: List<ChildCategoryModel>
    lateinit var explicitLoading: MutableLiveData<Boolean>
        private set
    lateinit var allBrandIs: MutableList<GetAllBrandsTypeResponse.BrandType>
        private set
    lateinit var childCategoryList: MutableLiveData<MutableList<ChildCategoryModel>>
        private set
    lateinit var bannerList: StateFlow<List<PageBannersResponse.Banner>>
        private set
    lateinit var appliedBrandsFilter: List<String>
    lateinit var tempSelectedBrandsFilters: MutableList<String>

    lateinit var bannerFunctions: BannerFunctions
        private set
    lateinit var bannerEvents: BannerEvents
        private set
    lateinit var otcEvents: OTCEvents
        private set

    lateinit var cartData: MutableStateFlow<CartModel>
        private set

    lateinit var appliedFilterData: OTCFilterData



    // temporary selections, used when the bottom-sheet filter is applied
    private var tempSelectedCategory: Int = 1
    private var tempSelectedSubCategory: Int = 0

    var collectionID: Int = 0
    var categoryID: String? = null
    private var subCategoryID: String? = null

    var categoryName: String? = null
    var deeplinkType: String? = null
    var mxImpressionCategoryName: String? = null
    var mxImpressionSubCategoryName: String? = null

    var highLightPosition: Int = 1

    lateinit var otcBannerRequestIds: OtcBannerRequestIds
        private set
    private var isOTCBannerClicked: Boolean = false

    private lateinit var preSyncProducts: MutableList<ProductInfoModel>

    private lateinit var preSyncOTCPageItems: MutableList<OTCPageItems>

    private lateinit var otcProductsRequest: OTCProductsRequest

    private var currentPage = 0
    private var superCategoryID: Int = 1

    private lateinit var showMessage: MutableLiveData<Event<MESSAGES>>
    private lateinit var updateRecyclerView: MutableLiveData<Event<Boolean>>

    val eventMessage: LiveData<Event<MESSAGES>>
        get() = showMessage

    val eventUpdateRecyclerView: LiveData<Event<Boolean>>
        get() = updateRecyclerView

    /**
     * Commits the bottom-sheet draft selection (temp category, sub-category, brands) as the active
     * filter and reloads products from page 0. Does nothing but show a warning when no category,
     * sub-category or brand ends up selected.
     */
    fun bottomSheetApplyClick(view: View) {

        val subCategoryTypeList: MutableSet<GetAllSubCategoryTypeResponse.SubCategoryType>? = subCategoryFilterList.value
        val categoryFilterList: MutableSet<ChildCategoryModel>? = this.categoryFilterList.value


        // Exactly one sub-category is marked selected, the one whose id equals
        // tempSelectedSubCategory; with the cleared value 0 none match unless an item has id 0.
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
        // Only the first selected entry is taken; a null list behaves as empty.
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
        // An empty selection is refused before any state changes, so the previously applied filter
        // and request stay untouched.
        if (selectedCategory == null && selectedSubCategory == null && tempSelectedBrandsFilters.isEmpty()) {
            view.context?.let {
                Toast().showCustomToastMessage(it, it.resources.getString(R.string.filter_warning))
            }
            return
        }
        // The same set instances are re-posted so observers redraw the changed selection flags;
        // empty sets are not posted.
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
        // 0 marks that products are no longer scoped to the top level; bottomSheetClearClick and
        // tab 0 set it back to 1.
        superCategoryID = 0


        mxImpressionCategoryName = selectedCategory?.name
        mxImpressionSubCategoryName = selectedSubCategory?.subCategoryName


        subCategoryName = selectedSubCategory?.subCategoryName

        otcProductsRequest.apply {
            page = 0
            // The most specific selection wins: sub-category over category over the collection.
            // Example: category 12 plus sub-category 40 sends id 40 with type LEVEL3; brands alone
            // send collectionID with LEVEL1.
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
            brands = tempSelectedBrandsFilters.filterNotNull()
            isBrandOnly = false
        }

        isFilterApplied = true
        retainFiltersState = true
        isOTCBannerClicked = false
        appliedFilterData.appliedFilterState = OTCAppliedFilter(
            selectedCategory?.name, selectedCategory?.id,
            selectedSubCategory?.subCategoryName, selectedSubCategory?.subCategoryId,
            tempSelectedBrandsFilters
        )
        // The category filter stays visible only while no category or sub-category narrows the
        // request.
        appliedFilterData.showCategoryFilter = otcProductsRequest.type == "LEVEL1"
        getFilterCount()
        showMessage.postValue(Event(MESSAGES.BOTTOM_SHEET_APPLY_CLICK))

        // The tab is switched before the products call, and isFilterOn is already true, so
        // callProductsAPIFromTabFragment returns early instead of issuing a second unfiltered
        // load.
        switchTabAfterFilter()
        callProductsAPIWithFilter(otcProductsRequest)
        showCategoryInFilters.postValue(childCategoryType == "All")
        // Temp selections are reset only after they have been copied into the request and
        // appliedFilterData.
        resetTempFilters()
    }

    /**
     * Drops every filter and returns to the unfiltered LEVEL1 listing on tab 0. The list is
     * emptied here, and the reload runs when tab 0 calls callProductsAPIFromTabFragment with
     * isFilterOn now false.
     */
    fun bottomSheetClearClick(view: View) {
        clearFilters()
        productsSectionedList.postValue(ArrayList())
        preSyncProducts.clear()
        preSyncOTCPageItems.clear()
        subCategoryName = null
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
            listPaginating = false
            fromRadioOptionClick = false
            bannerClickedFilterName = null
            isFilterOn = false
            isBrandOnly = false

        }
        showMessage.postValue(Event(MESSAGES.BOTTOM_SHEET_CLEAR_CLICK))
        CommonFunc.launchInIO(viewModelScope) {
            // Posted from the IO dispatcher, hence postValue rather than setValue.
            getSwitchTabFlow2().postValue(0)
        }

    }

    /**
     * Loads products for the chosen tab. Tab 0 is the whole collection (LEVEL1); any other index
     * picks that entry of childCategoryList (LEVEL2), so the index must be inside that list.
     */
    fun callProductsAPIFromTabFragment(tabPosition: Int) {
        if (tabPosition == 0) {
            superCategoryID = 1
            categoryID = collectionID.toString()
            otcBannerRequestIds.l2 = null
            // retainFiltersState lets one tab-0 load keep a just-applied filter; it is cleared at
            // the end of this method, so a later visit to tab 0 clears filters.
            if (!retainFiltersState) {
                clearAllFilters()
            }
        } else {
            superCategoryID = 0
            categoryID = childCategoryList.value!![tabPosition].id.toString()
            otcBannerRequestIds.l2 = childCategoryList.value!![tabPosition].id.toString()
        }

        // Paging and banners reset only on an actual tab change; repeat calls for the same tab
        // keep currentPage and continue the same list.
        if (currentTabPosition != tabPosition) {
            preSyncOTCPageItems.clear()
            isNextPageAvailable = false
            currentPage = 0
            otcEvents.sendCategoryImpression(tabPosition)
            bannerFunctions.getBannersForPage(
                getPageForBanners(), CommonFunc.getAppVersionName(), otcBannerRequestIds.l1, otcBannerRequestIds.l2, otcBannerRequestIds.l3, null, true
            )
            currentTabPosition = tabPosition
        }
        // While a filter is on, this method changes tab state and banners but never fetches
        // products.
        if (otcProductsRequest.isFilterOn){
            // the filter flow loads the products itself
            return
        }else if (!otcProductsRequest.isFilterOn) {
            otcProductsRequest.apply {
                page = currentPage
                type = if (currentTabPosition == 0) "LEVEL1" else "LEVEL2"
                isBrandOnly = false
                brands = emptyList()
                listPaginating = false
                fromRadioOptionClick = false
                bannerClickedFilterName = null
            }
        }

        // A first page starts from empty lists so results of the previous tab or filter are not
        // appended to.
        if (currentPage == 0) {


            productsSectionedList.apply {
                postValue(ArrayList())
            }
            preSyncOTCPageItems = ArrayList()
            preSyncProducts = ArrayList()
        }
        getOtcProductsData()
        retainFiltersState = false
    }



    /**
     * Restarts the product list at page 0 using the type, brands and banner filter name of
     * otcProductData; id and collectionId are not copied here.
     */
    fun callProductsAPIWithFilter(otcProductData: OTCProductsRequest) {
        // clear tracking lists
        preSyncOTCPageItems.clear()
        preSyncProducts.clear()

        // reset pagination state
        isNextPageAvailable = false
        productsSectionedList.apply {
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



    fun clearFilters() {

        subCategoryFilterList.value?.forEach { it.isSelected = false }

        categoryFilterList.value?.forEach { it.selectedCategory = false }

        // 0 passed to setSelected deselects the brand, matching the resets above.
        brandsFilterList.value?.forEach { it.setSelected(0) }

        tempSelectedSubCategory = 0
        // 0 is used as "nothing chosen" for both temp ids, although the initial category value is
        // 1.
        tempSelectedCategory = 0
        tempSelectedBrandsFilters = ArrayList()
        appliedBrandsFilter = emptyList()
        isFilterApplied = false
        retainFiltersState = false
        // -1 means no tab has a filter applied, since valid tab indexes start at 0.
        filterAppliedForTabIndex = -1
        otcProductsRequest.isFilterOn = false
        getFilterCount()
    }


    /**
     * Rebuilds both filter lists from catList while keeping the sub-category that was selected.
     * subCategoryFilterList must already hold a value, otherwise the !! throws.
     */
    fun createFilterList(catList: List<ChildCategoryModel>) {
        categoryFilterList.value = catList.toMutableSet()
        val selectedSubCategory = getSelectedSubCategoryForFilter(
            subCategoryFilterList.value!!.toList()
        )

        subCategoryFilterList.value = getSubCategoryList(catList.toMutableList(), "All", selectedSubCategory).toMutableSet()

    }

    /**
     * Name reported in analytics events. With a filter applied the selected category wins; a
     * category named "all" (any case) is replaced by childCategoryType.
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
            // Here the test is on childCategoryType rather than categoryName, so "all" is returned
            // as it stands and any other type yields categoryName.
            return if (childCategoryType.equals(
                    "all", true
                )
            ) childCategoryType else categoryName
        }
    }

    suspend fun getExistingCartMap() = getLocalDbUseCase().getExistingCartMap()
}
