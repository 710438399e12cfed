package com.nordevel.truemeds.presentation.viewmodel

import androidx.appcompat.app.AppCompatActivity
import com.cashfree.pg.api.CFPaymentGatewayService
import com.google.gson.JsonObject
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.api.CashFreeApi
import com.nordevel.truemeds.data.repository.CashFreeRepositoryImpl
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.CashFreeRemoteDataSourceImpl
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import com.nordevel.truemeds.start.AppStart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The payment screen's Cashfree payment: session token from the stand-in server, the (stand-in)
 * SDK checkout, the result saved with the server and turned into the payment selection screen's
 * result code (126 failed, 127 paid, 128 pending).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentStatusViewModelTest {

    private lateinit var viewModel: PaymentStatusViewModel

    @Before
    fun setUp() {
        val server = AppStart.server()
        SharedPrefManager.initialize(RuntimeEnvironment.getApplication())
        SharedPrefManager.getInstance().setUserAccessToken(server.signIn("9876543210")[0])
        val cashFreeApi = Retrofit.Builder()
            .baseUrl(server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CashFreeApi::class.java)
        viewModel = PaymentStatusViewModel(
            CashFreeRepositoryImpl(CashFreeRemoteDataSourceImpl(cashFreeApi, "application/json"), ApiCallInitClass())
        )
        viewModel.orderId = 4242L
        viewModel.paymentMethod = "UPI"
        viewModel.clickedOnPage = "psp"
    }

    @Test
    fun anUnpaidCashfreeCheckoutGoesBackToPaymentSelectionAsFailed() {
        runBlocking { viewModel.initCashFreeSdk(checkoutActivity()) }

        assertEquals(PaymentStatusViewModel.RESULT_FAILED, awaitResultCode())
        assertEquals(1, viewModel.paymentFailedCounter)
    }

    @Test
    fun aPaidCashfreeCheckoutGoesBackAsPaid() {
        CFPaymentGatewayService.setNextResultForTest(true)

        runBlocking { viewModel.initCashFreeSdk(checkoutActivity()) }

        assertEquals(PaymentStatusViewModel.RESULT_PAID, awaitResultCode())
        assertEquals(0, viewModel.paymentFailedCounter)
    }

    @Test
    fun statusesOutsideThePaymentSelectionScreenOpenTheirOwnPopups() = runBlocking {
        viewModel.isCashFreeSDK = false
        viewModel.clickedOnPage = "order_summary"

        viewModel.updateUI(status("PENDING"))
        viewModel.updateUI(status("Cancelled"))
        viewModel.updateUI(status("FAILED"))
        viewModel.updateUI(JsonObject())
        ShadowLooper.idleMainLooper()

        assertEquals(true, viewModel.showPaymentPendingPopupEventLiveData.value?.peekContent())
        assertEquals(true, viewModel.showCancelledPopupEventLiveData.value?.peekContent())
        assertEquals(true, viewModel.showFailedPopupEventLiveData.value?.peekContent())
        assertEquals(true, viewModel.showPaymentErrorPopupEventLiveData.value?.peekContent())
        assertNull(viewModel.eventRedirectToPreviousPage.value)
    }

    @Test
    fun aCancelledPaymentIsNotCountedAsAFailure() = runBlocking {
        viewModel.isCashFreeSDK = false

        viewModel.updateUI(status("Cancelled"))
        ShadowLooper.idleMainLooper()

        assertEquals(PaymentStatusViewModel.RESULT_FAILED, viewModel.eventRedirectToPreviousPage.value?.peekContent())
        assertEquals(0, viewModel.paymentFailedCounter)
    }

    private fun status(txStatus: String) = JsonObject().apply { addProperty("txStatus", txStatus) }

    private fun checkoutActivity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    /** The stand-in SDK answers on the main thread; the result is saved on an IO thread. */
    private fun awaitResultCode(): Int? {
        val end = System.nanoTime() + 10_000_000_000L
        var event: Event<Int>? = null
        while (event == null && System.nanoTime() < end) {
            ShadowLooper.idleMainLooper()
            event = viewModel.eventRedirectToPreviousPage.value
            if (event == null) Thread.sleep(20)
        }
        return event?.peekContent()
    }
}
