package com.nordevel.truemeds.presentation.viewmodel

import com.google.gson.JsonObject
import com.nordevel.truemeds.start.hiltRetrofit
import com.google.gson.JsonParser
import com.nordevel.truemeds.data.repository.OrderFlowRepositoryImpl
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.OrderFlowRemoteDataSourceImpl
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.di.OrderFlowNetworkModule
import com.nordevel.truemeds.domain.enums.UrgencyNotificationPosition
import com.nordevel.truemeds.domain.usecase.CouponUseCase
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.start.AppStart
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The G3 urgency coupon (BaseViewModel over CouponUseCase) against the stand-in's UrgencyRoutes: which offer a page's
 * strip shows and until when, and applying it to the customer's incomplete cart order.
 */
@RunWith(RobolectricTestRunner::class)
class UrgencyCouponTest {

    private fun signIn(mobile: String, customerId: String, name: String) {
        AppStart.server()
        AppStart.online()
        AppStart.signIn(mobile, customerId, name)
        // The G3 store keeps the first Application of this test JVM: hand it the session.
        SharedPrefManager.getInstance().userAccessToken =
            com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager.getInstance().loggedInUserAccessToken
    }

    @After
    fun signOut() {
        AppStart.signOut()
        SharedPrefManager.getInstance().userAccessToken = ""
        SharedPrefManager.getInstance().incompleteOrderId = 0
        SharedPrefManager.getInstance().couponModel = null
    }

    /** The paid landing page's view model as Hilt makes it: its coupon and analytics use cases field-injected. */
    private fun paidPageViewModel(): HomeViewModel {
        val app = RuntimeEnvironment.getApplication()
        val retrofit = hiltRetrofit()
        val model = HomeViewModel()
        BaseViewModel::class.java.getDeclaredField("sdkEventUseCase").apply { isAccessible = true }
            .set(model, SdkEventUseCase(app))
        model.couponUseCase = CouponUseCase(
            OrderFlowRepositoryImpl(
                ApiCallInitClass(),
                OrderFlowRemoteDataSourceImpl(OrderFlowNetworkModule().providesOrderFlowApi(retrofit), "application/json")
            ),
            ApiCallInitClass()
        )
        // as PaidLandingActivity sets it up
        model.applyCouponPageName = "homepage"
        model.notificationPosition = UrgencyNotificationPosition.BOTTOM.notificationPosition
        return model
    }

    @Test
    fun stripShowsThePagesFirstOfferStillRunning() = runBlocking {
        // 1383 was first offered the page's first offer (24 hours) 30 hours ago: its time is up
        signIn("9000001383", "1383", "Sunita")
        val model = paidPageViewModel()
        val before = System.currentTimeMillis()

        model.getUrgencyCouponList("homepage", "")
        ShadowLooper.idleMainLooper()

        val coupon = model.eventBaseUrgencyCouponData.value!!
        assertEquals("SAVE10", coupon.promoCode)
        assertTrue(coupon === model.urgencyCouponData)
        // its 48 hours start now
        assertTrue(coupon.expiryDate in before + 48 * HOUR..System.currentTimeMillis() + 48 * HOUR)
        assertEquals(UrgencyNotificationPosition.BOTTOM.notificationPosition, coupon.notificationPosition)
        assertFalse(coupon.isApplied)
    }

    @Test
    fun applyingTheStripsCouponPutsItOnTheCartOrder() = runBlocking {
        signIn("9000001381", "1381", "Ritu")
        // the cart's incomplete order: three syrups, Rs 324 after discount (the offer needs Rs 300)
        val orderId = createOrder("""[{"productCode":"TM-SYRP-003","quantity":3}]""")
        SharedPrefManager.getInstance().incompleteOrderId = orderId
        val model = paidPageViewModel()
        model.getUrgencyCouponList()
        val coupon = model.urgencyCouponData!!
        assertEquals(502, coupon.offerId)

        model.applyUrgencyCoupon(coupon)
        ShadowLooper.idleMainLooper()

        assertTrue(model.eventBaseUrgencyCouponData.value!!.isApplied)
        assertEquals(502, SharedPrefManager.getInstance().couponModel!!.offerId)
        val order = serverOrder(orderId)
        assertEquals(502, order.get("offerId").asInt)
        assertEquals(50.0, order.get("couponDiscount").asDouble, 0.001)
        // cash on delivery: the offer is not for online payments only
        assertEquals(17, order.get("paymentModeId").asInt)
    }

    @Test
    fun couponStaysUnappliedWithoutACartOrder() = runBlocking {
        signIn("9000001382", "1382", "Farhan")
        val model = paidPageViewModel()
        model.getUrgencyCouponList()
        // 1382 has used the page's first offer: the second is shown
        val coupon = model.urgencyCouponData!!
        assertEquals(501, coupon.offerId)

        model.applyUrgencyCoupon(coupon)
        ShadowLooper.idleMainLooper()

        assertFalse(model.eventBaseUrgencyCouponData.value!!.isApplied)
        assertNull(SharedPrefManager.getInstance().couponModel)
        assertEquals(404, model.mxInternalErrorOccurred.errorCode)
    }

    private fun createOrder(lines: String): Long =
        call("POST", "/OrderManagementService/saveMedsAndCreateOrder?orderId=0", lines).get("orderId").asLong

    private fun serverOrder(orderId: Long): JsonObject = call("GET", "/CustomerService/getOrderDetails?orderId=$orderId", null)

    /** A call to the stand-in server with the session's token. */
    private fun call(method: String, path: String, body: String?): JsonObject {
        val connection = URL(AppStart.server().baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", SharedPrefManager.getInstance().loggedInUserAccessToken)
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray(StandardCharsets.UTF_8)) }
        }
        try {
            return connection.inputStream.use {
                JsonParser.parseString(String(it.readAllBytes(), StandardCharsets.UTF_8)).asJsonObject
            }
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        const val HOUR = 3_600_000L
    }
}
