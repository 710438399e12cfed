package com.amazon.android.amazonpay.api

import android.content.Intent
import com.amazon.android.apay.commonlibrary.browsinglib.activity.BrowsingActivity
import com.nordevel.truemeds.presentation.activity.PaymentActivity
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowLooper

/**
 * The Amazon Pay hand-off of the G3 payment screen, opened as the payment selection screen opens it for an Amazon Pay
 * order (redirectToPaymentGateway; nothing built opens that screen): the stand-in's charge page opens through the
 * Amazon Pay SDK, which never pays, and the screen hands the payment selection screen its failed result.
 */
@RunWith(RobolectricTestRunner::class)
class AmazonPayPaymentScreenTest {
    @After
    fun signOut() = AppStart.signOut()

    private lateinit var payment: PaymentActivity
    private lateinit var charge: ShadowActivity.IntentForResult

    private fun openCharge(orderId: Long): ActivityController<BrowsingActivity> {
        AppStart.server()
        AppStart.online()
        AppStart.signIn("9000101741", "1741", "Kavya")
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java).putExtra("orderId", orderId)
            .putExtra("paymentMethod", "AMAZON_PAY").putExtra("isCashFreeSDK", false).putExtra("clickedOnPage", "psp")
            // a string: the Int the selection screen puts reads back null, and this build's getStringExtra(..).toString() throws on it
            .putExtra("current_order_status", "0")
        payment = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        assertTrue(AppStart.waitFor({ shadowOf(payment).nextStartedActivityForResult?.also { charge = it } != null }, Duration.ofSeconds(10)))
        val browsing = Robolectric.buildActivity(BrowsingActivity::class.java, charge.intent).setup()
        ShadowLooper.idleMainLooper(BrowsingActivity.LAUNCH_DELAY_MS.toLong(), TimeUnit.MILLISECONDS)
        assertTrue(shadowOf(browsing.get()).nextStartedActivity.dataString!!
            .startsWith("https://amazonpay.amazon.in/pay?orderId=$orderId&chargeId=charge-$orderId"))
        browsing.pause().stop()
        return browsing
    }

    private fun returnToPayment(browsing: ActivityController<BrowsingActivity>) {
        browsing.restart().start().resume()
        ShadowLooper.idleMainLooper()
        shadowOf(payment).receiveResult(charge.intent, shadowOf(browsing.get()).resultCode, shadowOf(browsing.get()).resultIntent)
        assertTrue(AppStart.waitFor({ payment.isFinishing }, Duration.ofSeconds(10)))
        assertEquals(126, shadowOf(payment).resultCode)
    }

    @Test
    fun leftInTheBrowserThePaymentFails() = returnToPayment(openCharge(174101))

    @Test
    fun redirectedBackTheStandInsStatusFailsThePayment() {
        val browsing = openCharge(174102)
        browsing.newIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("amzn://amazonpay.amazon.in/com.nordevel.truemeds?orderId=174102")))
        returnToPayment(browsing)
    }
}
