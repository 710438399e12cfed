/*
 * Drives the Amazon Pay SDK's charge and authorize hand-offs from a plain host Activity. setUp
 * builds a resumed host and initialises AmazonPay with it. startTransaction and startAuthorize
 * start the SDK, check that the intent started for a result targets the SDK activity with the
 * given request code, and build that activity from the intent. Each test then steps the SDK
 * activity's lifecycle by hand (leaving and returning, a redirect intent or a back press) and
 * reads the result code and result intent it finishes with.
 */
package com.amazon.android.amazonpay.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.amazon.android.apay.commonlibrary.browsinglib.activity.BrowsingActivity;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonAuthorizationResponse;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionRequest;
import com.amazon.identity.auth.apay.activity.AuthActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.HashMap;

/** Amazon Pay hand-offs as the app's payment screens make them (PaymentActivity, PaymentSelectionActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AmazonPayTest {

    /**
     * Each test checks that its started intent carries its own request code back.
     */
    private static final int APAY_CHARGE_REQUEST_CODE = 41;
    private static final int AUTH_REQUEST_CODE = 42;

    private Activity screen;

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Initialised before any transaction or authorize call in the tests.
        AmazonPay.init("YOUR_AMAZON_PAY_MERCHANT_ID", screen);
    }

    private ActivityController<BrowsingActivity> startTransaction() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("MERCHANT_ID", "YOUR_AMAZON_MERCHANT_ID");
        // The request pairs the charge URL with a data map.
        AmazonPay.startTransaction(new AmazonPayTransactionRequest("https://amazonpay.amazon.in/pay?orderId=2001", data),
                screen, APAY_CHARGE_REQUEST_CODE);

        // Reading the next started activity consumes it, so each helper sees only the intent its
        // own call started.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(BrowsingActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(APAY_CHARGE_REQUEST_CODE, started.requestCode);

        ActivityController<BrowsingActivity> browsing = Robolectric.buildActivity(BrowsingActivity.class, started.intent).setup();
        // Moves the main looper's clock forward by the launch delay, so the delayed browser launch
        // runs.
        ShadowLooper.idleMainLooper(BrowsingActivity.LAUNCH_DELAY_MS, TimeUnit.MILLISECONDS);
        Intent browser = shadowOf(browsing.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("https://amazonpay.amazon.in/pay?orderId=2001"));
        // The browsing activity is returned while resumed; each test then steps its lifecycle
        // itself.
        return browsing;
    }

    @Test
    public void transactionLeftInTheBrowserReturnsUnpaid() {
        ActivityController<BrowsingActivity> browsing = startTransaction();

        // back from the browser with no redirect: nothing was paid
        browsing.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();

        assertTrue(browsing.get().isFinishing());
        // An unpaid return finishes with RESULT_CANCELED and puts an AmazonPayError under "ERROR",
        // of type PAYMENT_ERROR with the cancel message.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(browsing.get()).getResultCode());
        AmazonPayError error = shadowOf(browsing.get()).getResultIntent().getParcelableExtra("ERROR");
        assertEquals("PAYMENT_ERROR", error.getErrorType());
        assertEquals("Operation Canceled by User", error.getErrorMessage());
    }

    @Test
    public void transactionRedirectedBackFromTheBrowserReturnsOkForStatusCheck() {
        ActivityController<BrowsingActivity> browsing = startTransaction();

        // The activity is stopped first, so the redirect intent arrives while it is in the
        // background.
        browsing.pause().stop();
        // The redirect carries the same orderId as the charge URL.
        browsing.newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("amzn://amazonpay.amazon.in/com.nordevel.truemeds?orderId=2001")));
        browsing.restart().start().resume();
        ShadowLooper.idleMainLooper();

        assertTrue(browsing.get().isFinishing());
        // A redirect finishes with RESULT_OK; per the test's name, the payment status is left to
        // be checked afterwards.
        assertEquals(Activity.RESULT_OK, shadowOf(browsing.get()).getResultCode());
    }

    private ActivityController<AuthActivity> startAuthorize() throws Exception {
        // Client id and code challenge, with no extra options.
        AmazonPay.startAuthorize("YOUR_AMAZON_PAY_CLIENT_ID", "code-challenge", screen, AUTH_REQUEST_CODE, null);

        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AuthActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(AUTH_REQUEST_CODE, started.requestCode);
        // The controller is returned before any lifecycle step, so each test decides how far to
        // take it.
        return Robolectric.buildActivity(AuthActivity.class, started.intent);
    }

    @Test
    public void authorizeReturnsNotAuthorised() throws Exception {
        ActivityController<AuthActivity> auth = startAuthorize().setup();
        ShadowLooper.idleMainLooper();

        assertTrue(auth.get().isFinishing());
        // RESULT_OK does not mean authorised: the response status is DENIED and the auth code is
        // null.
        assertEquals(Activity.RESULT_OK, shadowOf(auth.get()).getResultCode());
        AmazonAuthorizationResponse response =
                AmazonAuthorizationResponse.Companion.fromIntent(shadowOf(auth.get()).getResultIntent());
        assertEquals("DENIED", response.getStatus());
        assertNull(response.getAuthCode());
    }

    @Test
    public void authorizeLeftWithBackReturnsCancelledAndDenied() throws Exception {
        // Only created and started, never resumed, before back is pressed.
        ActivityController<AuthActivity> auth = startAuthorize().create().start();
        // the screen is left before sign-in starts answering
        auth.get().onBackPressed();

        assertTrue(auth.get().isFinishing());
        // Leaving with back gives RESULT_CANCELED, yet the result intent still reads as a DENIED
        // response.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(auth.get()).getResultCode());
        assertEquals("DENIED", AmazonAuthorizationResponse.Companion
                .fromIntent(shadowOf(auth.get()).getResultIntent()).getStatus());
    }
}
