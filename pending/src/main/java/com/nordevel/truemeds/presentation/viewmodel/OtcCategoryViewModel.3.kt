/*
 * Holds the state of an OTC category screen in LiveData and Compose state: the sectioned product
 * list, the child category tabs, the filter sets and the cart-related events. switchTabAfterFilter
 * maps the selected filter to a tab index and posts it through switchTabLiveData. The two sync
 * methods rebuild productsSectionedList from product lists. Cart products start a new list on the
 * first call and merge into it after that. Top deals are inserted as one section into
 * preSyncOTCPageItems.
 */
package com.nordevel.truemeds.presentation.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.data.model.home.ChildCategoryModel
import com.nordevel.truemeds.data.model.otc.OTCPageItems
import com.nordevel.truemeds.data.model.user.GetAllSubCategoryTypeResponse
import com.nordevel.truemeds.domain.enums.OTCViewType.TYPE_PRODUCT
import com.nordevel.truemeds.domain.enums.OTCViewType.TYPE_TOP_DEALS
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.utils.CommonFunc
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OtcCategoryViewModel @Inject constructor(
    topDealsUseCase: GetTopDealsUseCase,
    categoryUseCase: GetOTCCategoriesUseCase2,
    productByIdDetailUseCase: GetOTCProductByIdDetailUseCase,
    imageUseCase: GetImageUrlsByCodeUseCase,
    productsWithAllCategories: GetAllProductWithAllCategoriesUseCase,
    private val prefModel: LocalDataSource,
    private val errorFilter: ErrorCodeFilter,
    private val categoriesUseCase: GetAllCategoriesUseCase,
    private val getProductByProductCode: GetProductByProductCode,
    private val addToCart: AddToCartUseCase,
    private val removeItemFromCart: RemoveItemFromCart,
    private val getTotalMRPOfCartUseCase: GetTotalMRPOfCartUseCase,
    private val getCartViewUseCase: GetProductListFromCartViewUseCase,
    private val editableCartUseCase: EditableCartUseCase
) : BaseViewModelWithLogin(
    prefModel, topDealsUseCase,
    productByIdDetailUseCase, categoriesUseCase, imageUseCase,
    editableCartUseCase,
    getCartViewUseCase, addToCart, categoryUseCase, productsWithAllCategories
) {
    companion object {
        val tag: String = OtcCategoryViewModel::class.java.simpleName
    }

    /**
     * Stays false until the first cart sync has built the list; after that,
     * syncExistingCartProducts merges into the list instead of rebuilding it.
     */
    private var syncOTCategories = false
    val switchTabFlow = MutableLiveData<Pair<String, Boolean>>()
    val productsSectionedList = MutableLiveData<List<OTCPageItems>?>()
    val addToCartResponse = MutableLiveData<ProductInfoModel>()
    val getSubCategoryListResponse = mutableStateListOf<GetAllSubCategoryTypeResponse.SubCategoryType>()
    val removeCartItem = MutableLiveData<ProductInfoModel>()
    val showNoProductAddedView = MutableLiveData<Boolean>()
    val topDealProductList = MutableLiveData<List<ProductInfoModel>>()
    /**
     * Lets observers read the flag without being able to set it; only syncExistingTopDealsProducts
     * posts to it.
     */
    fun getIsEmptyData() = isEmptyData
    private val isEmptyData = MutableLiveData<Boolean>()
    val getProductResponse2 = MutableLiveData<ProductInfoModel>()
    private var preSyncProducts: List<ProductInfoModel> = emptyList()
    private var preSyncOTCPageItems: MutableList<OTCPageItems> = mutableListOf()
    private var childCategoryType: String = ""
    var categoryName: String = ""
    val childCategoryList = MutableLiveData<List<ChildCategoryModel>>()
    var showCategoryInFilters = MutableLiveData<Boolean>()
    /**
     * The two indexes are compared by switchTabAfterFilter to tell whether the filter was applied
     * to the tab it was opened from.
     */
    private var filterAppliedForTabIndex = 0
    private var filterOpenedFromTabIndex = 0

    lateinit var applyAllFilters: SingleLiveEvent<Any?>
    var subCategoryFilterList = MutableLiveData<Set<GetAllSubCategoryTypeResponse.SubCategoryType>>()
    var categoryFilterList = MutableLiveData<Set<ChildCategoryModel>>()

    /**
     * A selected sub-category takes priority over a selected category. With neither selected, or
     * with no matching tab, filterAppliedForTabIndex keeps its value and no switch is posted.
     * Returns true when the applied tab equals the tab the filter was opened from.
     */
    private fun switchTabAfterFilter() : Boolean {
        if (subCategoryFilterList.value.isNullOrEmpty().not()) {
            val values = subCategoryFilterList.value!!
            val subCategoryType = values.firstOrNull { it.isSelected }
            val value = categoryFilterList.value
            val categoryType = value?.firstOrNull { it.selectedCategory }
            if (subCategoryType != null){
                val index = childCategoryList.value?.indexOfFirst {
                    it.name == subCategoryType.categoryName
                }
                // indexOfFirst returns -1 when no tab name matches, so the `>= 0` check skips a
                // switch to a missing tab.
                if (index != null && index >= 0) {
                    // For example, with applied 2, opened 2 and match 2, nothing is posted. With
                    // applied 2, opened 0 and match 2, the same tab is posted again.
                    if (filterAppliedForTabIndex != index || filterAppliedForTabIndex != filterOpenedFromTabIndex) {
                        filterAppliedForTabIndex = index
                        CommonFunc.launchInIO(viewModelScope) {
                            // postValue is used because this runs on an IO coroutine and not on
                            // the main thread.
                            switchTabLiveData.postValue(index)
                        }
                    }
                }
            } else if (categoryType != null) {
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
        return filterAppliedForTabIndex == filterOpenedFromTabIndex
    }

    private suspend fun syncExistingCartProducts(preSyncProducts: List<ProductInfoModel>) {
        val modelList = generateProductList(preSyncProducts)
        if (!syncOTCategories) {
            // The top deals section is read from the current list before that list is replaced by
            // products only.
            val topDeals = productsSectionedList.value?.filter { it.type == TYPE_TOP_DEALS }
            val topDeal = topDeals?.firstOrNull()
            val itemList = mutableListOf<OTCPageItems>()
            for (model in modelList) {
                itemList.add(OTCPageItems(TYPE_PRODUCT, emptyList(), model))
            }
            // The top deals section goes after the first six products
            if (topDeal != null && itemList.size > 5) {
                itemList.add(6, topDeal)
            }
            productsSectionedList.postValue(itemList.toMutableList())
            syncOTCategories = true
            // The category filter is shown only when childCategoryType is exactly "All".
            showCategoryInFilters.postValue(childCategoryType == "All")
            return
        }

        // Adds the products not yet shown to the current list
        val updatedOTCPageItems = (productsSectionedList.value ?: mutableListOf()) as MutableList<OTCPageItems>
        for (model in modelList) {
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
     * newTopDeals is only checked for emptiness. The section itself holds copies of the input
     * products.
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
                    // The section is inserted only when the list has no top deals section yet and
                    // holds at least six items. Otherwise the list is posted unchanged.
                    if (preSyncOTCPageItems.size > 5) {
                        preSyncOTCPageItems.add(6, OTCPageItems(TYPE_TOP_DEALS, existingTopDeals.map {
                            it.copy()
                        }, null))
                    }
                }
            } else {
                isEmptyData.postValue(true)
                productsSectionedList.postValue(mutableListOf())
            }
        }
        // toSet drops items that compare equal and keeps the first occurrence of each in its
        // original order.
        productsSectionedList.postValue(preSyncOTCPageItems.toSet().toMutableList())
    }

}
