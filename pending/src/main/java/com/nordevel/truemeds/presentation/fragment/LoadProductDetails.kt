/*
 * Chooses among three loading paths. Bottom-sheet mode with an original product refreshes that
 * product from a search hit and updates the UI directly, skipping the full load. A deep-link
 * substitute code first settles whether substitution stays on and fetches ETA data. That path and
 * the default one both end in the full detail load.
 */
package com.nordevel.truemeds.presentation.fragment

private suspend fun ProductDetailFragment.loadProductDetails(pdpVariant: String) {
    when {
        orgProductForThisPage != null && isBottomSheetBahaviour -> {
            val result = viewModel.getSearchResults(
                productCode, searchType
            )
            if (!result?.elasticProductDetails.isNullOrEmpty()) {
                if (viewModel.fetchPDPVariants) {
                    viewModel.fetchPDPVariantData(
                        result?.elasticProductDetails?.get(0), productCode, pdpVariant
                    )
                }
                // Only the first search hit is used; its returnable, cold-storage, prescription
                // and manufacturer-address values overwrite the original product's.
                orgProductForThisPage!!.product.run {
                    returnable = result?.elasticProductDetails!![0].product.returnable
                    coldStorage = result?.elasticProductDetails!![0].product.coldStorage
                    rxRequired = result?.elasticProductDetails!![0].product.rxRequired
                    manufacturerAddr =
                        result?.elasticProductDetails!![0].product.manufacturerAddr
                }
            }
            updateUIWithOrgProductForThis(orgProductForThisPage!!)
            return
        }

        !deepLinkSubsOgProductCode.isNullOrEmpty() -> {
            val result = viewModel?.getSearchResults(
                deepLinkSubsOgProductCode!!, searchType
            )
            if (!result?.elasticProductDetails.isNullOrEmpty()) {
                val details = result?.elasticProductDetails?.get(0)
                // A first hit whose suggestion code matches productCode becomes the original
                // product; otherwise substitution is turned off in both the view model and the
                // binding.
                if (productCode == details?.suggestion?.productCode) {
                    viewModel.setOrgProductForSubs(details)
                } else {
                    viewModel.setSubs(false)
                    binding.isSubs = false
                }
                viewModel.fetchETAData(details)
            }
        }
    }
    viewModel?.getProductDetailData(
        productCode, searchType, isBottomSheetBahaviour
    )
}
