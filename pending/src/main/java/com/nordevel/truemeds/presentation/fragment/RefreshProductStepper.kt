/*
 * Pushes count to the subscription stepper and sticky header; the product card list reloads only
 * for a non-null list.
 */
package com.nordevel.truemeds.presentation.fragment

import com.nordevel.salt.models.ProductInfoModel

fun ProductDetailFragment.refreshProductStepper(updatedList: ArrayList<ProductInfoModel>?, count:Int){
    updatedList?.let { binding.doubleStackProductCard.reloadProductList(it) }
    binding.btnSubsStepper.setQty(count)
    binding.pdpStickyHeader.updateStepperQuantity(count)
}
