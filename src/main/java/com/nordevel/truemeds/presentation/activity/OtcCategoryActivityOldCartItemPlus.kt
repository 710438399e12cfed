/*
 * Raises a top-deal product's cart quantity. The first unit (qty 1) adds the product to the cart
 * with an analytics event, and higher counts only update the quantity. The new count is then
 * copied into the cached top-deal list, which is redrawn on the main thread.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.salt.callbacks.TopDealCallback
import com.nordevel.truemeds.domain.enums.AppScreens
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.utils.CommonFunc
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OtcCategoryActivityOld.cartItemPlus(qty: Int, callback: TopDealCallback) {
    if(qty == 1){
      val added =   MxItemAdded().apply {
            val itemName = viewModel.childCategoryList.value.takeIf { !it.isNullOrEmpty() && it.size > viewModel.highLightPosition }
                ?.get(viewModel.otcHighLightedCategoryPosition)?.name ?: ""
            clickedOnPage = "product_list_page"
            categoryName = itemName
            superCategoryName = this@cartItemPlus.superCategoryName
            // When the highlighted category is named "all" (any case), the heading falls back to
            // the super category name.
            sectionHeading = if(itemName.equals("all", true)) this@cartItemPlus.superCategoryName else itemName
            // The reported index is one-based, so topDealPosition 0 is sent as 1.
            sectionIndex = viewModel.topDealPosition +1
            pageSection = "main"
        }
        viewModel.addToCart(topDealProduct, false, qty = qty,  mxItemAdded = added, screenName = AppScreens.OTC.screenName)
    }
    else {
        viewModel.updateQuantity(topDealProduct, qty)
    }
    viewModel.topDeals.value?.get(viewModel.topDealPosition)?.product?.qty = qty
    withContext(Dispatchers.Main) {
        binding.topDeals.setData(viewModel.topDeals.value?.let {
            CommonFunc.toSdkProductModelList(it)
        }!!, callback, viewModel.topDealPosition)
    }
}
