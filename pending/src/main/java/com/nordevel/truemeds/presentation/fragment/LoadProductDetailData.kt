/*
 * Asks the view model for product details using the fragment's current state.
 */
package com.nordevel.truemeds.presentation.fragment

suspend fun ProductDetailFragment.loadProductDetailData(){
    viewModel.getProductDetailData(productCode, searchType,isBottomSheetBahaviour)
}
