/*
 * Deletes the product or suggestion, then dismisses the detail bottom sheet for
 * productCodeToDelete.
 */
package com.nordevel.truemeds.presentation.fragment

suspend fun deleteThenDismissThird(fragment: ProductDetailFragment) {
    fragment.deleteProductOrSuggestionFromDatabase()
    fragment.dismissProductDetailBottomsheet(fragment.productCodeToDelete)
}
