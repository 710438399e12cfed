package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse
import com.nordevel.truemeds.data.model.coupon.CouponSaveRemoveResponse
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.orderflow.MedicineListDetailsSent
import com.nordevel.truemeds.data.model.orderflow.fetchCouponData
import com.nordevel.truemeds.data.repository.OrderFlowRepositoryImpl
import com.nordevel.truemeds.data.repository.savePaymentAndCouponForOrderRequest
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import javax.inject.Inject
import retrofit2.Response

/**
 * The coupon calls of the G3 view models (BaseViewModel's couponUseCase): a page's offers and
 * applying or removing an offer on the incomplete order. Failures go to mxInternalErrorOccurred.
 */
class CouponUseCase @Inject constructor(
    private val orderFlowRepository: OrderFlowRepositoryImpl,
    private val apiCallInitClass: ApiCallInitClass
) {

    /**
     * The offers the page (pageName) shows for the stored pincode, the urgency coupon first; null
     * when the call failed or was answered with an error.
     */
    suspend fun fetchCouponData(mxInternalErrorOccurred: MxInternalErrorOccurred, pageName: String): CouponCodeResponse? {
        val pincode = SharedPrefManager.getInstance().pincode
        return bodyOf(
            apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
                orderFlowRepository.fetchCouponData(
                    0, if (pincode > 0) pincode.toString() else null, null, null, null, null, "", pageName
                )
            }.noteError(mxInternalErrorOccurred)
        )
    }

    /**
     * Applies the offer prescriptionId (its offer id; "0" removes the applied one) to the order
     * with the payment mode paymentModeText. pageName, the coupon, the order's medicines and
     * activePage describe the request for its coupon events; the order call takes the ids only.
     * A failed call gives a response with the failure as message and no responseData.
     */
    suspend fun applyAndRemoveCouponCode(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        incompleteOrderId: Long,
        paymentModeText: String,
        prescriptionId: String,
        pageName: String,
        couponCodeResponse: CouponCodeResponse.Coupon?,
        medicineListDataReceived: List<MedicineListDetailsSent>,
        activePage: String = ""
    ): CouponSaveRemoveResponse =
        bodyOf(
            apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
                orderFlowRepository.savePaymentAndCouponForOrderRequest(incompleteOrderId, paymentModeText, prescriptionId)
            }.noteError(mxInternalErrorOccurred)
        ) ?: CouponSaveRemoveResponse().apply {
            message = mxInternalErrorOccurred.errorStatement ?: "Coupon not saved"
        }

    /** An error answer's code and text go to mxInternalErrorOccurred. */
    private fun <T> Resource<Response<T>>.noteError(mxInternalErrorOccurred: MxInternalErrorOccurred): Resource<Response<T>> {
        if (this is Resource.Success && !value.isSuccessful) {
            mxInternalErrorOccurred.errorCode = value.code()
            mxInternalErrorOccurred.errorStatement = value.errorBody()?.string()
        }
        return this
    }
}
