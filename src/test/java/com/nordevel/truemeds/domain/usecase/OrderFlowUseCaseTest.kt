/*
 * Checks how OrderFlowUseCase and PaymentOptionsUseCase unwrap repository results for the payment
 * pages. A private fake OrderFlowRepository answers every method through one helper, whose mode
 * string picks a successful Retrofit response, an HTTP 500 wrapped in Resource.Success, or a
 * Resource.Failure. One test expects the data inside a successful reply. The other runs both
 * failing modes through the same assertions and expects null from the order flow calls and false
 * from payment selection, so a 500 inside a Success counts the same as a failure.
 */
package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.data.model.home.ApiCoreResponse
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.orderflow.BillDetailResponse
import com.nordevel.truemeds.data.model.orderflow.ConfirmOrderResponse
import com.nordevel.truemeds.data.model.orderflow.CustomerOrderDetailsResponseData
import com.nordevel.truemeds.data.model.orderflow.OrderFlowResponse
import com.nordevel.truemeds.data.model.orderflow.PriceLockInfo
import com.nordevel.truemeds.data.model.psp.PaymentMethodResponse
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.repository.OrderFlowRepository
import com.nordevel.truemeds.presentation.model.OrderTokenInCashFreeRequest
import com.nordevel.truemeds.presentation.model.OtcCategoriesForProductsResponse
import com.nordevel.truemeds.presentation.model.OtcProductsForCategoriesRequest
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

/** What the payment pages get from the order flow for a reply, an error status and no reply. */
class OrderFlowUseCaseTest {

    /**
     * The mode is fixed for each instance. Any string other than "ok" or "error" falls through to
     * Resource.Failure, which the tests reach with "none".
     */
    private class FakeRepository(private val mode: String) : OrderFlowRepository {
        /**
         * Generic so that every override can share it. The body is used only in "ok" mode; "error"
         * builds a 500 with an empty JSON object body whatever T is.
         */
        private fun <T> reply(body: T): Resource<Response<T>> = when (mode) {
            "ok" -> Resource.Success(Response.success(body))
            "error" -> Resource.Success(Response.error(500, "{}".toResponseBody(null)))
            else -> Resource.Failure(true, null, null)
        }

        /**
         * A payableAmt of 249.5 is the value replyGivesItsData expects after the use case unwraps
         * the response.
         */
        override suspend fun calculateBillDetailsforApp(mxInternalErrorOccurred: MxInternalErrorOccurred, orderId: Long, paymentSelectionInfo: Boolean) =
            reply(BillDetailResponse(responseData = BillDetailResponse.ResponseData(payableAmt = 249.5)))

        /**
         * drCallRequired is set to true so that a value taken from the reply can be told apart
         * from a default.
         */
        override suspend fun getCustomerOrderDetails(mxInternalErrorOccurred: MxInternalErrorOccurred, orderId: Long) =
            reply(OrderFlowResponse(responseData = CustomerOrderDetailsResponseData(drCallRequired = true)))

        override suspend fun getPriceLockInfo(mxInternalErrorOccurred: MxInternalErrorOccurred, orderId: Long) =
            reply(OrderFlowResponse(responseData = PriceLockInfo(disclaimer = "Prices are locked")))

        /**
         * Only bill details, customer order details, price lock and payment selection are
         * asserted. The remaining overrides satisfy the interface and return empty or default
         * bodies in the chosen mode.
         */
        override suspend fun fetchPaymentMethods(mxInternalErrorOccurred: MxInternalErrorOccurred, orderId: Long, includeCod: Boolean) =
            reply(PaymentMethodResponse())

        override suspend fun setPaymentSelectionMethod(
            mxInternalErrorOccurred: MxInternalErrorOccurred, orderId: Long, paymentMethodId: Int?,
            paymentMethod: String?, removeCoupon: Boolean
        ) = reply(ApiCoreResponse())

        override suspend fun confirmOrder(mxInternalErrorOccurred: MxInternalErrorOccurred, request: OrderTokenInCashFreeRequest) =
            reply(ConfirmOrderResponse())

        override suspend fun fetchOtcProductsForCategories(mxInternalErrorOccurred: MxInternalErrorOccurred, request: OtcProductsForCategoriesRequest) =
            reply(OtcCategoriesForProductsResponse())

        override suspend fun fetchElasticSearch(mxInternalErrorOccurred: MxInternalErrorOccurred, warehouseId: String?, elasticSearchType: String, searchString: String?, sizeCount: Int?) =
            reply(com.google.gson.JsonObject())

        override suspend fun tagPatientIdWithOrder(mxInternalErrorOccurred: MxInternalErrorOccurred, orderId: Long, patientId: Long, customerId: String) =
            reply("{}".toResponseBody(null))

        override suspend fun saveAddressForOrder(mxInternalErrorOccurred: MxInternalErrorOccurred, orderId: Long, addressId: Long, customerId: String) =
            reply("{}".toResponseBody(null))
        override suspend fun editMedicine(mxInternalErrorOccurred: MxInternalErrorOccurred, orderId: Long, medicines: List<com.nordevel.truemeds.data.model.orderflow.MedicineDto>) =
            reply(com.nordevel.truemeds.model.cart.SaveMedsAndCreateOrderResponse(orderId, 0))
        override suspend fun reOrder(
            mxInternalErrorOccurred: MxInternalErrorOccurred, orderId: Long?, customerId: String?, patientIds: ArrayList<Long?>?, variant: String?,
            checkAutoConfirmEligibility: Boolean, newAlgo: Boolean, serialId: Int?, reOrderMedCheck: Boolean, variantId: Long?, whAllocationType: String?, pageName: String?
        ) = reply(com.nordevel.truemeds.data.model.home.ReorderResponse(orderId))
        override suspend fun getAllPatientsOrderDetails(mxInternalErrorOccurred: MxInternalErrorOccurred, orderId: Long) = reply(com.google.gson.JsonObject())
    }

    @Test
    fun replyGivesItsData() = runBlocking {
        val useCase = OrderFlowUseCase(FakeRepository("ok"))
        // The bill call hands back the whole response body, so the test reaches payableAmt through
        // responseData.
        assertEquals(249.5, useCase.calculateBillDetailsforApp(1L, true)?.responseData?.payableAmt)
        // Order details and price lock come back already unwrapped to their responseData objects.
        assertEquals(true, useCase.getCustomerOrderDetails(1L)?.drCallRequired)
        assertEquals("Prices are locked", useCase.getPriceLockInfo(1L)?.disclaimer)
        // Payment selection reduces the reply to a Boolean, which is true for the successful
        // ApiCoreResponse.
        assertTrue(PaymentOptionsUseCase(FakeRepository("ok")).setPaymentSelectionMethod(1L, 16, "UPI", false))
    }

    @Test
    fun errorStatusOrNoReplyGivesNull() = runBlocking {
        // Each mode gets fresh use cases and repositories, so the two failing modes are checked
        // apart with the same assertions.
        for (mode in listOf("error", "none")) {
            val useCase = OrderFlowUseCase(FakeRepository(mode))
            assertNull(useCase.calculateBillDetailsforApp(1L, true))
            assertNull(useCase.getCustomerOrderDetails(1L))
            assertNull(useCase.getPriceLockInfo(1L))
            // The result is false rather than null because this call returns a Boolean.
            assertFalse(PaymentOptionsUseCase(FakeRepository(mode)).setPaymentSelectionMethod(1L, 16, "UPI", false))
        }
    }
}
