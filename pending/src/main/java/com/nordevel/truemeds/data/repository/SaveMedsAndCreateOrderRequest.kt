/*
 * Creates an order from medicines by passing each argument to the remote saveMedsAndCreateOrder in
 * the same order. pageName becomes null for allocation type "A", and the Retrofit response comes
 * back unchanged.
 */
package com.nordevel.truemeds.data.repository

import com.nordevel.truemeds.data.model.orderflow.MedicineDto
import com.nordevel.truemeds.data.model.orderflow.SaveMedsCreateEditOrderResponse
import retrofit2.Response

/**
 * checkAutoConfirmEligibility defaults to false. The parameters after it have no defaults, so a
 * caller that omits it must pass the later ones by name.
 */
internal suspend fun OrderFlowRepositoryImpl.saveMedsAndCreateOrderRequest(
        customerId: String?,
        orderId: Long,
        medicineDto: List<MedicineDto>?,
        offerId: String?,
        variantID: Long?,
        checkAutoConfirmEligibility:Boolean=false,
        newAlgo:Boolean,
        serialId: Long?,
        pincode:String?,
        whAllocationType:String?,
        pageName:String?,
        addressId: Long?
    ): Response<SaveMedsCreateEditOrderResponse> {

        // page name is not sent for allocation type "A"
        return orderFlowRemoteDataSource.saveMedsAndCreateOrder(
            customerId,orderId, medicineDto, offerId, variantID,checkAutoConfirmEligibility,newAlgo,
            serialId,pincode,if(whAllocationType=="A") null else pageName
            ,addressId)
    }
