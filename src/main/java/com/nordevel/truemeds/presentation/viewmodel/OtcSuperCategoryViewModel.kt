package com.nordevel.truemeds.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.models.otc.CategoryList
import com.nordevel.truemeds.data.models.otc.SubCategoryList
import com.nordevel.truemeds.domain.usecase.LoginUseCase
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.presentation.model.OtcCategoriesForProductsResponse
import com.nordevel.truemeds.presentation.model.OtcProductsForCategoriesRequest
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.AppConstants
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * View model of the OTC super category screen (OtcSuperCategoryActivity, bound as `viewModel`), its
 * category tiles and its filter sheet (SuperCategoryFilterBottomSheet, its row bindings and
 * adapters): the page's categories, the products of the selected level and the filter picks, kept
 * locally until applied. Products and brands come from the G3 OTC call through the application's
 * Hilt component, as the screen (no Hilt entry point) gets this from the default factory.
 */
@HiltViewModel
class OtcSuperCategoryViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Calls {
        fun orderFlowUseCase(): OrderFlowUseCase
        fun loginUseCase(): LoginUseCase
    }

    @JvmField val mApplication: Application = application
    private val calls by lazy { EntryPointAccessors.fromApplication(application, Calls::class.java) }
    private val mxInternalErrorOccurred = MxInternalErrorOccurred()

    // the page: its categories (tiles), the selected one and its products
    var categoryList: List<CategoryList> = emptyList()
    val categoryListMutableLiveData = MutableLiveData<List<CategoryList>>(emptyList())
    val categorySelectedPosition = MutableLiveData(0)
    val categoryPreviousSelectedPosition = MutableLiveData(0)
    val selectedCategoryMutableData = MutableLiveData<String>()
    val clickedOnPage = MutableLiveData<String>()
    /** 1: a category's page, 2: the whole super category ("All"). */
    val clickType = MutableLiveData(2)
    var categorySelectedId = 0
    var categorySelectedCollectionId: Int? = null
    var categorySelectedLevel = ""
    var previousCategorySelectedId = 0
    var previousCategorySelectedCollectionId: Int? = null
    var previousCategorySelectedLevel: String? = null
    var subCategorySelectedId = 0
    var brandNamesListFromDeepLink: ArrayList<String>? = null
    var CURRENT_PAGE_INDEX = 0
    /** The last page the server answered, and all the loaded pages the page lists. */
    val otcApiList = MutableLiveData<List<SearchedMedicine>>(emptyList())
    val otcMedicineList = MutableLiveData<List<SearchedMedicine>>(emptyList())
    val onCategoryItemChangeEvent = MutableLiveData<Event<Any>>()
    val scrollToTopEvent = MutableLiveData<Event<Any>>()
    val closeFilterBottomSheet = MutableLiveData<Event<String>>()

    // the filter sheet: applied values, and the picks made since it opened
    val filterCount = MutableLiveData(0)
    var tempFilterCount = 0
    val selectedBrandList = MutableLiveData<List<String>>(emptyList())
    val selectedSubCategoryFilterIdMutable = MutableLiveData(0)
    private var selectedCategoryFilterId = 0
    val localSelectedCategoryFilterId = MutableLiveData(0)
    val localSelectedSubCategoryFilterId = MutableLiveData(0)
    val localSelectedBrandsFilter = MutableLiveData<List<String>>(emptyList())
    /** The picked brands as shown, and (lower case) as the products call sends them. */
    var brandsList = mutableListOf<String>()
    private val checkedBrands = linkedSetOf<String>()
    private var appliedBrands = listOf<String>()
    var categorySelectedPositionOnApplyFilter = 0
    val subCategoryListMutableLiveData = MutableLiveData<List<SubCategoryList>>(emptyList())
    /** The brands of the page's level, and of the category or sub category picked in the sheet. */
    val brandNamesListLevelOne = MutableLiveData<List<String>>(emptyList())
    val brandNamesList = MutableLiveData<List<String>>(emptyList())
    val showFilterTypeList = MutableLiveData<String>()
    val eventShowFilterTypeList = MutableLiveData<Event<String>>()
    val eventShowLoadingStateForBottomsheet = MutableLiveData<Event<Pair<Boolean, Boolean>>>()
    val filterValuesNotFound = MutableLiveData<Event<Boolean>>()
    val eventFilterValuesNotFound = filterValuesNotFound

    fun onFilterTypeClicked(type: String) {
        showFilterTypeList.value = type
        eventShowFilterTypeList.value = Event(type)
    }

    /** A category row of the sheet: picked locally; its sub categories and brands follow. */
    fun onSelectedCategoryItemClick(item: CategoryList?, position: Int?) {
        item ?: return
        if ((localSelectedCategoryFilterId.value ?: 0) <= 0) tempFilterCount++
        categoryList.forEach { it.selectedCategory = it === item }
        categorySelectedPositionOnApplyFilter = position ?: 0
        subCategoryListMutableLiveData.value = item.subCategoryList
        localSelectedSubCategoryFilterId.value = 0
        localSelectedCategoryFilterId.value = item.id
        categoryListMutableLiveData.value = categoryList
    }

    fun onSelectedBrandsItemChecked(name: String) {
        if (brandsList.isEmpty()) tempFilterCount++
        if (!brandsList.contains(name)) brandsList.add(name)
        localSelectedBrandsFilter.value = brandsList
    }

    fun onCheckBoxClicked(brand: String, isChecked: Boolean) {
        if (isChecked) checkedBrands.add(brand) else checkedBrands.remove(brand)
    }

    /** The brands of a category (or, when given, of its sub category) for the sheet's brand list. */
    fun callApiForBrandsList(categoryId: Int, subCategoryId: Int) {
        eventShowLoadingStateForBottomsheet.value = Event(Pair(true, true))
        viewModelScope.launch {
            val data = fetch(
                if (subCategoryId > 0) subCategoryId else categoryId,
                if (subCategoryId > 0) "LEVEL3" else "LEVEL2", 0, 0, emptyList(), true
            )
            brandNamesList.value = data?.brandNameList.orEmpty()
            eventShowLoadingStateForBottomsheet.value = Event(Pair(false, true))
        }
    }

    /** Apply: the picks become the page's filters and the page reloads its products with them. */
    fun applyFilterValues() {
        selectedCategoryFilterId = localSelectedCategoryFilterId.value ?: 0
        selectedSubCategoryFilterIdMutable.value = localSelectedSubCategoryFilterId.value ?: 0
        selectedBrandList.value = brandsList.toList()
        appliedBrands = checkedBrands.toList()
        filterCount.value = tempFilterCount
        if (selectedCategoryFilterId > 0 || (selectedSubCategoryFilterIdMutable.value ?: 0) > 0) {
            categorySelectedPosition.value = categorySelectedPositionOnApplyFilter
        }
        closeFilterBottomSheet.value = Event("")
        CURRENT_PAGE_INDEX = 0
        val sub = selectedSubCategoryFilterIdMutable.value ?: 0
        when {
            sub > 0 -> loadProducts(sub, "LEVEL3", 0)
            selectedCategoryFilterId > 0 -> loadProducts(selectedCategoryFilterId, "LEVEL2", 0)
            else -> loadProducts(categorySelectedId, categorySelectedLevel, categorySelectedCollectionId ?: 0)
        }
    }

    /** The picks since the sheet opened are dropped. */
    fun clearSelection() {
        localSelectedCategoryFilterId.value = 0
        localSelectedSubCategoryFilterId.value = 0
        brandsList = mutableListOf()
        checkedBrands.clear()
        localSelectedBrandsFilter.value = brandsList
        tempFilterCount = 0
    }

    /** The applied filters are dropped. */
    fun clearFilterValues() {
        selectedCategoryFilterId = 0
        selectedSubCategoryFilterIdMutable.value = 0
        selectedBrandList.value = emptyList()
        appliedBrands = emptyList()
        filterCount.value = 0
    }

    fun clearLocalSelectedValues() {
        clearSelection()
        clearFilterValues()
    }

    /** Selects the category tile at a position and loads its products. */
    fun onApplyFilterCategoryChange(position: Int) {
        val item = categoryList.getOrNull(position) ?: return
        categoryList.forEach { it.selectedCategory = it === item }
        categoryListMutableLiveData.value = categoryList
        clickType.value = if (item.name == "All") 2 else 1
        getCategoryProducts(item)
    }

    /** The products of a category tile's level (type and id as the server names them), with the applied brands. */
    fun getCategoryProducts(item: CategoryList) {
        categorySelectedId = item.id
        categorySelectedCollectionId = item.collectionId
        categorySelectedLevel = item.type ?: ""
        loadProducts(item.id, item.type ?: "", item.collectionId ?: 0)
    }

    private fun loadProducts(id: Int, type: String, collectionId: Int) {
        val page = CURRENT_PAGE_INDEX
        viewModelScope.launch {
            val data = fetch(id, type, collectionId, page, appliedBrands, false) ?: return@launch
            val gson = Gson()
            val products = data.productElastic.orEmpty().map { gson.fromJson(gson.toJson(it), SearchedMedicine::class.java) }
            if (appliedBrands.isEmpty()) brandNamesListLevelOne.value = data.brandNameList.orEmpty()
            otcApiList.value = products
            otcMedicineList.value = if (page == 0) products else otcMedicineList.value.orEmpty() + products
        }
    }

    private suspend fun fetch(
        id: Int, type: String, collectionId: Int, page: Int, brands: List<String>, brandOnly: Boolean
    ): OtcCategoriesForProductsResponse.ResponseData? {
        val pref = SharedPrefManager.getInstance()
        val token = calls.loginUseCase().getSessionToken(mxInternalErrorOccurred, pref.fcm)
        return calls.orderFlowUseCase().fetchOtcProductsForCategories(
            mxInternalErrorOccurred,
            OtcProductsForCategoriesRequest(
                bidFlow = true, categories = id, type = type, collectionId = collectionId, page = page,
                pageSize = AppConstants.OTC_CATEGORY_PAGE_COUNT, isBrandOnly = brandOnly, sessionToken = token,
                warehouseId = pref.selectedWarehouseID?.toIntOrNull() ?: 0, brands = brands
            )
        )?.responseData
    }
}
