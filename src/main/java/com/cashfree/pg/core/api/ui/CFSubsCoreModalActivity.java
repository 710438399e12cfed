/*
 * Shows a bottom-sheet dialog that verifies a subscription UPI collect payment and reports the
 * outcome through CFSubscriptionCallbackUtil. On creation it builds a CFSession from values held
 * in CFPersistence and reads a modal mode from the launching intent's extras. It closes itself
 * when the mode is missing or unknown, and opens the verification dialog for PAYMENT_VERIFICATION.
 * Intents that arrive later at onNewIntent can start reconciliation in the open dialog or close it
 * with an error. The failure, verify and cancel paths each send a callback, clear the
 * payment-initiated flag in CFPersistence and finish the activity.
 */
package com.cashfree.pg.core.api.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cashfree.pg.base.logger.CFLoggerService;
import com.cashfree.pg.base.util.CFTextUtil;
import com.cashfree.pg.core.R;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.dialog.PVSubscriptionBottomSheetDialog;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFSubscriptionCallbackUtil;
import com.cashfree.pg.core.api.utils.CFSubscriptionResponse;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.utils.Constants;

import org.json.JSONObject;

public class CFSubsCoreModalActivity extends AppCompatActivity implements PVSubscriptionBottomSheetDialog.PaymentVerificationListener {
    private static final String TAG = "CFSubsCoreModalActivity";

    private final CFLoggerService cfLoggerService = CFLoggerService.getInstance();
    private final CFPersistence cfPersistence = CFPersistence.getInstance();

    /**
     * Stays null when the launching intent has no extras; checkInvalidateMode treats null the same
     * as UNKNOWN.
     */
    private Constants.ModalMode mode;
    /**
     * Kept so that onNewIntent, onResume and onDestroy can reach the open dialog; it is set to
     * null after an API error dismisses it.
     */
    private PVSubscriptionBottomSheetDialog pvBottomSheetDialog;
    private CFSession cfSession;

    private void checkAndOpenMode(Constants.ModalMode modalMode) {
        if (modalMode == Constants.ModalMode.PAYMENT_VERIFICATION) {
            openPaymentVerificationModal();
        }
    }

    /**
     * Handles an intent delivered to the running activity. When the extra verify_collect is true
     * and a dialog exists, it starts reconciliation and returns. Otherwise an api_error_data
     * string is parsed as JSON and reported as a failure, but only while the dialog is still
     * showing.
     */
    private void checkAndUpdateCollectReconFlow(Intent intent) {
        Bundle intentBundle = intent == null ? null : intent.getExtras();

        if (intentBundle == null) {
            return;
        }

        try {
            if (intentBundle.getBoolean("verify_collect", false)) {
                if (pvBottomSheetDialog != null) {
                    pvBottomSheetDialog.startVerifyRecon();
                    return;
                }
            }

            String apiErrorData = intentBundle.getString("api_error_data");

            if (apiErrorData != null) {
                if (pvBottomSheetDialog != null && pvBottomSheetDialog.isShowing()) {
                    pvBottomSheetDialog.dismiss();
                    pvBottomSheetDialog = null;
                    JSONObject errorDataJsonObj = new JSONObject(apiErrorData);
                    onFailure(errorDataJsonObj);
                }
            }
        } catch (Exception e) {
            cfLoggerService.d(TAG, e.getMessage());
        }
    }

    /**
     * finish() does not stop onCreate, so checkAndOpenMode still runs afterwards, but it opens
     * nothing for null or UNKNOWN.
     */
    private void checkInvalidateMode() {
        if (mode == null || mode == Constants.ModalMode.UNKNOWN) {
            finish();
        }
    }

    private void hidePVModal() {
        if (pvBottomSheetDialog != null && pvBottomSheetDialog.isShowing()) {
            pvBottomSheetDialog.dismiss();
        }
    }

    /**
     * With extras present, a missing or unrecognised mode string makes valueOf throw, and that is
     * mapped to UNKNOWN; without extras, mode stays null. Example: "PAYMENT_VERIFICATION" opens
     * the verification modal, while "foo" becomes UNKNOWN.
     */
    private void initModeData() {
        Bundle bundle = getIntent() == null ? null : getIntent().getExtras();
        if (bundle != null) {
            try {
                String modeValue = bundle.getString("mode");

                mode = Constants.ModalMode.valueOf(modeValue);
            } catch (Exception exception) {
                mode = Constants.ModalMode.UNKNOWN;
                cfLoggerService.d(TAG, exception.getMessage());
            }
        }
    }

