/*
 * Recomputes cart-related state for each search result (product and suggestion quantities,
 * substitution and reorder-replacement flags, card type), then posts the rebuilt list and
 * refreshes the cart count. Items are changed in place, so the posted list holds the same objects
 * as the input.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.constants.FullWidthProductCardConstants
import com.nordevel.truemeds.presentation.model.ProductInfoModel

fun SearchViewModel.reloadSearchResults(
    mList: List<ProductInfoModel>
) {
    val list = arrayListOf<ProductInfoModel>()

    try {
        mList.forEach {
            it.product.qty = getMedicineCount(it.product.productCode)

            it.suggestion?.let { item ->
                item.productCode?.let { subsCode ->
                    it.suggestion?.qty = getMedicineCount(subsCode)
                    it.isSubsAddedToCart =
                        checkAlreadyAddedAsSubs(
                            it.product.productCode, subsCode
                        )
                }
            }

            it.isOrgAddedToCart = checkAlreadyAddedSubsAsOrg(it.product.productCode)

            it.isReplaced =
                checkProductReplacedInReorder(it.product.productCode)

            it.isAutoReplaced = checkProductAsReplaceInReorder(it.product.productCode)

            it.isSubsAddedToCart =
                checkAlreadyAddedAsSubs(it.product.productCode, it.suggestion?.productCode ?: "")
            it.product.showRemove = false
            it.product.showRemoved = false

            // With a suggestion of positive quantity the card becomes SUBS_ADDED when substitution
            // info exists for the product, or SEARCH when the original count is zero, and
            // otherwise keeps its current type; zero quantity gives SEARCH; no suggestion gives
            // COMPARE_N_CHOOSE.
            if (it.suggestion != null) {
                if ((it.suggestion?.qty ?: 0) > 0) {
                    val orgCountFromSubsMed = getOrgCountFromSubsMed(it.product.productCode)
                    if (getAddedSubsInfoByOrg(it.product.productCode).isNotEmpty()) {
                        it.cardType = FullWidthProductCardConstants.SUBS_ADDED
                    } else if (orgCountFromSubsMed == 0) {
                        it.cardType = FullWidthProductCardConstants.SEARCH
                        it.suggestion?.qty = 0
                        it.isSubsAddedToCart = true
                    }
                } else
                    it.cardType = FullWidthProductCardConstants.SEARCH

                it.product.subsFound = it.product.subsFound

                // A suggestion with the product's own code is not treated as a substitute.
                if (it.product.productCode == it.suggestion?.productCode) {
                    it.product.subsFound = false
                    it.suggestion?.qty = 0
                    it.cardType = FullWidthProductCardConstants.SEARCH
                }
            } else {
                it.product.subsFound = false
                it.cardType = FullWidthProductCardConstants.COMPARE_N_CHOOSE
            }
            list.add(it)
        }
    } catch (ex: Exception) {
    }

    // Also runs after an exception in the loop, posting only the items added before it.
    searchResultList.postValue(list)

    setCartCount()
}
