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
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class OtcCategoryViewModel @Inject constructor(
    internal val bannerUseCase: BannerUseCase,
    private val userDataUseCase: UserDataUseCase
) : BaseViewModelWithLogin() {
    val switchTabFlow = MutableStateFlow(0)
    val switchTabFlow2 = MutableLiveData(0)
    val productsSectionedList = MutableLiveData<List<OTCPageItems>>(mutableListOf())
    var catList: List<ChildCategoryModel> = emptyList()
    /**
     * -1 means no tab position has been recorded yet.
     */
    var currentTabPosition = -1
    val explicitLoading = MutableLiveData(false)
    private val _bannerList = MutableStateFlow<List<PageBannersResponse.Banner>>(emptyList())
    internal val bannerList: StateFlow<List<PageBannersResponse.Banner>> = _bannerList.asStateFlow()

    var selectedTabPosition = -1
    var preSyncProducts: MutableList<ProductInfoModel> = mutableListOf()
    private var preSyncOTCPageItems: MutableList<OTCPageItems> = mutableListOf()

    /**
     * Exposes only the size, so callers cannot change the pre-sync list.
     */
    val preSyncOTCPageItemSize: Int
        get() = preSyncOTCPageItems.size

    var currentPage = 1
    var superCategoryID = 1
    private var collectionID = 1
    var superCategoryType = ""
    var currentProductCode = ""
    var clickedOnPage = ""
    var categoryTypeValue = ""
    private var appliedBrandsFilter = listOf<String>()
    private var tempSelectedBrandsFilters = mutableListOf<String>()
    private var isFilterApplied = false
    private var retainFiltersState = false
    private var childCategoryType = ""

    private val childCategoryList = MutableLiveData<List<ChildCategoryModel>>(listOf())
    private var appliedFilterCount = MutableLiveData(0)

    private var categoryName: String? = null
    private var subCategoryName: String? = null
    private var superCategoryName: String? = null

    /**
     * -1 means no tab currently has filters applied. clearAllFilters restores this value.
     */
    private var filterAppliedForTabIndex = -1
    private var filterOpenedFromTabIndex = -1
    private var filteredPosition = -1
    private val allBrandIs = mutableListOf<GetAllBrandsTypeResponse.BrandType>()

    private var showCategoryInFilters = MutableLiveData(true)
    private var showSubCategoryInFilters = MutableLiveData(true)
    private var categoryFilterList = MutableLiveData<Set<ChildCategoryModel>>(mutableSetOf())
    private var subCategoryFilterList = MutableLiveData<Set<GetAllSubCategoryTypeResponse.SubCategoryType>>(mutableSetOf())
    private var brandsFilterList = MutableLiveData<Set<GetAllBrandsTypeResponse.BrandType>>(mutableSetOf())

    var selectedProductPositionForUpdate = listOf<Int>()
        set(value) {
            field = value
            if (selectedTabPosition == -1) {
                log { "Selected Position:- ${value.size}" }
            }
            var selectedItemItemsOfSalt: List<ProductInfoModel>
            // With no tab selected (-1) every bottom item is searched; otherwise only the items
            // whose position matches the selected tab.
            val selectedItem = if (selectedTabPosition == -1) otcBottomItems
            else otcBottomItems.filter { it.position == selectedTabPosition }
            val orgSelectedTabItem = otcBottomItems.filter { it.position == selectedTabPosition }[0]
            // Tab 1 and the filtered branch of tab 4 pass true as the last flag to updateCartData.
            // Every other case passes false.
            when (selectedTabPosition) {
                1 -> {
                    value.forEach {
                        selectedItem[0].items?.get(it)?.apply {
                            updateCartData(this, product, suggestion, true)
                        }
                    }
                }

                4 -> { // For Stocked out products
                    // A filteredPosition other than -1 indexes into the matched items. Without it,
                    // the first match is used.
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
                                updateCartData(this, product, suggestion, false)
                            }
                        }
                    }
                }

                else -> {
                    value.forEach {
                        orgSelectedTabItem?.items?.get(it)?.apply {
                            log { "Before: $it: ${product.productCode}, ${product.qty}" }
                            updateCartData(this, product, suggestion, false)
                            log { "After: $it: ${product.productCode}, ${product.qty}" }
                        }
                    }
                }
            }
            // The button label and cart count are refreshed only after every position has been
            // written back, so they reflect the whole batch.
            updateAddToCartButtonUI()
            updateItemCountInCartButton()

        }

    var selectedDependentProductPositionForUpdate = listOf<Int>()
        set(value) {
            field = value
            log { "Selected Position:- ${value.size}" }
            // Each position indexes the selected tab's item list. Only items that carry a
            // suggestion are updated, with the suggestion as the product and no further
            // suggestion.
            val selectedItem = otcBottomItems.filter { it.position == selectedTabPosition }[0].items ?: listOf()

            value.forEach {
                selectedItem[it].suggestion?.apply {
                    updateCartData(selectedItem[it], this, null, false)
                }
            }
            updateAddToCartButtonUI()
            updateItemCountInCartButton()

        }

    val listOfBrands = mutableListOf<GetAllBrandsTypeResponse.BrandType>()

    private val showMessage = MutableLiveData<Event<MESSAGES>>()
    private val updateRecyclerView = MutableLiveData<Event<Boolean>>()

    private val otcProductsRequest = OTCProductsRequest()
    private val otcBannerRequestIds = OtcBannerRequestIds()

    var previousMap: HashMap<String, Int>? = null


    val otcEvents = OTCEvents()
    val bannerEvents = BannerEvents()
    val bannerFunctions = BannerFunctions()

    var mxImpressionCategoryName: String? = null
    var mxImpressionSubCategoryName: String? = null

    var subCategoryID: String? = null
    var categoryID: String? = null
    var deeplinkType: String? = null


    var isTopDealsBottomSheetOpened = false
    var selectedTopDealsProduct: ProductInfoModel? = null
    var topDealPosition: Int = 0
    var firstTimeLoader: Boolean = false
    var syncOTCategories: Boolean = false
    var highLightPosition: Int = 0
    var isFilterBottomSheetOpen: Boolean = false
    var isBottomSheetOpen: Boolean = false
    private var tempSelectedCategory = 0
    private var tempSelectedSubCategory = 0
    var isAppPushedInBackground = false
    val isEmptyData = MutableLiveData(false)
    var isNextPageAvailable = false
    var isOTCBannerClicked = false

    val cartData = MutableStateFlow(CartModel("View cart", 4, 500.34))
    private var appliedFilterData: OTCFilterData = OTCFilterData()

    private fun clearAllFilters() {
        // The filter sets are changed in place, and the same set is posted again so observers are
        // told about the change.
        categoryFilterList.value?.forEach { it.selectedCategory = false }
        categoryFilterList.postValue(categoryFilterList.value)

        subCategoryFilterList.value?.forEach { it.isSelected = false }
        subCategoryFilterList.postValue(subCategoryFilterList.value)

        brandsFilterList.value?.forEach { it.isSelected = 0 }
        brandsFilterList.postValue(brandsFilterList.value)

        // Brand selections are dropped here as well as in the list, so a later request does not
        // reuse them.
        appliedBrandsFilter = emptyList()

        // The sub-category choices are rebuilt from the now unselected categories, so no stale
        // sub-category stays offered.
        getSubCategoryList(categoryFilterList.value!!.toMutableList(), childCategoryType, null)

        // The category section of the filters is shown only when the child category type is "All".
        showCategoryInFilters.postValue(childCategoryType == "All")
        appliedFilterCount.postValue(0)
        isFilterApplied = false
        retainFiltersState = false
        // Turning filterOn off and resetting the tab index to -1 means no tab is treated as
        // filtered any more.
        otcProductsRequest.filterOn = false
        filterAppliedForTabIndex = -1
    }

    private suspend fun generateProductList(preSyncProducts: List<ProductInfoModel>): List<ProductInfoModel> {
        for (product in preSyncProducts) {
            // Products with a suggestion track substitute state. The rest only track whether they
            // were added to the cart as the original of a substitute.
            if (product.suggestion != null) {
                product.displayAddIcon = product.suggestion != null
                product.isSubsAddedToCart = localDbUseCase.checkAlreadyAddedAsSubs(
                    product.product.productCode, product.suggestion?.productCode ?: "", false
                )

                // The substitute's quantity is read from the cart count only while it is not
                // already added as a substitute.
                if (product.isSubsAddedToCart.not())
                    product.suggestion?.qty = otcEvents.getMedicineCount(product.suggestion?.productCode ?: "")
                // Once true, isSubsSelected stays true. Otherwise it becomes true only when the
                // substitute's quantity is above zero.
                product.isSubsSelected = if (product.isSubsSelected) product.isSubsSelected
                else if (product.suggestion?.qty != null) product.suggestion?.qty!! > 0
                else false
            } else {
                product.orgAddedToCart = localDbUseCase.checkAlreadyAddedSubsAsOrg(product.product.productCode)
            }
            // The main product's quantity is always refreshed from the cart count. A missing
            // product code is looked up as "".
            product.product.qty = otcEvents.getMedicineCount(product.product.productCode ?: "")
        }
        return preSyncProducts
    }

    private fun getFilterCount(): Int {
        // The count is reset to 0 at once, while the new total is posted and arrives on the main
        // thread later.
        appliedFilterCount.value = 0
        val categoryFilterSelectedCount = categoryFilterList.value?.filter { it.selectedCategory } ?: listOf()
        val subCategoryFilterSelectedCount = subCategoryFilterList.value?.filter { it.isSelected } ?: listOf()
        // For brands, only the value 2 counts as selected. clearAllFilters resets them to 0.
        val brandsFilterSelectedCount = brandsFilterList.value?.filter { it.isSelected == 2 } ?: listOf()

        var count = 0

        // Each filter group adds at most 1, whatever the number of choices in it. For example,
        // three sub-categories plus one brand give 2. Selected categories do not add to the count.
        if (subCategoryFilterSelectedCount.isNotEmpty()) count += 1
        if (brandsFilterSelectedCount.isNotEmpty()) count += 1

        appliedFilterCount.postValue(count)

        return count
    }

    private fun getPageForBanners(): String {
        // Without an l2 id the banners are asked for the super category page. With one they are
        // asked for the category page.
        return if (otcBannerRequestIds.l2 == null) "SUPERCATEGORY_L1" else "CATEGORY_L2"
    }


}
