package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.data.model.home.ChildCategoryModel
import com.nordevel.truemeds.data.model.otc.OTCPageItems
import com.nordevel.truemeds.data.model.user.GetAllSubCategoryTypeResponse
import com.nordevel.truemeds.domain.enums.OTCViewType
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.utils.CommonFunc
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OtcCategoryViewModel @Inject constructor(
) : BaseViewModelWithLogin() {

    private lateinit var otcEvents: OTCEvents

    var topDealPosition: Int = 0
    var syncOTCategories = false

    var retainFiltersState = false
    var tempSelectedCategory = 0
    var tempSelectedSubCategory = 0

    private val productsSectionedList = MutableLiveData<MutableList<OTCPageItems>>()

    private lateinit var catList: List<ChildCategoryModel>

    fun setRadioSubCategoryClicked(position: Int): Int? {
        // Exactly one sub-category ends up selected; an out-of-range position deselects all of
        // them.
        subCategoryFilterList.value?.apply {
            forEachIndexed { index, subCategoryType ->
                subCategoryType.isSelected = index == position
            }
            // Brand filters are reset because they belong to the previously selected sub-category.
            appliedBrandsFilter = emptyList()
            subCategoryFilterList.postValue(this)
        }
        // The result is always null.
        return null
    }

    /**
     * catList must be set before this is called, or a lateinit exception is thrown.
     */
    fun switchTab() = catList.forEachIndexed { index, childCategoryModel ->
        if (categoryID != null && childCategoryModel.id == categoryID?.toInt()) {
            CommonFunc.launchInIO(viewModelScope) {
                // The tab index is offset by one, so the first category maps to tab 1.
                switchTabFlow2.postValue(index + 1)
            }
        }
    }

    suspend fun syncExistingCartProductsWithOTCPageItems() {
        // A missing value starts from an empty list, which leaves an empty list posted at the end.
        val productsSectionedList =
            this.productsSectionedList.value ?: arrayListOf<OTCPageItems>()
        val productsList = ArrayList<ProductInfoModel>()
        var topDealsList: List<ProductInfoModel> = emptyList()

        for (item in productsSectionedList) {
            when (item.type) {
                OTCViewType.TYPE_PRODUCT -> {
                    item.product?.let { productsList.add(it) }
                }

                else -> {
                    item.topDealsList?.let {
                        if (it.isNotEmpty()) {
                            // When several rows carry a non-empty topDealsList, only the last one
                            // is kept.
                            topDealsList = generateProductList(it)
                        }
                    }
                }
            }
        }
        // Products are rebuilt through generateProductList and the list is cleared and refilled,
        // so every non-product row except top deals is dropped.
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
        // The top-deals row is inserted at index 6 only when more than five product rows exist, so
        // it lands after the sixth product; with six products it is appended at the end.
        if (topDealsList.isNotEmpty() && productsSectionedList.size > 5) {
            productsSectionedList.add(
                6,
                OTCPageItems(OTCViewType.TYPE_TOP_DEALS, topDealsList, null)
            )
        }
        // A copy is posted so observers get a new list instance rather than the one being edited
        // here.
        this.productsSectionedList.postValue(productsSectionedList.toMutableList())
    }

    /**
     * It will sync individual medicine status whether it has been added to cart or not and fetches total count individually
     */
    suspend fun syncIndividualMedicineWithCart(product: ProductInfoModel): ProductInfoModel {
        // Without a suggestion, only the original product's cart state is checked; the substitute
        // flags are left untouched.
        if (product.suggestion == null) {
            product.orgAddedToCart =
                localDbUseCase.checkAlreadyAddedSubsAsOrg(product.product.productCode)
        } else {
            product.displayAddIcon = product.suggestion != null
            product.isSubsAddedToCart = localDbUseCase.checkAlreadyAddedAsSubs(
               product.product.productCode,
                product.suggestion?.productCode ?: "",
                updateCount = false
            )

            // The suggestion count is read from otcEvents only when the substitute is not already
            // in the cart.
            if (!product.isSubsAddedToCart) {
                product.suggestion?.qty =
                    otcEvents.getMedicineCount(product.suggestion?.productCode ?: "")
            }
            // The substitute stays selected once chosen and is also marked selected when its
            // quantity is positive.
            product.isSubsSelected = product.isSubsSelected || product.suggestion?.qty.let {
                if (it != null)
                    it > 0
                else false
            }
        }
        // The main product's quantity is refreshed on both branches.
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
        loaderValue.postValue(true)
        val selectedCategory = categoryList.find { it.selectedCategory }
        val subCategoryType = subCategoryList.find { it.isSelected }
        // The most specific selection picks the id and level: sub-category gives LEVEL3, category
        // gives LEVEL2, otherwise collectionID with LEVEL1. A selected sub-category with no id
        // passes 0.
        retrieveFiltersDataOnSelection(
            0,
            subCategoryType?.let { it.subCategoryId ?: 0 } ?: selectedCategory?.id ?: collectionID,
            subCategoryType?.let { "LEVEL3" } ?: selectedCategory?.let { "LEVEL2" } ?: "LEVEL1",
            collectionID,
            true, emptyList(), selectedCategory ?: ChildCategoryModel(),
            catList.toMutableList()
        )
        // The loader is hidden right after the call returns, whether or not the loading it started
        // has finished.
        loaderValue.postValue(false)
    }

    /**
     * Reloads the filter data for the selected category when the Sub-Category checkbox is clicked
     */
    fun updateFiltersOnSubCategoryClick(list: List<ChildCategoryModel>) {
        val selectedCategory = list.find { it.selectedCategory }
        // This passes no sub-category, so the level is only ever LEVEL2 or LEVEL1.
        retrieveFiltersDataOnSelection(
            position = 0,
            categoryId = selectedCategory?.id ?: collectionID,
            level = selectedCategory?.let { "LEVEL2" } ?: "LEVEL1",
            superCategoryId = collectionID,
            isSubCategoryTypeClicked = false,
            brands = emptyList(),
            selectedCategory = selectedCategory ?: ChildCategoryModel(),
            categoriesList = catList.toMutableList()
        )
    }

    private lateinit var appliedBrandsFilter: List<String>
    lateinit var tempSelectedBrandsFilters: List<String>
    lateinit var showCategoryInFilters: MutableLiveData<Boolean>
    lateinit var showSubCategoryInFilters: MutableLiveData<Boolean>
    lateinit var subCategoryFilterList: MutableLiveData<Set<GetAllSubCategoryTypeResponse.SubCategoryType>>

    var superCategoryName: String? = null
    var superCategoryID = 0

    var subCategoryName: String? = null
    private var categoryID: String? = null
    var subCategoryID: String? = null
    var selectedTabPosition = 0
    private var collectionID = 0
    lateinit var superCategoryType: String
    var isTopDealsBottomSheetOpened = false

    var selectedTopDealsProduct: ProductInfoModel? = null

    lateinit var selectedProductPositionForUpdate: List<Int>
    lateinit var selectedDependentProductPositionForUpdate: List<Int>

}
