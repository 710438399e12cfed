/*
 * Launches an external UPI app for a subscription payment and then checks its status through
 * SubsPaymentVerificationDAO. onCreate takes a UPI intent from the upi_intent extra. Unless
 * CFPersistence marks a payment as already in progress, it starts that intent through an
 * activity-result launcher and sets the flag. On any return from the UPI app, a CFSession is built
 * from persisted values and reconciliation data is requested. Success, pending and builder errors
 * go to the verify callback, and a failed result goes to the failure callback; each of these
 * clears the flag and finishes.
 */
package com.cashfree.pg.core.api.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cashfree.pg.base.logger.CFLoggerService;
import com.cashfree.pg.core.R;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFSubscriptionCallbackUtil;
import com.cashfree.pg.core.api.utils.CFSubscriptionResponse;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.dao.SubsPaymentVerificationDAO;
import com.cashfree.pg.network.NetworkConnectivityUtil;

import java.util.concurrent.Executors;

import org.json.JSONObject;

public class CFSubsCoreUpiPaymentActivity extends AppCompatActivity {
    private static final String TAG = "CFSubsCoreUpiPaymentActivity";
    private final CFPersistence cfPersistence = CFPersistence.getInstance();

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> upiIntentLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    this::handleUpiIntentResult);

    /**
     * The result code and data are ignored, so a cancelled or failed return from the UPI app is
     * also verified rather than reported directly.
     */
    private void handleUpiIntentResult(ActivityResult activityResult) {
        verifySubscriptionTransaction();
    }

    /**
     * Wrapped in a lambda for the DAO, so connectivity is read each time the DAO invokes it, not
     * once up front.
     */
    private boolean checkNetworkConnected() {
        return NetworkConnectivityUtil.isNetworkConnected(getApplicationContext());
    }

    /**
     * Records the error fields as analytics properties and reports the failure. It then clears the
     * initiated flag, so a later onCreate is not blocked from launching, and finishes.
     */
    private void onFailure(JSONObject errorJsonObject) {
        CFErrorResponse errorResponse = CFUtil.getResponseFromError(errorJsonObject);

        AnalyticsUtil.addEvent(UserEvents.SUBSCRIPTION_UPI_INTENT_PAYMENT_FAILURE, CFUtil.getMapFromCFErrorResponse(errorResponse));
        CFSubscriptionCallbackUtil.sendOnFailure(errorResponse);
        cfPersistence.setPaymentInitiated(false);
        finish();
    }

    /**
     * Reports only the subscription ID; success, pending and unverifiable outcomes all share this
     * callback.
     */
    private void onVerify(String orderId) {
        AnalyticsUtil.addEvent(UserEvents.SUBSCRIPTION_UPI_INTENT_PAYMENT_VERIFY_PAYMENT_SENT);

        CFSubscriptionResponse cfVerifyResponse = new CFSubscriptionResponse(orderId);

        CFSubscriptionCallbackUtil.sendOnVerify(cfVerifyResponse);
        cfPersistence.setPaymentInitiated(false);
        finish();
    }

    /**
     * The subscription ID comes from CFPersistence's order ID slot. Example: if the persisted
     * values make the session builder throw, the catch block passes that ID to onVerify, so the
     * caller gets a verify callback instead of a failure.
     */
    private void verifySubscriptionTransaction() {
        String subscriptionId = CFPersistence.getInstance().getOrderId();

        try {
            CFSession cfSession = new CFSession.CFSessionBuilder()
                    .setEnvironment(CFPersistence.getInstance().getEnvironment())
                    .setPaymentSessionID(CFPersistence.getInstance().getPaymentSessionID())
                    .setOrderId(subscriptionId)
                    .build();

            // Each verification call creates a new single-thread executor.
            SubsPaymentVerificationDAO subsPaymentVerificationDAO = new SubsPaymentVerificationDAO(Executors.newSingleThreadExecutor(), () -> checkNetworkConnected());

            subsPaymentVerificationDAO.getSubsReconData(cfSession, new SubsPaymentVerificationDAO.PollingListener() {
                @Override
                public void onComplete() {
                    // Only the completed outcome stores SUCCESS; a pending outcome ends with the
                    // same callback but leaves the stored status unchanged.
                    CFPersistence.getInstance().setStatus(TxnState.SUCCESS);
                    onVerify(subscriptionId);
                }

                @Override
                public void onFail() {
                    onFailure(CFUtil.getFailedResponse("Subscription Payment failed"));
                }

                @Override
                public void onPending() {
                    onVerify(subscriptionId);
                }
            });
        } catch (Exception e) {
            CFLoggerService.getInstance().e(TAG, e.getMessage());
            onVerify(subscriptionId);
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_cf_core_upi_payment);
        AnalyticsUtil.addEvent(UserEvents.SUBSCRIPTION_UPI_INTENT_ACTIVITY_STARTED);

        Intent intent = getIntent();

        // Nothing is launched, and the activity stays open, when the extra is absent or a payment
        // is already marked as initiated.
        if (intent != null && intent.getExtras() != null && intent.hasExtra("upi_intent") && cfPersistence != null) {
            if (!cfPersistence.isPaymentInitiated()) {
                Intent upiIntent = intent.getParcelableExtra("upi_intent");

                AnalyticsUtil.addEvent(UserEvents.SUBSCRIPTION_UPI_INTENT_LAUNCHING_UPI_APPLICATION);

                try {
                    upiIntentLauncher.launch(upiIntent);
                    // The flag is set only after launch returns without throwing, so a failed
                    // launch leaves it false.
                    cfPersistence.setPaymentInitiated(true);
                } catch (Exception exception) {
                    // When no UPI app can handle the intent, an event is logged, a failure
                    // callback is sent and the activity is closed.
                    AnalyticsUtil.addEvent(UserEvents.SUBSCRIPTION_UPI_INTENT_LAUNCHING_ACTIVITY_NOT_FOUND);
                    onFailure(CFUtil.getFailedResponse("No UPI application found to handle the payment"));
                }
            }
        }
    }
}
