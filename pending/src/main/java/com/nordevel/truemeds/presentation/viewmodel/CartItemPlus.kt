/*
 * Handles a plus press on a cart or product-detail item. A quantity of 1 adds the item as a new
 * cart line, and any other quantity updates the existing line. The CartViewModel version runs
 * inside viewModelScope. For other quantities it builds an edit-order request and runs result1 and
 * result3 in parallel. For 1 it adds the cross-selling item, logs analytics, stores the product
 * locally, then refreshes the cart and the cross-selling list in that order. The two
 * ProductDetailViewModel versions first post the new count to _subsCount, then add or update the
 * product held in productDetailLiveData.
 */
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
import com.nordevel.truemeds.data.model.productlistanddetails.SubsQtyUpdate

suspend fun CartViewModel.cartItemPlus(
    qty: Int,
    item: ProductInfoModel,
    pos: Int,
    crossSellingList: MutableList<ProductInfoModel>,
    data: SaltProductInfoModel
) = viewModelScope.launch {
    // When qty is 1 and whAllocationType is "B", addressChange is flagged and showWhLoader is
    // shown instead of loaderValue.
    if (qty == 1 && whAllocationType.value == "B"
    ) {
        addressChange = true
        showWhLoader.postValue(true)
    } else {

        loaderValue.postValue(true)
    }
    if (qty != 1) {
        // With a substitute selected, the suggestion's code is edited, or an empty string if there
        // is no suggestion.
        val productCode: String? = if (data.isSubsSelected)
            data.suggestion?.productCode ?: ""
        else
            data.product.productCode

        val requestData = getEditOrderRequestData(productCode, qty)
        // awaitAll keeps the launched coroutine suspended until both calls finish, and it fails if
        // either one throws.
        awaitAll(
            async { result1(requestData, item) },
            async { result3(crossSellingList, data) }
        )
    } else {
        val crossSellingCartItem = item.productAsCartItem(false, 1)
        val mxItemAdded = MxItemAdded().apply {
            clickedOnPage = "order_summary"
            // sectionIndex is 1-based and sectionRow alternates: pos 0 gives index 1 and row 1,
            // while pos 1 gives index 2 and row 2.
            sectionIndex = pos + 1
            pageSection = "tray"
            sectionHeading = "last_minute_buy"
            freeDeliveryRequiredAmount = SharedPrefManager.getInstance().deliveryOnAmount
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
        // Quantity and max cap are set after addMedicineToCart receives the same object, so only
        // the item-added event is sure to carry them.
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
        // The cart refresh passes no medicine changes and keeps previousCouponCode.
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

/**
 * Unlike the overload below, this one takes its analytics payload from the caller, and that
 * payload may be null.
 */
internal suspend fun ProductDetailViewModel.cartItemPlus(
    qty: Int,
    itemAdded: MxItemAdded?
) {
    val item = productDetailLiveData.value
    _subsCount.postValue(SubsQtyUpdate(qty, false))
    item?.let {
        if (qty == 1) {
            addToCart(
                it,
                wasManullyCame = true,
                qty = 1,
                elementLabel = itemAdded,
                term_searched = term_searched,
                clicked_suggsetion_type = if (clicked_suggsetion_type.isNullOrEmpty()) null else clicked_suggsetion_type,
                type = AppScreens.ProductDetail.screenName
            )
        } else {
            updateQuantity(
                it,
                qty,
                true,
                itemAdded = itemAdded,
                type = AppScreens.ProductDetail.screenName
            )
        }

        // reload is set only when productDetailLiveData held a product.
        reload = true

    }
    // The Firebase event runs even without a product, and "srp" wins if clickedOnPage contains
    // both substrings.
    if (clickedOnPage.contains("srp")) {
        firebaseEventUseCase.logFirebaseEvent("Search_subs_added", "")
    } else if (clickedOnPage.contains("pdp")) {
        firebaseEventUseCase.logFirebaseEvent("Pdpage_subadded", "")
    }
}

//plus button click for cart item
suspend fun ProductDetailViewModel.cartItemPlus(qty: Int) {
    val itemAdded  = MxItemAdded()
    itemAdded.clickedOnPage = "pdp"
    itemAdded.sectionIndex = suggestion_term_clicked_position+1
    itemAdded.pageSection = "tray"
    // sectionHeading is cleared here and then overwritten with crossSellingSectionHeader.
    itemAdded.sectionHeading = null

    itemAdded.sectionRow = if((suggestion_term_clicked_position+1)%2 == 0) 2 else 1
    itemAdded.sectionHeading=crossSellingSectionHeader
    _subsCount.postValue(SubsQtyUpdate(qty, false))
    val productInfo = productDetailLiveData.value as ProductInfoModel?
    if (productInfo != null) {
        if (qty == 1) {
            addToCart(
                productInfo, true,
                1, itemAdded,
                source = term_searched,
                origin = AppScreens.ProductDetail.screenName
            )
        } else {
            val sceenName = AppScreens.ProductDetail.screenName
            updateQuantity(productInfo, qty, true, itemAdded,origin = sceenName)
        }
        // ETA data is fetched after either the add or the update, flagged as a substitute.
        fetchETAData(productInfo, isTypeSubs = true)
    }
}
