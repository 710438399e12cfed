/*
 * Declares the suspend calls that fetch and update data tied to a single order, most of them keyed
 * only by its Long order id. Every method takes an MxInternalErrorOccurred value as its first
 * argument and returns a Resource wrapping a Retrofit Response. Callers therefore check both the
 * Resource and the HTTP status and body, and Response may leave the body null. Calls must run
 * inside a coroutine, and the interface sets no order between them.
 */
package com.nordevel.truemeds.domain.repository

import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.orderflow.ReceiverDetailsDTO
import com.nordevel.truemeds.data.model.orderflow.ReceiverDetailsStatusResponse
import com.nordevel.truemeds.data.model.orderstatus.AlternateNumberResponse
import com.nordevel.truemeds.data.model.orderstatus.DeleteAlternateNumberResponse
import com.nordevel.truemeds.data.model.orderstatus.DoctorETAResponse
import com.nordevel.truemeds.data.model.orderstatus.GenerateReturnUrlResponse
import com.nordevel.truemeds.data.model.orderstatus.InvoiceDownloadResponse
import com.nordevel.truemeds.data.model.orderstatus.OrderConfirmBoxVerifyResponse
import com.nordevel.truemeds.data.model.orderstatus.OrderModificationResponse
import com.nordevel.truemeds.data.model.orderstatus.OrderStatusResponse
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse
import com.nordevel.truemeds.data.model.orderstatus.RefundTrackerResponse
import com.nordevel.truemeds.data.model.orderstatus.VideoOrderStatusResponse
import com.nordevel.truemeds.data.model.user.SaveEmailResponse
import com.nordevel.truemeds.data.utils.Resource
import retrofit2.Response

interface OrderStatusRepository {
   /**
    * This is the only call keyed by both order id and customer id; customerId is a non-null String
    * and orderId is a Long.
    */
   suspend fun getOrderStatus(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        customerId: String,
    ): Resource<Response<OrderStatusResponse>>

   suspend fun fetchRefundStatus(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
    ): Resource<Response<RefundTrackerResponse>>

   suspend fun fetchOrderModificationLog(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
    ): Resource<Response<OrderModificationResponse>>

   /**
    * app is nullable, so implementations must accept a missing value; the order id is still
    * required.
    */
   suspend fun getOrderStatusVideo(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        app: String?,
    ): Resource<Response<VideoOrderStatusResponse>>

   suspend fun fetchInvoiceForCx(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
    ): Resource<Response<InvoiceDownloadResponse>>

   suspend fun getDoctorETA(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
    ): Resource<Response<DoctorETAResponse>>

   suspend fun generateReturnUrlResponse(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
    ): Resource<Response<GenerateReturnUrlResponse>>

   suspend fun getCostAbsorptionDetails(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
    ): Resource<Response<PriceUpdateOptionResponse>>

   suspend fun fetchDoctorOrderConfirmedAndBoxVerifiedDetails(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
    ): Resource<Response<OrderConfirmBoxVerifyResponse>>

   /**
    * alternateNumber is a non-null String passed as given, and this contract applies no format
    * check to it.
    */
   suspend fun saveAlternateNumberForOrder(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        alternateNumber: String,
    ): Resource<Response<AlternateNumberResponse>>

   /**
    * Takes no number, so the removal is identified by the order id alone.
    */
   suspend fun deleteAlternateNumberForOrder(
        mxInternalErrorOccurred: MxInternalErrorOccurred,orderId:Long
    ): Resource<Response<DeleteAlternateNumberResponse>>
    /**
     * Keyed by customer rather than by order; both emailId and transactionId may be null.
     */
    suspend fun saveCustomerEmailAddress(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: String,
        emailId: String?,
        transactionId: String?
    ): Resource<Response<SaveEmailResponse>>
     /**
      * Sends a ReceiverDetailsDTO for the given order and returns its status as a
      * ReceiverDetailsStatusResponse.
      */
     suspend fun receiverDetailsStatus(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        receiverDetails: ReceiverDetailsDTO
    ): Resource<Response<ReceiverDetailsStatusResponse>>
}
