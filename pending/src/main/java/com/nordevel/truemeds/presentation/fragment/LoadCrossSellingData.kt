/*
 * Fetches cross-selling data for productCode unless the fragment is shown as a bottom sheet.
 */
package com.nordevel.truemeds.presentation.fragment

suspend fun ProductDetailFragment.loadCrossSellingData() {
    if (!isBottomSheetBahaviour)
        viewModel.getCrossSellingDataForProductDetail(productCode)
}
