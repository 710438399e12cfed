/*
 * Collects showReoderShimmar: true shows the reorder adapter's loader, false hides it, and nothing
 * happens while the adapter is null.
 */
package com.nordevel.truemeds.presentation.fragment

private suspend fun HomeFragment.collectReorderShimmer() {
    homeViewModel.showReoderShimmar.collect {
        if (reorderAdapter != null) {
            if (it) {
                reorderAdapter?.showLoader()
            } else {
                reorderAdapter?.hideLoader()
            }
        }
    }
}
