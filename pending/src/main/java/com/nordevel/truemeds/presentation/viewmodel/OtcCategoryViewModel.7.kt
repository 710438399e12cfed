package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.data.model.home.ChildCategoryModel
import com.nordevel.truemeds.data.model.otc.OTCFilterData
import com.nordevel.truemeds.data.model.otc.OTCPageItems
import com.nordevel.truemeds.data.model.user.GetAllBrandsTypeResponse
import com.nordevel.truemeds.data.model.user.GetAllSubCategoryTypeResponse
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.CommonFunc
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.withContext

@HiltViewModel
class OtcCategoryViewModel @Inject constructor() : BaseViewModelWithLogin() {
    val loaderValue = MutableLiveData<Boolean>()

    var categoryName: String? = ""
    var categoryID: String? = ""
    lateinit var catList: List<ChildCategoryModel>
    var deeplinkType: String? = ""
    lateinit var preSyncProducts: List<ProductInfoModel>
    lateinit var preSyncOTCPageItems: List<OTCPageItems>
    lateinit var currentProductCode: String
    var isBottomSheetOpen = false
    var isFilterBottomSheetOpen = false
    var highLightPosition = 0
    var collectionID = 0
    var isNextPageAvailable = false
    var previousMap: HashMap<String, Int>? = null
    lateinit var clickedOnPage: String
    lateinit var categoryTypeValue: String
    lateinit var appliedBrandsFilter: List<String>
    lateinit var childCategoryType: String
    lateinit var appliedFilterCount: MutableLiveData<Int>
    var filterAppliedForTabIndex = 0
    var filterOpenedFromTabIndex = 0
    var filteredPosition = 0

    private lateinit var tempSelectedBrandsFilters: MutableList<String>
    private var tempSelectedCategory = 0
    private var tempSelectedSubCategory = 0

    private val allBrandIs: MutableList<GetAllBrandsTypeResponse.BrandType>

    private lateinit var showSubCategoryInFilters: MutableLiveData<Boolean>
    lateinit var categoryFilterList: MutableLiveData<Set<ChildCategoryModel>>
    private lateinit var subCategoryFilterList: MutableLiveData<Set<GetAllSubCategoryTypeResponse.SubCategoryType>>
    lateinit var brandsFilterList: MutableLiveData<Set<GetAllBrandsTypeResponse.BrandType>>

    var isFilterApplied = false
    lateinit var appliedFilterData: OTCFilterData

    var isAppPushedInBackground = false
    var firstTimeLoader = false



    var mxImpressionCategoryName: String? = ""
    var mxImpressionSubCategoryName: String? = ""
    var isOTCBannerClicked = false

    /**
     * All LiveData holders are created here so lateinit reads from the filter methods cannot fail.
     * The applied count starts at 0.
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

            // Stays 0 when no warehouse is stored; toInt throws if the stored text is not a
            // number.
            var warehouseId = 0
            if (SharedPrefManager.getInstance().selectedWarehouseID.isNullOrEmpty().not()) {
                warehouseId = SharedPrefManager.getInstance().selectedWarehouseID.toInt()
            }
            val fcmToken = SharedPrefManager.getInstance().fcm

            // The filter data is fetched first and then applied, in that order, inside the same IO
            // coroutine.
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

    fun retrieveSelectedBrandsForDisplayOnFilters(): MutableList<String> {
        // Unsaved picks made in the open sheet take priority; applied brands are used only when
        // nothing is picked yet. Throws if appliedBrandsFilter was never assigned.
        if (tempSelectedBrandsFilters.isNullOrEmpty().not()) return tempSelectedBrandsFilters

        return appliedBrandsFilter.map { it ?: "" }.toMutableList()
    }

    fun retrieveSelectedCategoryForDisplayOnFilters(): Int {
        // A picked id above zero wins over what the list marks as selected; 0 means nothing is
        // selected.
        if (tempSelectedCategory > 0) return tempSelectedCategory

        // The safe cast yields null when the list value is null, so the method returns 0 then.
        val selectedCategory =
            categoryFilterList.value?.filter { it.selectedCategory } as ArrayList<ChildCategoryModel>?
        return if (selectedCategory.isNullOrEmpty()) 0
        else selectedCategory[0].id
    }

    fun retrieveSelectedSubCategoryForDisplayOnFilters(): Int {
        if (tempSelectedSubCategory > 0) return tempSelectedSubCategory

        val selectedSubCategory =
            subCategoryFilterList.value?.filter { it.isSelected } as ArrayList<GetAllSubCategoryTypeResponse.SubCategoryType>?
        return if (selectedSubCategory.isNullOrEmpty()) 0
        else selectedSubCategory[0].subCategoryId ?: 0
    }

    fun setCheckboxBrandClicked(position: Int) {
        // A brand is treated as selected when isSelected is anything but 0; checking sets it to 2.
        // The flag is changed in place on the element, so the set held by brandsFilterList sees
        // the change without being rebuilt.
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

        // The same set is posted again so observers redraw with the changed flags; postValue
        // applies later on the main thread.
        brandsFilterList.postValue(brandsFilterList.value!!)
    }


    /**
     * Returns the index that was selected before this click, or null if none was. If the category
     * list is empty or null, nothing else changes.
     */
    fun setRadioCategoryClicked(position: Int): Int? {
        var previousPosition: Int? = null
        val resultList = (categoryFilterList.value?.toList())?.mapIndexed { index, element ->
            if (element.selectedCategory) {
                previousPosition = index
            }
            // Exactly one element ends up selected, the one at position; every other element is
            // cleared in place.
            element.selectedCategory = index == position
            element
        } ?: return previousPosition
        val categoryFilteredList: ArrayList<ChildCategoryModel> = arrayListOf()
        for (item in resultList) {
            if (item.selectedCategory) {
                categoryFilteredList.add(item)
            }
        }
        // categoryFilteredList[0] throws when position matches no index, because no element is
        // then selected.
        showSubCategoryInFilters.value =
            categoryFilteredList[0].categoryLevel3List.isNullOrEmpty().not()
        // When the new category has level-3 children, old sub-category picks are cleared but the
        // list is kept. Otherwise the list is emptied so no stale sub-categories show.
        if (categoryFilteredList[0].categoryLevel3List.isNullOrEmpty().not()) {
            subCategoryFilterList.value?.forEach {
                it.isSelected = false
            }
            subCategoryFilterList.postValue(subCategoryFilterList.value)
        } else {
            subCategoryFilterList.postValue(mutableSetOf())
        }

        // Changing category clears every brand pick and the applied brands, so no brand chosen
        // under the old category carries over.
        brandsFilterList.value?.forEach {
            it.isSelected = 0
        }
        brandsFilterList.postValue(brandsFilterList.value)
        appliedBrandsFilter =  emptyList()
        categoryFilterList.postValue(resultList.toMutableSet())
        return previousPosition
    }


}
