// Stand-in for the Cashfree PG SDK's payment verification sheet: while shown it checks the subscription payment
// through the SDK's SubsPaymentVerificationDAO (whose network stand-in never reaches Cashfree, so the check fails:
// unpaid); cancelling the sheet cancels the payment.
package com.cashfree.pg.core.api.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.hidden.dao.SubsPaymentVerificationDAO;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.concurrent.Executors;

public class PVSubscriptionBottomSheetDialog extends BottomSheetDialog {

    public interface PaymentVerificationListener {
        void onPVCancelled();

        void onPVFailed();

        void onPVVerified(String orderId);
    }

    private final PaymentInitiationData paymentInitiationData;
    private final CFSession cfSession;
    private final CFTheme theme;
    private final PaymentVerificationListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PVSubscriptionBottomSheetDialog(Context context, PaymentInitiationData paymentInitiationData, CFSession cfSession,
                                           CFTheme theme, PaymentVerificationListener listener) {
        super(context);
        this.paymentInitiationData = paymentInitiationData;
        this.cfSession = cfSession;
        this.theme = theme;
        this.listener = listener;
        setOnCancelListener(dialog -> listener.onPVCancelled());
    }

    public PaymentInitiationData getPaymentInitiationData() {
        return paymentInitiationData;
    }

    public CFTheme getCfTheme() {
        return theme;
    }

    /** Checks the payment once; a verified payment reports its order id, anything else a failure. */
    public void startVerifyRecon() {
        if (cfSession == null) {
            listener.onPVFailed();
            return;
        }
        new SubsPaymentVerificationDAO(Executors.newSingleThreadExecutor(), () -> true)
                .getSubsReconData(cfSession, new SubsPaymentVerificationDAO.PollingListener() {
                    @Override
                    public void onComplete() {
                        mainHandler.post(() -> listener.onPVVerified(cfSession.getOrderId()));
                    }

                    @Override
                    public void onFail() {
                        mainHandler.post(listener::onPVFailed);
                    }

                    @Override
                    public void onPending() {
                    }
                });
    }
}
