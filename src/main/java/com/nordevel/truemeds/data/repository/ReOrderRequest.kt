/*
 * Starts a reorder through the remote data source. Patient ids, variant and flags pass straight
 * through, and pageName is nulled when whAllocationType is "A".
 */
package com.nordevel.truemeds.data.repository

import com.nordevel.truemeds.data.model.home.ReorderResponse
import java.util.ArrayList
import retrofit2.Response

/**
 * serialId is an Int here, unlike the Long used by the other order requests, and is forwarded as
 * given.
 */
internal suspend fun OrderFlowRepositoryImpl.reOrderRequest(
        orderId: Long?,
        customerId: String?,
        patientListDto: ArrayList<Long?>?,
        variant: String?, checkAutoConfirmEligibility: Boolean, newAlgo: Boolean,
        serialId: Int?, reOrderMedCheck: Boolean, variantId: Long?
        ,whAllocationType:String?,pageName:String?
    ): Response<ReorderResponse> {
        // page name is not sent for allocation type "A"
        return orderFlowRemoteDataSource.reOrder(
            orderId, customerId, patientListDto,
            variant, checkAutoConfirmEligibility, newAlgo, serialId, reOrderMedCheck, variantId,if(whAllocationType=="A") null else pageName)
    }
