/*
 * Handles FAQ view clicks on the product page by scrolling to the manufacturer details section
 * after a short delay and logging a viewed event.
 */
package com.nordevel.truemeds.presentation.fragment

import com.nordevel.salt.callbacks.FaqCallBack

class ManufacturerDetailsFaqCallBack(private val fragment: ProductDetailFragment) :
    FaqCallBack {
    /**
     * position is unused, so every click scrolls to the same section.
     */
    override fun viewClickCallback(position: Int) {

        /** Scroll to Manufacturer Details Section after a 50 ms delay */
        fragment.binding.nestedScrollView.postDelayed({
            fragment.binding.nestedScrollView.smoothScrollTo(
                0,
                fragment.binding.manufacturerDetailsCategories.bottom
            )
        }, 50)
        fragment.viewModel.sendMedicineDetailsViewedViewedEvent("Manufacturer Details")
    }
}
