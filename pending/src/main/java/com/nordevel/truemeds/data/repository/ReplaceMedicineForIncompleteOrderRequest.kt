/*
 * Forwards a medicine-replacement request for an incomplete order to the remote data source. Every
 * argument goes through unchanged except pageName, which becomes null when whAllocationType is
 * "A".
 */
package com.nordevel.truemeds.data.repository

import com.nordevel.truemeds.data.model.orderflow.MedicineDto
import com.nordevel.truemeds.data.model.orderflow.SaveMedsCreateEditOrderResponse
import retrofit2.Response

/**
 * The Retrofit Response is returned with no status check here. The "A" match is case-sensitive, so
 * "a" or a null type keeps pageName.
 */
internal suspend fun OrderFlowRepositoryImpl.replaceMedicineForIncompleteOrderRequest(
        orderId: Long, medicineDto:List<MedicineDto>?, customerId:String?,
        offerId: String?,checkAutoConfirmEligibility:Boolean,newAlgo:Boolean,
        serialId:Long,variantId: Long?, pincode: String?
        ,whAllocationType:String?,pageName:String?
    ): Response<SaveMedsCreateEditOrderResponse> {
        // page name is not sent for allocation type "A"
        return orderFlowRemoteDataSource.replaceMedicineForIncompleteOrder(
            orderId, medicineDto, customerId, offerId, checkAutoConfirmEligibility, newAlgo, serialId, variantId,
            pincode,if(whAllocationType=="A") null else pageName)
    }
