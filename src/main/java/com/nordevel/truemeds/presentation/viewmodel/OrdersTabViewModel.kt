package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.data.model.home.AllCustomersOrdersResponseModel
import com.nordevel.truemeds.domain.usecase.ReorderUseCase
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The G3 order history's state (written from its callers: OrderHistoryFragment, its bindings and adapter): the
 * customer's orders for the selected patient chip, the reorder of one of them and the cart count.
 */
@HiltViewModel
class OrdersTabViewModel @Inject constructor(private val reorderUseCase: ReorderUseCase) : BaseViewModel(),
    DefaultLifecycleObserver {
    private val customerAllResponse = MutableLiveData<AllCustomersOrdersResponseModel.ResponseData?>()
    val showProgressBar = MutableLiveData(false)
    val showShimmerLiveData = MutableLiveData(false)
    private val callAndOrderClicked = MutableLiveData<Boolean>()
    private val launchOrderSummary = MutableLiveData<Event<Any>>()
    private var orderListCurrentItemClickedPos = 0
    private var pageIndexYourMedicines = 0
    private var yourMedicineSelectedPos = 0

    fun getCustomerAllResponse(): LiveData<AllCustomersOrdersResponseModel.ResponseData?> = customerAllResponse
    fun isCallAndOrderClicked(): MutableLiveData<Boolean> = callAndOrderClicked
    fun getEventLaunchOrderSummary(): LiveData<Event<Any>> = launchOrderSummary
    fun setOrderListCurrentItemClickedPos(pos: Int) { orderListCurrentItemClickedPos = pos }
    fun getOrderListCurrentItemClickedPos() = orderListCurrentItemClickedPos
    fun setPageIndexYourMedicines(index: Int) { pageIndexYourMedicines = index }
    fun setYourMedicineSelectedPos(pos: Int) { yourMedicineSelectedPos = pos }
    fun getYourMedicineSelectedPos() = yourMedicineSelectedPos

    /** The signed-in customer's orders (page pageIndexYourMedicines) for patientId; empty patientId: every patient's. */
    fun getAllCustomerOrderData(patientId: String) {
        val loader = if (pageIndexYourMedicines == 0) showShimmerLiveData else showProgressBar
        loader.value = true
        viewModelScope.launch {
            customerAllResponse.value = reorderUseCase.getAllCustomerOrders(
                mxInternalErrorOccurred, SharedPrefManager.getInstance().loggedInUserId, pageIndexYourMedicines, patientId
            )
            loader.value = false
        }
    }

    /**
     * Repeats orderId for patientIds as a new incomplete order; its medicines replace the local cart and the order
     * summary opens. A refused or failed reorder only stops the loaders.
     */
    fun getReorder(
        orderId: Long?, customerId: String?, patientIds: ArrayList<Long?>, type: String, checkAutoConfirmEligibility: Boolean,
        newAlgo: Boolean, srcType: Int, from_page_name: String, algo_specific_variant_id: Long?, productType: String,
        isFromSatElseVoc: Boolean
    ) {
        viewModelScope.launch {
            val newOrderId = replaceCartWithOrder(orderFlowUseCase.reOrder(
                mxInternalErrorOccurred, orderId, customerId, patientIds, type, checkAutoConfirmEligibility, newAlgo, srcType,
                isFromSatElseVoc, algo_specific_variant_id, from_page_name
            )?.orderId)
            _isLoading.value = false
            if (newOrderId == null) return@launch
            setCartCount()
            launchOrderSummary.value = Event(newOrderId)
        }
    }
}
