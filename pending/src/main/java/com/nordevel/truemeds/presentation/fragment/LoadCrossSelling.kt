/*
 * Loads cross-selling data for productCode, skipped in bottom-sheet mode.
 */
package com.nordevel.truemeds.presentation.fragment

private suspend fun ProductDetailFragment.loadCrossSelling() {
    if (!isBottomSheetBahaviour) {
        viewModel.getCrossSellingDataForProductDetail(productCode)
    }
}
