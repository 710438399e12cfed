/*
 * Suspends until the view model's banner data fetch returns.
 */
package com.nordevel.truemeds.presentation.fragment

private suspend fun ProductDetailFragment.fetchBannerDeferred() {
    viewModel.fetcBannerData()
}
