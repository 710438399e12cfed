/*
 * Sends an edited medicine list to the order-flow use case on the IO dispatcher, then mirrors the
 * result in the local cart database and the view model's LiveData. A null response only clears the
 * loading and delete flags and refreshes the cart count. An update writes the first item's
 * quantity, availability and details id locally. A removal may report an item-removed event,
 * deletes the item or its accepted substitute from the cart, then recounts and reposts the shown
 * product. Only the first list element drives the local changes.
 */
package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.data.model.orderflow.MedicineDto
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.utils.roundOffDecimal
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import kotlinx.coroutines.launch

fun ProductDetailViewModel.editMedicine(
    list: List<MedicineDto>,
    orderId: Long,
    page: String,
    removeMed: Boolean,
    itemRemovedProps: MxItemAdded? = null,
    isSubs: Boolean = false
) {
    viewModelScope.launch(dispatchersIO) {
        // An empty list returns before any call, so the loading and delete flags are left as they
        // were.
        if (list.isEmpty()) return@launch
        val response = orderFlowUseCase.editMedicine(
            mxInternalErrorOccurred,
            orderId,
            list,
            if (page == "SUMMARY") "order_summary" else "cart"
        )
        if (response == null) {
            _isLoading.postValue(false)
            isDelete.postValue(Event(false))
            deleteProductEventListener.postValue(Event(false))
            setCartCount(false)
            return@launch
        }
        val productDetail = productDetailLiveData.value
        if (!removeMed) {
            // A missing code falls back to an empty string, a missing quantity to 1 and a missing
            // details id to 0.
            val productCode = list[0].productCode ?: ""
            localDbUseCase.updateMedicineQuantity(
                productCode,
                list[0].quantity ?: 1
            )
            localDbUseCase.updateOrgAvailable(productCode, true)
            localDbUseCase.updateProductDetailsId(
                productCode,
                list[0].productDetailsId ?: 0L
            )
        } else {
            itemRemovedProps?.run {
                // item delete event
                val addedQty =
                    list[0].productCode?.let { localDbUseCase.getAddedQtyOfAddedMedicine(it) } ?: 1
                val sellingPrice = (if (isSubs) {
                    productDetail?.suggestion?.sellingPrice ?: 0.0
                } else {
                    productDetail?.product?.sellingPrice ?: 0.0
                })
                // For example, 3 units at 45.5 give 136.5; a zero price or a missing product
                // leaves totalItemValue null.
                val totalItemsPrice = addedQty * sellingPrice
                this.totalItemValue = if (totalItemsPrice != 0.0) {
                    totalItemsPrice.roundOffDecimal()
                } else {
                    null
                }
                this.productId = (if (isSubs) {
                    productDetail?.suggestion?.productCode ?: ""
                } else {
                    productDetail?.product?.productCode
                })
                sdkEventUseCase.sendItemRemovedEvent(this)
            }
            // If cxAcceptedSubs is null or false, the row is removed by the original code; if it
            // is true, the substitute's code is looked up first.
            if (list[0].cxAcceptedSubs != true) {
                localDbUseCase.removeItemFromCart(list[0].productCode ?: "", false)
            } else {
                val productCode =
                    localDbUseCase.getSubsProductCodeAfterDelete(
                        list[0].productCode
                            ?: ""
                    )
                localDbUseCase.removeItemFromCart(productCode ?: "", true)
            }
            localDbUseCase.removeCrossSellingProductUsingId(list[0].productCode ?: "")
            // The counts are taken after the deletion, so the reposted product shows the
            // quantities now in the local cart.
            productDetail?.product?.qty = getMedicineCount(
                productDetail?.product?.productCode ?: ""
            )
            productDetail?.suggestion?.qty = getMedicineCount(
                productDetail?.suggestion?.productCode ?: ""
            )
            _productDetail.postValue(productDetail)
        }
        _isLoading.postValue(false)
        isDelete.postValue(Event(false))
        deleteProductEventListener.postValue(Event(false))
        setCartCount(false)
    }
}
