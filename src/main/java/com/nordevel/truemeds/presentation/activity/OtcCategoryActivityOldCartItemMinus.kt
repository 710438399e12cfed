/*
 * Lowers a top-deal product's cart quantity, removing it from the cart at zero, then copies the
 * new count into the cached top-deal list and redraws that list.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.salt.callbacks.TopDealCallback
import com.nordevel.truemeds.presentation.utils.CommonFunc
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OtcCategoryActivityOld.cartItemMinus(qty: Int, callback: TopDealCallback) {
    if(qty == 0) {
        viewModel.removeItemFromCart(topDealProduct, false)
    }
    else{
        viewModel.updateQuantity(topDealProduct, qty)
    }

    viewModel.topDeals.value?.get(viewModel.topDealPosition)?.product?.qty = qty
    // Rebinding touches views, so it switches to the main dispatcher.
    withContext(Dispatchers.Main) {
        binding.topDeals.setData(viewModel.topDeals.value?.let {
            CommonFunc.toSdkProductModelList(it)
        }!!, callback, viewModel.topDealPosition)
    }
}
