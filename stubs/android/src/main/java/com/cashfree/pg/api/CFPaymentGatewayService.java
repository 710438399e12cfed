// Stand-in for the Cashfree payment gateway (com.cashfree.pg.api.CFPaymentGatewayService): no payment is ever taken; every checkout ends unpaid unless a test sets the next result.
package com.cashfree.pg.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

/**
 * Like the SDK, the checkout result reaches the callback later on the main thread: by default
 * onPaymentFailure with status FAILED; onPaymentVerify with the order id only after a test's own
 * {@link #setNextResultForTest(boolean)}.
 */
public final class CFPaymentGatewayService {

    private static CFPaymentGatewayService instance;
    /** Set only by tests; consumed by the next doPayment. */
    private static volatile boolean nextPaidForTest;

    /** The SDK's native (non drop-in) payment service; the app only hands it its callback. */
    public final NativePaymentService cfNativePaymentService = new NativePaymentService();

    private CFCheckoutResponseCallback checkoutCallback;

    private CFPaymentGatewayService() {
    }

    public static synchronized CFPaymentGatewayService getInstance() {
        if (instance == null) {
            instance = new CFPaymentGatewayService();
        }
        return instance;
    }

    public void setCheckoutCallback(CFCheckoutResponseCallback callback) throws CFException {
        if (callback == null) {
            throw new CFException("callback missing");
        }
        checkoutCallback = callback;
    }

    public void doPayment(Context context, CFDropCheckoutPayment payment) throws CFException {
        final CFCheckoutResponseCallback callback = checkoutCallback;
        if (callback == null) {
            throw new CFException("callback not set");
        }
        if (context == null || payment == null) {
            throw new CFException("context and payment are required");
        }
        final String orderId = payment.getCfSession().getOrderId();
        final boolean paid = nextPaidForTest;
        nextPaidForTest = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                callback.onPaymentVerify(orderId);
            } else {
                callback.onPaymentFailure(new CFErrorResponse("FAILED",
                        "No payment gateway here: the payment was not made",
                        "payment_failed", "request_failed"), orderId);
            }
        });
    }

    /** Test hook, called only by tests: when true the next checkout ends in onPaymentVerify. */
    public static void setNextResultForTest(boolean paid) {
        nextPaidForTest = paid;
    }

    public static final class NativePaymentService {
        private CFCheckoutResponseCallback callback;

        public void setCallback(CFCheckoutResponseCallback callback) {
            this.callback = callback;
        }
    }
}
