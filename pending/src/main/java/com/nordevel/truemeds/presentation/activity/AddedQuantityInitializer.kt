/*
 * Looks up how many units of the bottom sheet's suggested product are already added, then passes
 * that with the product's own quantity to the product details sheet.
 */
package com.nordevel.truemeds.presentation.activity

class AddedQuantityInitializer(
    private val activity: OrderSummaryActivity
) {

    suspend fun update() {
        // A missing suggestion looks up an empty product code, and a null product qty becomes 0.
        activity.viewModel.getAddedQtyOfAddedMedicine(
            activity.viewModel.productForBottomSheet.suggestion?.productCode ?: ""
        ).let {
            activity.productDetailsBottomSheet?.setInitialQuantities(
                activity.viewModel.productForBottomSheet.product.qty ?: 0, it
            )
        }
    }
}