    /**
     * An empty order ID from CFPersistence is reported as a failure. If the builder rejects its
     * arguments, the order is sent to the verify callback rather than the failure callback. In
     * both cases cfSession is left unset.
     */
    private void initSession() {
        String orderId = CFPersistence.getInstance().getOrderId();
        if (CFTextUtil.isEmpty(orderId)) {
            onFailure(CFUtil.getFailedResponse("SubscriptionId is not Present."));
            finish();
            return;
        }
        try {
            cfSession = new CFSession.CFSessionBuilder()
                    .setEnvironment(CFPersistence.getInstance().getEnvironment())
                    .setPaymentSessionID(CFPersistence.getInstance().getPaymentSessionID())
                    .setOrderId(orderId)
                    .build();
        } catch (CFInvalidArgumentException exception) {
            CFLoggerService.getInstance().e(TAG, "CfSession Builder error: " + exception.getMessage());
            onVerifyPayment(orderId);
        }
    }

    /**
     * Converts the error JSON to a CFErrorResponse and sends it to the failure callback. It then
     * clears the payment-initiated flag, which the UPI intent activity checks before launching,
     * and closes this activity.
     */
    private void onFailure(JSONObject errorJsonObject) {
        CFErrorResponse errorResponse = CFUtil.getResponseFromError(errorJsonObject);
        CFSubscriptionCallbackUtil.sendOnFailure(errorResponse);

        cfPersistence.setPaymentInitiated(false);
        finish();
    }

    private void onVerifyPayment(String orderId) {
        AnalyticsUtil.addEvent(UserEvents.SUBSCRIPTION_UPI_COLLECT_PAYMENT_VERIFY_SENT);

        CFSubscriptionResponse cfVerifyResponse = new CFSubscriptionResponse(orderId);
        CFSubscriptionCallbackUtil.sendOnVerify(cfVerifyResponse);
        cfPersistence.setPaymentInitiated(false);
        finish();
    }

    /**
     * Dismisses any dialog still showing before it builds a new one for UPI collect, with this
     * activity as both the context and the listener.
     */
    private void openPaymentVerificationModal() {
        hidePVModal();

        pvBottomSheetDialog = new PVSubscriptionBottomSheetDialog(this, new PaymentInitiationData(PaymentMode.UPI_COLLECT), cfSession, CFPersistence.getInstance().getTheme(), this);
        pvBottomSheetDialog.show();
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is forced on every SDK level except Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_cf_core_modal);

        // Order matters: the session is built before the dialog uses it, and the mode is read and
        // validated before it selects what to open.
        initSession();
        initModeData();
        checkInvalidateMode();
        checkAndOpenMode(mode);
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity's window.
        hidePVModal();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkAndUpdateCollectReconFlow(intent);
    }

    @Override
    public void onPVCancelled() {
        AnalyticsUtil.addEvent(UserEvents.SUBSCRIPTION_USER_CANCELLED_TRANSACTION);
        cfPersistence.setPaymentInitiated(false);
        // A user cancellation reaches the caller through the failure callback, built from CFUtil's
        // cancelled response.
        CFSubscriptionCallbackUtil.sendOnFailure(CFUtil.getResponseFromError(CFUtil.getCancelledResponse()));
        finish();
    }

    @Override
    public void onPVFailed() {
        // A failed verification is still reported through the verify callback, using the order ID
        // from CFPersistence rather than a value from the dialog.
        onVerifyPayment(CFPersistence.getInstance().getOrderId());
    }

    @Override
    public void onPVVerified(String orderId) {
        onVerifyPayment(orderId);
    }

    @Override
    public void onResume() {
        // If a dialog was created and is no longer showing, the activity finishes on resume
        // instead of staying open without it.
        if (pvBottomSheetDialog != null && !pvBottomSheetDialog.isShowing()) {
            finish();
        }
        super.onResume();
    }
}
