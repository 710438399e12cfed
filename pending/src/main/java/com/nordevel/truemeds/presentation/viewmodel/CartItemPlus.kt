package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.domain.enums.AppScreens
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import com.nordevel.salt.models.ProductInfoModel as SaltProductInfoModel

/**
 * Returns the launched Job, so callers are not suspended until the work ends. A qty of 1 adds the
 * item as a new cart line. Any other qty edits the quantity of an existing line.
 */
suspend fun CartViewModel.cartItemPlus(
    qty: Int,
    item: ProductInfoModel,
    pos: Int,
    crossSellingList: MutableList<ProductInfoModel>,
    data: SaltProductInfoModel
) = viewModelScope.launch {
    // Only a first add under allocation type "B" sets addressChange and shows the warehouse
    // loader. Everything else uses the general loader.
    if (qty == 1 && whAllocationType.value == "B"
    ) {
        addressChange = true
        showWhLoader.postValue(true)
    } else {

        loaderValue.postValue(true)
    }
    if (qty != 1) {
        val productCode: String? = if (data.isSubsSelected)
            // With a substitute selected, its code is sent, or "" when no suggestion exists.
            data.suggestion?.productCode ?: ""
        else
            data.product.productCode

        val requestData = getEditOrderRequestData(productCode, qty)
        // Both requests run concurrently. awaitAll fails if either one fails.
        awaitAll(
            async { result1(requestData, item) },
            async { result3(crossSellingList, data) }
        )
    } else {
        val crossSellingCartItem = item.productAsCartItem(false, 1)
        val mxItemAdded = MxItemAdded().apply {
            clickedOnPage = "order_summary"
            sectionIndex = pos + 1
            pageSection = "tray"
            sectionHeading = "last_minute_buy"
            freeDeliveryRequiredAmount = SharedPrefManager.getInstance().deliveryOnAmount
            // One-based index parity picks the row: pos 0 gives index 1 and row 1, pos 3 gives
            // index 4 and row 2.
            sectionRow = if ((pos + 1) % 2 == 0) 2 else 1
        }
        orderFlowUseCase.addMedicineToCart(
            crossSellingCartItem, null, false, mxItemAdded
        )

        val index = getIndexOfSelectedItem(
            crossSellingList,
            item.product.productCode
        )
        val selectedItem = crossSellingList[index]
        mxItemAdded.selectedQuantity = qty
        mxItemAdded.maxQuantityShown = data.product.maxCappedQty
        sendItemAddedEvent(
            selectedItem,
            null,
            null,
            mxItemAdded,
            false,
            screenName = AppScreens.Cart.screenName,
            quantity = qty,
            position = 0
        )
        localDbUseCase.insertCrossSellingProduct(
            item.product.productCode,
        )
        updateCartAfterMedicineChangeFromBottomSheet(
            emptyMap(),
            previousCouponCode
        )
        updateCrossSellingList(
            crossSellingList,
            data.product.productCode ?: ""
        )

    }
}
