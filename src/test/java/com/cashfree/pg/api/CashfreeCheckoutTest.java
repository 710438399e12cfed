/*
 * Runs the Cashfree drop-checkout hand-off under Robolectric and checks which callback method
 * receives the order id. The checkout helper registers one Recorder with both the gateway service
 * and its native payment service. It then builds a production session, a UPI-only component and a
 * theme, and passes them to doPayment on a plain Activity. Results arrive only once the main
 * looper is idled, so each test idles it before asserting. The tests expect a failure with status
 * FAILED by default and a verify after setNextResultForTest(true), with that setting covering one
 * checkout only.
 */
package com.cashfree.pg.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.CFPaymentComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The Cashfree hand-off as the app's payment screen (View/Payment) makes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CashfreeCheckoutTest {

    /**
     * Keeps whatever the SDK reported. A verify sets verifiedOrderId, and a failure sets both
     * error and failedOrderId, so a field still null means that callback never fired.
     */
    private static final class Recorder implements CFCheckoutResponseCallback {
        String verifiedOrderId;
        String failedOrderId;
        CFErrorResponse error;

        @Override
        public void onPaymentVerify(String orderID) {
            verifiedOrderId = orderID;
        }

        @Override
        public void onPaymentFailure(CFErrorResponse cfErrorResponse, String orderID) {
            error = cfErrorResponse;
            failedOrderId = orderID;
        }
    }

    /** The calls Payment.initView and its countdown make, in that order. */
    private static void checkout(Activity screen, Recorder callback, String orderId) throws Exception {
        CFPaymentGatewayService service = CFPaymentGatewayService.getInstance();
        service.setCheckoutCallback(callback);
        // The same Recorder also goes into the native payment service's callback slot, so both
        // slots point at one object and the asserts see the result whichever slot is used.
        service.cfNativePaymentService.setCallback(callback);
        // The session id is derived from the order id, so order 1001 gives session_1001 and each
        // checkout carries its own session.
        CFSession session = new CFSession.CFSessionBuilder()
                .setEnvironment(CFSession.Environment.PRODUCTION)
                .setPaymentSessionID("session_" + orderId)
                .setOrderId(orderId).build();
        CFPaymentComponent component = new CFPaymentComponent.CFPaymentComponentBuilder()
                .add(CFPaymentComponent.CFPaymentModes.UPI).build();
        CFTheme theme = new CFTheme.CFThemeBuilder()
                .setNavigationBarBackgroundColor("#0071BC")
                .setNavigationBarTextColor("#ffffff")
                .setButtonBackgroundColor("#45AFF6")
                .setButtonTextColor("#ffffff")
                .setPrimaryTextColor("#000000")
                .setSecondaryTextColor("#000000")
                .build();
        CFDropCheckoutPayment payment = new CFDropCheckoutPayment.CFDropCheckoutPaymentBuilder()
                .setSession(session)
                .setCFUIPaymentModes(component)
                .setCFNativeCheckoutUITheme(theme)
                .build();
        CFPaymentGatewayService.getInstance().doPayment(screen, payment);
    }

    @Test
    public void checkoutWithoutTestSettingEndsInFailureCallback() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder callback = new Recorder();

        checkout(screen, callback, "1001");
        // the result comes later on the main thread, as from the SDK's checkout screen
        assertNull(callback.error);
        // Running the queued main-thread work delivers the result. Order 1001 had no paid setting,
        // so the expected outcome is onPaymentFailure with status FAILED and no verify.
        ShadowLooper.idleMainLooper();

        assertEquals("1001", callback.failedOrderId);
        assertEquals("FAILED", callback.error.getStatus());
        assertNull(callback.verifiedOrderId);
    }

    @Test
    public void checkoutSetToPaidByTestEndsInVerifyCallbackWithOrderId() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder callback = new Recorder();

        // Set before the checkout so that it applies to order 1002.
        CFPaymentGatewayService.setNextResultForTest(true);
        checkout(screen, callback, "1002");
        ShadowLooper.idleMainLooper();

        assertEquals("1002", callback.verifiedOrderId);
        assertNull(callback.error);
    }

    @Test
    public void paidSettingCoversOnlyTheNextCheckout() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        CFPaymentGatewayService.setNextResultForTest(true);
        checkout(screen, new Recorder(), "1003");
        ShadowLooper.idleMainLooper();

        // Order 1003 used up the paid setting. Order 1004 uses a new Recorder and must fail, which
        // shows that setNextResultForTest covers only the next checkout.
        Recorder second = new Recorder();
        checkout(screen, second, "1004");
        ShadowLooper.idleMainLooper();

        assertEquals("1004", second.failedOrderId);
        assertNull(second.verifiedOrderId);
    }
}
