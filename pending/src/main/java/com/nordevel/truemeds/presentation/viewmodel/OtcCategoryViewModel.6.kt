package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.data.model.home.ChildCategoryModel
import com.nordevel.truemeds.data.model.otc.OTCFilterData
import com.nordevel.truemeds.data.model.otc.OTCPageItems
import com.nordevel.truemeds.data.model.user.GetAllBrandsTypeResponse
import com.nordevel.truemeds.data.model.user.GetAllSubCategoryTypeResponse
import com.nordevel.truemeds.domain.enums.OTCViewType
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.utils.CommonFunc
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.async

@HiltViewModel
class OtcCategoryViewModel : BaseViewModelWithLogin() {

    private var tempSelectedCategory = 0
    private var tempSelectedSubCategory = 0
    private lateinit var appliedFilterData: OTCFilterData
    private var isFilterApplied = false
    private var isTopDealsBottomSheetOpened = false

    private lateinit var preSyncProducts: List<ProductInfoModel>

    private lateinit var catList: List<ChildCategoryModel>
    private var appliedBrandsFilter: List<String> = emptyList()
    private var tempSelectedBrandsFilters: MutableList<String> = mutableListOf()
    private var retainFiltersState = false
    private var childCategoryType: String = ""
    private var subCategoryFilterList: MutableLiveData<Set<GetAllSubCategoryTypeResponse.SubCategoryType>> =
        MutableLiveData()
    private var brandsFilterList: MutableLiveData<Set<GetAllBrandsTypeResponse.BrandType>> = MutableLiveData()
    private val updateRecyclerView = MutableLiveData<Event<Boolean>>()

    /**
     * With the top deals sheet open, every TYPE_TOP_DEALS row is refreshed and productCode is
     * ignored. Otherwise only TYPE_PRODUCT rows matching productCode are refreshed. If nothing
     * matches or the list is null, the work stops before the cart sync and no redraw event is
     * posted.
     */
    fun onCallBackReceivedFromPDBottomSheet(productCode: String) {
        CommonFunc.launchInIO(viewModelScope) {
            val list = productsSectionedList.value?: return@launchInIO
            if (isTopDealsBottomSheetOpened()){
                val productsToUpdate =
                    list.filter { items -> items.type == OTCViewType.TYPE_TOP_DEALS }.toMutableList()

                if (productsToUpdate.isEmpty()) return@launchInIO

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

            // The sync runs only after the awaited update has finished, so it sees the refreshed
            // rows. postValue is used because this block runs on the IO scope.
            syncExistingCartProductsWithOTCPageItems()
            updateRecyclerView.postValue(Event(true))
        }
    }

    fun onFiltersCloseClicked() {
        // Filters are dropped on close only when they were neither applied nor meant to be
        // retained, so an applied selection survives closing the sheet.
        if (!retainFiltersState && !isFilterApplied) {
            clearFilters()
            resetTempFilters()
            // catList is lateinit and must be assigned before this runs. The rebuilt set is
            // discarded here.
            getSubCategoryList(catList.toMutableList(), childCategoryType, null)
                .toMutableSet()
        }
    }

    /**
     * Re-reads cart state from the local store for every TYPE_PRODUCT entry and mutates the
     * entries in place. The same list is returned, and index is not used. Non-product rows are
     * left untouched.
     */
    suspend fun refreshSelectedIndexItem(preSyncProducts: MutableList<OTCPageItems>, index: Int): MutableList<OTCPageItems> {
        preSyncProducts.forEach { items ->
            if (items.type != OTCViewType.TYPE_PRODUCT) return@forEach

            val productItem = items.product

            if (productItem?.suggestion == null) {
                // Currently single original item is displaying
                productItem?.orgAddedToCart = localDbUseCase.checkAlreadyAddedSubsAsOrg(
                    productItem?.product!!.productCode
                )
            } else {
                // Multiple items is displaying (Original + subs)
                productItem.displayAddIcon = productItem.suggestion != null

                productItem.isSubsAddedToCart = localDbUseCase.checkAlreadyAddedAsSubs(
                    productItem.product!!.productCode,
                    productItem.suggestion?.productCode ?: "",
                    false
                )

                // Check qty if not added to cart
                if (productItem.isSubsAddedToCart.not()) {
                    // The substitute quantity is only read here when it is not yet added as a
                    // substitute. The selected branch below reads it again, so a selected
                    // substitute always ends up with its stored quantity.
                    productItem.suggestion?.qty =
                        localDbUseCase.getAddedQtyOfAddedMedicine(
                            productItem.suggestion?.productCode ?: ""
                        )
                }

                // Once a substitute is selected it stays selected. Otherwise it becomes selected
                // only when the stored quantity is above zero, so a qty of "2" selects it and null
                // or "0" does not.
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
     * Clears both the per-brand selection flags and the applied brand list, so a new sub-category
     * starts with no brand filter.
     */
    fun resetBrandsOnSubCategoryClick() {
        brandsFilterList.value?.forEach { brand ->
            brand.selected = 0
        }

        appliedBrandsFilter = emptyList()
    }
    fun resetFiltersData() {
        // appliedFilterData is lateinit, so calling this before it is assigned throws.
        appliedFilterData.appliedFilterState?.appliedFilterCount = 0
    }

    fun resetSubCategoriesOnCategoryClick() {
        subCategoryFilterList.value?.forEach { subCategory ->
            subCategory.selected = false
        }
    }

    /**
     * A fresh list is assigned rather than cleared, so any list handed out earlier keeps its old
     * contents.
     */
    fun resetTempFilters() {
        tempSelectedCategory = 0
        tempSelectedSubCategory = 0
        tempSelectedBrandsFilters = arrayListOf()
    }

}
