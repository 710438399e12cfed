/*
 * Decides what happens when the cross-selling product sheet closes, by comparing the current cart
 * map with the view model's saved previous map.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.model.ProductInfoModel

class CrossSellingCloseAction(
    private val activity: OrderSummaryActivity,
    private val product: ProductInfoModel
) {

    suspend fun update() {
        val crossSellingPrevious = activity.viewModel.getExistingCartMap()
        // Only a changed cart adds the product with quantity 1. An unchanged cart just hides the
        // loader.
        if (activity.viewModel.previousMap != crossSellingPrevious) {

            activity.viewModel.onAddCrossSellingPd(product, 1)
            activity.apiData
        } else {
            activity.viewModel.loaderValue.postValue(false)
        }
    }
}
