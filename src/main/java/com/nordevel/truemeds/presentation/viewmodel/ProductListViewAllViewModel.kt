package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.data.model.home.CustomerMedicinesResponseModel
import com.nordevel.truemeds.domain.usecase.ProductListAndDetailsUseCase
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The G3 item history's list (written from its callers: ItemHistoryFragment, FragmentItemHistoryBindingImpl and the
 * list's binding adapter): the medicines the signed-in customer bought, page by page, for the chosen patient chip.
 */
@HiltViewModel
class ProductListViewAllViewModel @Inject constructor(
    private val productListAndDetailsUseCase: ProductListAndDetailsUseCase
) : BaseViewModel(), DefaultLifecycleObserver {
    var sectionHeading = ""
    var pageIndexYourMedicines = 0
    var yourMedicinePatientId = ""
    var yourMedicineSelectedPos = 0
    var lastScrollPosition = 0
    var productListData: ArrayList<ProductInfoModel>? = null
    var hasMoreData = false
    var isLoadingMore = false
    var stopPagging = false

    val showShimmerLiveData: LiveData<Boolean> = MutableLiveData(false)
    val showProgressBar = MutableLiveData(false)
    val productListObserved = MutableLiveData<List<ProductInfoModel>>()
    val showProductListView = MutableLiveData(true)

    /** A card's header or its add with none in the cart: the original/substitute sheet opens. */
    val showOrgSubsBS = MutableLiveData<Event<ProductInfoModel?>>()
    val eventShowOrgSubsBS: LiveData<Event<ProductInfoModel?>> get() = showOrgSubsBS
    /** A card's body: the product's page opens. */
    val productCardClick = MutableLiveData<Event<ProductInfoModel?>>()
    val eventProductCardClick: LiveData<Event<ProductInfoModel?>> get() = productCardClick
    private val yourMedicinePatientList = MutableLiveData<Event<List<CustomerMedicinesResponseModel.ResponseData.PatientDetail>>>()
    val eventYourMedicinePatientList: LiveData<Event<List<CustomerMedicinesResponseModel.ResponseData.PatientDetail>>>
        get() = yourMedicinePatientList

    /** Page `page` of the customer's medicines for yourMedicinePatientId (empty: all); page 0 replaces the list. */
    fun callPatientListMedicineListApi(page: Int) {
        pageIndexYourMedicines = page
        if (page == 0) {
            stopPagging = false
            (showShimmerLiveData as MutableLiveData).value = true
        }
        viewModelScope.launch { loadYourMedicines(page) }
    }

    /** The next page of the customer's medicines. */
    suspend fun loadMoreYourMedicines() = loadYourMedicines(pageIndexYourMedicines + 1)

    /** The next page of the list shown (this screen loads the customer's medicines only). */
    suspend fun loadMoreProductList() = loadMoreYourMedicines()

    private suspend fun loadYourMedicines(page: Int) {
        val data = productListAndDetailsUseCase.fetchMedicineDetailsOfPatient(
            mxInternalErrorOccurred, SharedPrefManager.getInstance().loggedInUserId, page, PAGE_SIZE, yourMedicinePatientId
        )
        if (data == null) {
            stopPagging = true
            if (page == 0) {
                productListData = null
                productListObserved.postValue(emptyList())
            }
        } else {
            pageIndexYourMedicines = page
            val list = if (page == 0) ArrayList() else ArrayList(productListData.orEmpty())
            list.addAll(withCartQty(data.medicines.orEmpty().map { it.toProductInfoModel() }))
            productListData = list
            hasMoreData = list.size < data.totalCount
            productListObserved.postValue(list)
            data.patientDetails?.let { patients ->
                // the chip row is rebuilt from each page's patients: it keeps the chip of the patient asked for ("All": 0)
                yourMedicineSelectedPos = patients.indexOfFirst { it.patientId.toString() == yourMedicinePatientId } + 1
                yourMedicinePatientList.postValue(Event(patients))
            }
        }
        showProductListView.postValue(!productListData.isNullOrEmpty())
        (showShimmerLiveData as MutableLiveData).postValue(false)
        showProgressBar.postValue(false)
        isLoadingMore = false
    }

    private suspend fun withCartQty(products: List<ProductInfoModel>) = products.map { p ->
        p.copy(product = p.product.copy(qty = localDbUseCase.getAddedQtyOfAddedMedicine(p.product.productCode)),
            suggestion = p.suggestion?.copy(qty = localDbUseCase.getAddedQtyOfAddedMedicine(p.suggestion?.productCode)))
    }

    /** The listed products (all loaded ones when none are named) take the local cart's quantities. */
    fun syncExistingCartProducts(products: List<ProductInfoModel> = emptyList()) {
        viewModelScope.launch {
            val synced = withCartQty(products).associateBy { it.product.productCode }
            val list = productListData ?: return@launch
            productListData = ArrayList(if (synced.isEmpty()) withCartQty(list) else list.map { synced[it.product.productCode] ?: it })
            productListObserved.postValue(productListData)
        }
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
