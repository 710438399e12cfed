/*
 * Fetches cross-selling recommended products for one product code via the view model's order-flow
 * use case, reading warehouse and variant IDs from shared preferences on each call.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.productlistanddetails.CrossSellingRecommendedProductResponse
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

class CrossSellingRecommendedProductsFetcher(
    private val viewModel: ProductDetailViewModel,
    private val productCode: String
) {
    /**
     * The session token is obtained anew from the login use case on every call, before the request
     * runs.
     */
    suspend fun fetch(): CrossSellingRecommendedProductResponse? =
        viewModel.orderFlowUseCase.getCrossSellingRecommendedProducts(
                viewModel.mxInternalErrorOccurred, // 1st.
                viewModel.loginUseCase.getSessionToken(viewModel.mxInternalErrorOccurred, SharedPrefManager.getInstance().fcm), // 2nd.
                SharedPrefManager.getInstance().selectedWarehouseID, // 3rd.
                0,
                20,
                "App",
                productCode,
                SharedPrefManager.getInstance().algoSpecificVariantId
            )
}
