/*
 * Requests coupon data through the remote data source, passing the filter arguments through
 * unchanged and in the same order.
 */
package com.nordevel.truemeds.data.model.orderflow

import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse
import com.nordevel.truemeds.data.repository.OrderFlowRepositoryImpl
import retrofit2.Response

suspend fun OrderFlowRepositoryImpl.fetchCouponData(
    result: Int,
    pincode: String?,
    offerType: String?,
    categoryType: String?,
    variantId: Long?,
    offerId: Long?,
    whAllocationType: String,
    pageName: String?,
): Response<CouponCodeResponse> {
    // As in confirmOrder and editMedicine, a whAllocationType of "A" sends a null pageName;
    // whAllocationType itself is not forwarded.
    var pageNameNew :String ?= pageName
    if (whAllocationType =="A"){
        pageNameNew = null
    }
    return orderFlowRemoteDataSource.fetchCouponData(
        result, pincode, offerType, categoryType, variantId, offerId, pageNameNew
    )
}
