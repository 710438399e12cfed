/*
 * Saves an address for an order through the remote data source and withholds pageName for
 * allocation type "A".
 */
package com.nordevel.truemeds.data.repository

import com.nordevel.truemeds.data.model.orderflow.SaveAddressForOrderResponse
import retrofit2.Response

/**
 * All ids may be null and are passed on without checks.
 */
internal suspend fun OrderFlowRepositoryImpl.saveAddressForOrderRequest(
        orderId: Long?,
        addressId: Long?,
        customerId: String?,
        whAllocationType: String?,
        pageName: String?
    ): Response<SaveAddressForOrderResponse> {
        // page name is not sent for allocation type "A"
        return orderFlowRemoteDataSource.saveAddressForOrder(orderId, addressId ,customerId,
            if(whAllocationType=="A") null else pageName)
    }
