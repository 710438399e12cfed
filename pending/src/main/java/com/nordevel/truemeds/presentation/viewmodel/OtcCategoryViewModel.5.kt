package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.data.model.doctordetails.PropertyReferenceFactory
import com.nordevel.truemeds.data.model.home.ChildCategoryModel
import com.nordevel.truemeds.data.model.otc.OTCFilterData
import com.nordevel.truemeds.data.model.otc.OTCPageItems
import com.nordevel.truemeds.data.model.otc.OTCProductsRequest
import com.nordevel.truemeds.data.model.user.GetAllBrandsTypeResponse.BrandType
import com.nordevel.truemeds.data.model.user.GetAllSubCategoryTypeResponse.SubCategoryType
import com.nordevel.truemeds.domain.usecase.UserDataUseCase
import com.nordevel.truemeds.presentation.model.OtcProductsForCategoriesRequest
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.CommonFunc
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class OtcCategoryViewModel @Inject constructor(
    private val userDataUseCase: UserDataUseCase
) : BaseViewModelWithLogin() {
    var categoryID: String? = null
    var collectionID: Int = -1
    var subCategoryID: String? = null
    var subCategoryName: String? = null
    var superCategoryName : String? = null
    var deeplinkType: String? = null
    var isAppPushedInBackground= false
    var syncOTCategories = false
    lateinit var switchTabFlow : MutableStateFlow<Int>
    val switchTabFlow2 = MutableLiveData<Int>()
    val productsSectionedList = MutableLiveData<List<OTCPageItems>>()
    val isEmptyData = MutableLiveData<Boolean>()
    var firstTimeLoader = false
    lateinit var otcEvents : OTCEvents

    //to check wheather OTC Product list was fetched by clicking on OTC Banner or not
    var isOTCBannerClicked = false

    // to change the text within different queries in showNewVariantBottomSheet for OTC
    var isBottomSheetOpen = false

    var selectedTabPosition : Int = 0
    var selectedTopDealsProduct: ProductInfoModel? = null
    lateinit var preSyncProducts: List<ProductInfoModel>
    lateinit var preSyncOTCPageItems: List<OTCPageItems>

    companion object {
        const val CAPSULE = "capsule"
        const val SYRUP = "syrup"
        const val TABLET = "tablet"
        const val DROPS = "drops"
        const val LOTION = "lotion"
        const val INJECTABLE = "injectable"
    }

    //TopDeals Bottomsheet Data
    var isTopDealsBottomSheetOpened  = false
    lateinit var selectedProductPositionForUpdate: List<Int>
    lateinit var selectedDependentProductPositionForUpdate: List<Int>
    var topDealPosition: Int = 0

    private var deepLinkPath: String? = null
    private val listOfBrands: MutableList<BrandType> = mutableListOf()
    lateinit var appliedFilterData: OTCFilterData
    var retainFiltersState = false

    val brandsFilterList = MutableLiveData<Set<BrandType>>()
    var showCategoryInFilters = MutableLiveData<Boolean>()
    var showSubCategoryInFilters = MutableLiveData<Boolean>()
    var subCategoryFilterList = MutableLiveData<Set<SubCategoryType>>()

    //Mix panel and CleverTap
    val onTabBackFragEvent = MutableLiveData<Boolean>()

    //Checking any filter Applied
    var isFilterApplied = false
    var isNextPageAvailable = false
    var isFilterBottomSheetOpen = false
    var currentPage: Int = 0
    var superCategoryID = 0

    lateinit var superCategoryType: String
    lateinit var tempSelectedBrandsFilters: List<String>
    var tempSelectedCategory: Int = 0
    var tempSelectedSubCategory: Int = 0
    var previousMap: HashMap<String, Int>? = null

    lateinit var otcProductsRequest: OTCProductsRequest

    fun getOtcProductsData() {
        // Page 0 marks a fresh list load, so only then does the full-screen loader show; later
        // pages reuse the existing list and show only the loading flag.
        _isLoading.postValue(true)
        val page = otcProductsRequest.page
        if (page == 0) {
            firstTimeLoader = true
            loaderValue.postValue(true)
        }
        // Clearing deeplinkType here means a deep link's type applies to only the first fetch
        // after it is set.
        deeplinkType = null
        // The category filter is shown only for "LEVEL1" requests; every other type hides it.
        appliedFilterData.showCategoryFilter = otcProductsRequest.type == "LEVEL1"
        CommonFunc.launchInIO(viewModelScope) {
            var warehouseID =0
            // A missing or empty warehouse ID is sent as 0; a non-numeric stored value would throw
            // in toInt.
            if (SharedPrefManager.getInstance().selectedWarehouseID.isNullOrEmpty().not()){
                warehouseID = SharedPrefManager.getInstance().selectedWarehouseID.toInt()
            }
            val fcm = SharedPrefManager.getInstance().fcm
            val sessionToken = withContext(Dispatchers.IO) {
                orderFlowUseCase.sessionToken(page, this@OtcCategoryViewModel, fcm)
            }
            val collectionID =  otcProductsRequest.collectionId ?: this@OtcCategoryViewModel.collectionID
            // With filters on, the request id wins, defaulting to 1 when absent. Otherwise an
            // empty categoryID falls back to collectionID (-1 unless set), and a non-empty
            // categoryID must parse as an Int or toInt throws.
            val categoryID = if (otcProductsRequest.isFilterOn) otcProductsRequest.id ?: 1 //incase id not available, taking 1 as default
            else if (this@OtcCategoryViewModel.categoryID.isNullOrEmpty()) this@OtcCategoryViewModel.collectionID
            else this@OtcCategoryViewModel.categoryID!!.toInt()
            val type = otcProductsRequest.type
            val brands = otcProductsRequest.brands
            val brandOnlyCheck = otcProductsRequest.isBrandOnly
            // The algo-specific variant id is sent only when the variant flag is zero or more; a
            // negative flag sends null.
            val pincode = if(PropertyReferenceFactory.getVariantFlag() >= 0){
                SharedPrefManager.getInstance().algoSpecificVariantId
            }else  null

            // Pages hold 16 products each, so page 2 covers items 32 to 47.
            val request = OtcProductsForCategoriesRequest(
                bidFlow = true,
                categories = categoryID,
                type = type,
                collectionId = collectionID,
                page = page,
                pageSize = 16,
                isBrandOnly = brandOnlyCheck,
                sessionToken = sessionToken,
                algoSpecificVariantId = pincode,
                warehouseId = warehouseID,
                brands = brands
            )

            val response = orderFlowUseCase.fetchOtcProductsForCategories(mxInternalErrorOccurred,request)
            println("call "+listOfBrands.size)
            // The brand list is rebuilt only on a fresh load, so paging keeps the brands from the
            // first page. Brand ids are list positions, and a brand whose name matches a requested
            // brand, ignoring case, gets state 2 and all others 0.
            if(!otcProductsRequest.isListPaginating) {
                listOfBrands.clear()
                loaderValue.postValue(false)
                response?.responseData?.brandNameList?.forEachIndexed { index, s ->
                    listOfBrands.add(BrandType(index.toString(),s,
                        if (otcProductsRequest.brands.map { br -> br.lowercase() }
                                .contains(s.lowercase())) 2 else 0))
                }
            }
            // Posting a set collapses equal BrandType entries, and it is posted on every page,
            // including paginated ones.
            brandsFilterList.postValue(listOfBrands.toMutableSet())

            // isBrandOnly is read again from the current request here rather than from the
            // brandOnlyCheck value captured above.
            processOtcProductsResponse(response, page, otcProductsRequest.isBrandOnly)
        }
    }

    fun getSelectedSubCategoryForFilter(subCategoryList: List<SubCategoryType>): SubCategoryType?{
        return subCategoryList.find { it.isSelected }
    }

    fun getSubCategoryList(
        categoryList: List<ChildCategoryModel>,
        category: String?,
        selectedSubCategory: SubCategoryType?
    ): List<SubCategoryType> {
        // The sub-category row in filters is shown only when this list is non-empty.
        val subList = userDataUseCase.getSubCategoryList(categoryList, category,selectedSubCategory)
        showSubCategoryInFilters.postValue(subList.isNotEmpty())
        return subList
    }

    fun getSubCategoryNameForMixPanelEvents(): String? {
        // An empty name is reported as null, so events never carry a blank sub-category.
        return if(subCategoryName.isNullOrEmpty()) null else subCategoryName
    }

    fun loadNextPage( tabPosition : Int) {
        // The page counter advances only while the last response said more pages exist, which
        // keeps scroll events at the end of the list from requesting pages past the last one.
        if(isNextPageAvailable) {
            currentPage++
            callProductsAPIFromTabFragment(tabPosition)
        }
    }

}
