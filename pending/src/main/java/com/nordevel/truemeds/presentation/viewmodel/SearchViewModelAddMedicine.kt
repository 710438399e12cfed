/*
 * Adds a search result to the cart and then brings the search screen up to date. It builds a cart
 * item with quantity 1 and passes it with a click event to orderFlowUseCase. It stores the selling
 * price of either the product or its suggestion. It then completes the same event with quantity
 * and category and sends it. Last, it marks the medicine as available and reloads both lists.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.repository.datasource.local.entity.CartItemSellingPrice
import com.nordevel.truemeds.data.repository.datasource.local.entity.CartMedicine
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.model.ProductInfoModel

suspend fun SearchViewModel.addMedicine(
    productInfoModel: ProductInfoModel,
    position: Int,
    isSubstitute: Boolean
) {
    val cartMedicine: CartMedicine = productInfoModel.productAsCartItem(false, 1)
    val mixpanelClickEvent = MxItemAdded().apply {
        clickedOnPage = "srp"
        // Both indices are one-based, so position 0 is reported as 1.
        sectionIndex = position + 1
        resultPosition = position + 1
        pageSection = "main"
        freeDeliveryRequiredAmount = 0.0
    }
    orderFlowUseCase.addMedicineToCart(cartMedicine, null, false, mixpanelClickEvent)

    var productCode = ""
    var price: Double = -1.0

    // A substitute add records the suggestion's code and price, and the !! throws if the
    // suggestion or either field is null.
    if (isSubstitute) {
        productCode = productInfoModel.suggestion?.productCode!!
        price = productInfoModel.suggestion?.sellingPrice!!

    } else {
        productCode = productInfoModel.product.productCode
        price = productInfoModel.product.sellingPrice
    }
    val cartItemSellingPrice =
        CartItemSellingPrice(productCode, price)
    localDbUseCase.insertCartSellingPrice(cartItemSellingPrice)

    val categoryValue =
        localDbUseCase.getKeyValueFromSearchCategoryIgnoreCase(getClickedSuggestionType())

    // This is the same event object already given to addMedicineToCart, filled in further before
    // sendItemAddedEvent.
    mixpanelClickEvent.apply {
        selectedQuantity = 1
        maxQuantityShown = productInfoModel.product.maxCappedQty
    }

    sendItemAddedEvent(
        productInfoModel,
        null,
        null,
        mixpanelClickEvent,
        isSubstitute,
        searchQuery.value,
        categoryValue,
        suggestion_term_clicked,suggestion_term_clicked_position,currentScreen,1,0
    )

    updateOrgAvailableOfCartMedicine(cartMedicine.medicineId, true)

    // Throws if searchResultList has no value yet.
    reloadSearchResultList(searchResultList.value!!)
    updateSuggestionList(isExpand())

}
