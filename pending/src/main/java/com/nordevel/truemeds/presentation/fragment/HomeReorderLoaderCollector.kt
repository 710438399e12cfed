/*
 * Flow collector that copies each emitted Boolean onto the HomeFragment's reorder adapter. True
 * shows its loader and false hides it, and values are ignored while the adapter is null.
 */
package com.nordevel.truemeds.presentation.fragment

import kotlinx.coroutines.flow.FlowCollector

private class HomeReorderLoaderCollector(private val homeFragment: HomeFragment) :
    FlowCollector<Boolean> {
    /**
     * Shows or hides the reorder loader depending on the emitted value.
     */
    override suspend fun emit(value: Boolean) {
        homeFragment.apply {
            if (reorderAdapter != null) {
                if (value) {
                    reorderAdapter?.showLoader()
                } else {
                    reorderAdapter?.hideLoader()
                }
            }
        }
    }
}
