/*
 * Drives OrderStatusViewModel.fetchOrderStatusDetail against the test server. signIn and the
 * @After method copy and clear the session in the presentation.pref store, and viewModel builds
 * the status use case on hiltRetrofit. The first test loads an online order changed after packing,
 * then a cash-on-delivery order, on the same view model. The second checks that another customer's
 * order raises the server error only when the second argument is true.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.start.hiltRetrofit
import com.nordevel.truemeds.di.ApiModule
import com.nordevel.truemeds.di.OrderStatusNetworkModule
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase
import com.nordevel.truemeds.domain.usecase.OrderStatusUseCase
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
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
import retrofit2.Retrofit

/**
 * The G3 order status fetch (OrderStatusViewModel.fetchOrderStatusDetail, OrderStatusNetworkModule's API on
 * ApiModule's Retrofit) against the stand-in's orders of customer 1211.
 */
@RunWith(RobolectricTestRunner::class)
class OrderStatusJobTest {

    @After
    fun signOut() {
        AppStart.signOut()
        // Clears the token and user id that signIn copied, so the next test starts signed out.
        SharedPrefManager.getInstance().userAccessToken = ""
        g3Prefs().edit().remove("pref_current_user_id").commit()
    }

    /** The G3 store keeps the first Application of this test JVM: hand it the session. */
    private fun signIn(mobile: String, customerId: String, name: String) {
        AppStart.signIn(mobile, customerId, name)
        SharedPrefManager.getInstance().userAccessToken =
            com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager.getInstance().loggedInUserAccessToken
        g3Prefs().edit().putString("pref_current_user_id", customerId).commit()
    }

    private fun g3Prefs(): android.content.SharedPreferences = SharedPrefManager.getInstance().sharedPreferences

    private fun viewModel(): OrderStatusViewModel {
        AppStart.server()
        AppStart.online()
        val app = RuntimeEnvironment.getApplication()
        val retrofit = hiltRetrofit()
        val useCase = OrderStatusUseCase(OrderStatusNetworkModule().providesOrderStatusApi(retrofit), ApiCallInitClass(), "application/json")
        // localDbUseCase is not a constructor argument, so it is assigned on the new view model.
        return OrderStatusViewModel(useCase, app).apply { localDbUseCase = LocalDbUseCase() }
    }

    @Test
    fun theStatusOfAModifiedOnlineOrderOffersPaymentAndItsLog() {
        signIn("9000012111", "1211", "Kavya Rao")
        val vm = viewModel()
        // The call only starts the fetch; orderStatusData is then polled for up to 10 seconds
        // until it is set.
        runBlocking { vm.fetchOrderStatusDetail(51211, true) }
        assertTrue(AppStart.waitFor({ vm.orderStatusData.value != null }, Duration.ofSeconds(10)))
        val status = vm.orderStatusData.value!!
        assertEquals("Order Processed", status.currentOrderStatus)
        assertTrue(status.paymentEnable)
        assertEquals("4 items in your order were updated", status.orderModificationLog!!.title)
        // A cash on delivery order has nothing to pay online and, unchanged, no log.
        runBlocking { vm.fetchOrderStatusDetail(51212, true) }
        // The same view model is reused, so the wait checks orderId to tell the second result from
        // the first.
        assertTrue(AppStart.waitFor({ vm.orderStatusData.value?.orderId == 51212L }, Duration.ofSeconds(10)))
        assertFalse(vm.orderStatusData.value!!.paymentEnable)
        assertNull(vm.orderStatusData.value!!.orderModificationLog)
    }

    @Test
    fun anotherCustomersOrderShowsTheServerErrorOnlyOnTheStatusPage() {
        signIn("9000012121", "1212", "Rohan Das")
        val vm = viewModel()
        runBlocking { vm.fetchOrderStatusDetail(51211, false) }
        // There is no event to wait for when no error is expected, so the test waits a fixed 300
        // ms before checking nothing was raised.
        AppStart.waitFor({ false }, Duration.ofMillis(300))
        assertNull(vm.eventShowInternalServerError.value)
        runBlocking { vm.fetchOrderStatusDetail(51211, true) }
        assertTrue(AppStart.waitFor({ vm.eventShowInternalServerError.value != null }, Duration.ofSeconds(10)))
        assertEquals("Internal server error, please try again", vm.eventShowInternalServerError.value)
        // The failed fetch leaves orderStatusData null.
        assertNull(vm.orderStatusData.value)
    }
}
