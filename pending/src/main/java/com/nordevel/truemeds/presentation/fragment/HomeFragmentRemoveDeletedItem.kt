/*
 * Removes the item held in productCardStackedDeleteData from the cart with the homepage tag; it
 * throws if that value or its item is null.
 */
package com.nordevel.truemeds.presentation.fragment

internal suspend fun HomeFragment.removeDeletedItemFromCart() {
    homeViewModel.removeItemFromCart(
        homeViewModel.productCardStackedDeleteData.value!!.item!!,
        false, null, "homepage"
    )
}
