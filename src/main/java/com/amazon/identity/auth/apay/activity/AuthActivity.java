/*
 * Runs an Amazon Pay login in a Chrome Custom Tab and returns the outcome to the calling activity
 * as a result Intent. onCreate restores an AuthRequest from saved state or intent extras and shows
 * a loading view; the first onResume starts authorization, and later resumes route the returned
 * data to the success, cancel or error handlers, which put an AUTH_STATUS or ERROR extra on the
 * result and finish. The AuthRequest flags (canceled, backPressed, cctFlow, stopped,
 * authorizeStarted, resumeCount) let lifecycle callbacks and late listener callbacks agree on what
 * has already happened. Once the flow is canceled or backed out, later listener results only
 * record metrics.
 */
package com.amazon.identity.auth.apay.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import com.amazon.android.apay.commonlibrary.commonlib.exception.ApayUncaughtExceptionHandler;
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError;
import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.Constants;
import com.amazon.identity.auth.device.api.authorization.AuthCancellation;
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager;
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult;
import com.amazon.identity.auth.device.api.authorization.Scope;
import com.amazon.identity.auth.device.api.authorization.ScopeFactory;
import com.amazon.identity.auth.device.api.workflow.RequestContext;
import com.amazon.identity.auth.device.authorization.AuthorizationResponseParser;
import com.amazon.identity.auth.device.authorization.InternalAuthManager;
import com.amazon.identity.auth.device.authorization.R;
import com.amazon.identity.auth.device.authorization.ServiceConnectionState;
import com.amazon.identity.auth.device.authorization.ThirdPartyAuthorizationHelper;
import com.amazon.identity.auth.device.authorization.api.AuthzConstants;

import model.AuthRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class AuthActivity extends AppCompatActivity {
    /**
     * Static, so all instances share it, and it is replaced each time startAuthorization runs.
     */
    public static CustomTabsIntent customTabsIntent;
    /**
     * Restored by restoreState, saved by onSaveInstanceState and set to null in onDestroy; its
     * flags decide whether listener results still produce a result.
     */
    public AuthRequest authRequest;
    public ApayUncaughtExceptionHandler uncaughtHandler;
    // Run tasks on the UI thread
    public final Handler uiHandler = new Handler();
    /**
     * Built in onCreate with codes 0 and 1, posted from onResume and removed in onStop and
     * onDestroy.
     */
    public Runnable showCancelTask;
    public Runnable delayedCancelTask;
    /**
     * Set only once startAuthorization has created it; onResume forwards to it when present and
     * otherwise parses an authResponse extra.
     */
    public RequestContext requestContext;
    /**
     * Correlation id passed to the metric calls; taken from saved state, then the intent extra,
     * and otherwise a random UUID.
     */
    public String stitchingId;

    /**
     * Builds the scope array.
     *
     * @param scopesList list of scopes
     * @return scope array
     */
    public static Scope[] buildScopes(List scopesList) {
        // The two fixed scopes always come first and caller scopes follow, with no de-duplication.
        // Example: ["a"] gives three scopes. Each element is cast to String, so any other element
        // type throws ClassCastException.
        ArrayList<Scope> scopes = new ArrayList<Scope>();
        scopes.add(ScopeFactory.scopeNamed("payments::conduct_silentpay"));
        scopes.add(ScopeFactory.scopeNamed("profile:user_id"));
        // A null or empty list yields only the two fixed scopes.
        if (Objects.isNull(scopesList) == false && scopesList.isEmpty() == false) {
            for (Object scope : scopesList) {
                scopes.add(ScopeFactory.scopeNamed((String) scope));
            }
        }
        return scopes.toArray(new Scope[scopes.size()]);
    }

    private void showCancelButton() {
        View cancelBtn = findViewById(R.id.cancelBtn);
        cancelBtn.setVisibility(View.VISIBLE);
    }

    private void showDelayedCancel() {
        View cancelBtn = findViewById(R.id.cancelBtn);
        cancelBtn.setVisibility(View.VISIBLE);
        // Unlike showCancelButton, this path also records a metric, which marks that the 12-second
        // timer ran out.
        InstrumentUtil.addMetricEvent("DelayedCancel", "LWA_LITE_SDK.BUSINESS_METRICS", stitchingId);
    }

    private void handleDroppedOff(@NonNull String error) {
        InstrumentUtil.addMetricEvent("LoginDroppedOff", "LWA_LITE_SDK.BUSINESS_METRICS", stitchingId);
        // The status is the caller's error string; from the cancel flow it is "AuthCancelled".
        finishWithError(error, "Auth cancelled");
    }

    private void showCancelingMessage(@NonNull String errorMsg) {
        TextView tv = findViewById(R.id.loading_text);
        // The drop-off report is posted 1000 ms later, so the canceling text stays on screen for
        // about a second before the activity finishes.
        tv.setText("Canceling your Amazon Pay authorization");
        (new Handler()).postDelayed(() -> reportDroppedOff(this, errorMsg), 1000L);
    }

    public final void requestCancel() {
        // The flag is set first, so any listener result arriving during the one-second cancel
        // delay is recorded as a false result instead of finishing a second time. Code 3 falls to
        // the default branch, which starts the cancel flow.
        authRequest.canceled = true;
        this.runOnUiThread(new ActivityRunnable(this, 3));
    }

    /**
     * Called from onCreate and, after onDestroy has cleared authRequest, from the listener
     * callbacks. A null bundle finishes with an error.
     */
    public final void restoreState(@NonNull final Bundle data) {
        if (Objects.isNull(data)) {
            InstrumentUtil.addMetricEvent("SavedBundleNotPresent", "LWA_LITE_SDK.AUTH_ACTIVITY_OPERATION", stitchingId);
            finishWithError("AUTH_FAILURE", "SavedBundleNotPresent");
            return;
        }
        // After the null check above, the id always comes from the bundle's stitchingId key, and
        // it is null when that key is absent.
        stitchingId = data != null ? data.getString("stitchingId") : (this.getIntent().getExtras() != null ? this.getIntent().getStringExtra("stitchingId") : UUID.randomUUID().toString());
        // Reads the key written by onSaveInstanceState; intent extras must carry the request under
        // the same key.
        authRequest = data.getParcelable("AuthRequest");
        // A missing AuthRequest finishes with an error and returns before the success metric
        // below is recorded; authRequest stays null.
        if (Objects.isNull(authRequest)) {
            InstrumentUtil.addMetricEvent("ExtractStateFailed", "LWA_LITE_SDK.AUTH_ACTIVITY_OPERATION", stitchingId);
            finishWithError("AUTH_FAILURE", "NullAuthRequestExtracted");
            return;
        }
        InstrumentUtil.addMetricEvent("ExtractStateSuccess", "LWA_LITE_SDK.AUTH_ACTIVITY_OPERATION", stitchingId);
    }

    public final void finishWithError(@NonNull String status, @NonNull String errorMessage) {
        InstrumentUtil.addMetricEvent(status, errorMessage, stitchingId);
        // Error results carry an AmazonPayError under "ERROR" and use RESULT_CANCELED, while most
        // status results use RESULT_OK.
        final AmazonPayError amazonPayError = new AmazonPayError("AUTH_ERROR", status);
        final Bundle data = new Bundle();
        data.putParcelable("ERROR", amazonPayError);
        final Intent intent = new Intent().putExtras(data);
        finishWithResult(intent, Activity.RESULT_CANCELED, stitchingId);
    }

    /**
     * Every result path ends here: metrics, then setResult, then finish. The id comes from the
     * parameter, not the field.
     */
    public final void finishWithResult(Intent data, int resultCode, String stitchingId) {
        data.toString();
        InstrumentUtil.addMetricEvent("AUTHORIZE.OperationCompleted", "AUTHORIZE", stitchingId);
        setResult(resultCode, data);
        InstrumentUtil.addMetricEvent("AuthComplete", "LWA_LITE_SDK.BUSINESS_METRICS", stitchingId);
        finish();
    }

    public final void onAuthorizeSuccess(@NonNull AuthorizeResult authResponse) {
        new StringBuilder("LWAAuthorizeListener:onSuccess invoked: ").append(authResponse);
        // A callback can arrive after onDestroy has nulled authRequest; the request is then
        // rebuilt from the intent extras before the checks below.
        if (Objects.isNull(authRequest) && Objects.nonNull(getIntent().getExtras())) {
            restoreState(getIntent().getExtras());
            InstrumentUtil.addMetricEvent("ListenerInvokedAfterActivityDestroyed", "LWA_LITE_SDK.AUTH_RESPONSE", stitchingId);
        }
        // A request that could not be restored is treated like a cancel or back press. In those
        // cases the activity has already finished, and a late success is only recorded as a metric.
        if (Objects.isNull(authRequest) || authRequest.canceled || authRequest.backPressed) {
            InstrumentUtil.addMetricEvent("FalseLoginSuccess", "LWA_LITE_SDK.AUTH_RESPONSE", stitchingId);
        } else {
            // cctFlow is set by onNewIntent, so it tells a custom-tab return apart from a result
            // that arrived without a new intent.
            if (authRequest.cctFlow) {
                InstrumentUtil.addMetricEvent("CCTAuthSuccess", "LWA_LITE_SDK.AUTH_RESPONSE", stitchingId);
            } else {
                InstrumentUtil.addMetricEvent("SSOAuthSuccess", "LWA_LITE_SDK.AUTH_RESPONSE", stitchingId);
            }
            // Success carries authCode, lwaClientId and redirectUri, plus AUTH_STATUS GRANTED,
            // with RESULT_OK.
            final Intent intent = new Intent();
            final Bundle data = new Bundle();
            data.putSerializable("authCode", authResponse.getAuthorizationCode());
            data.putSerializable("lwaClientId", authResponse.getClientId());
            data.putSerializable("redirectUri", authResponse.getRedirectURI());
            intent.putExtras(data);
            // The status is added to the extras bundle, and the bundle is put back on the intent
            // before finishing.
            final Bundle authCode = intent.getExtras();
            authCode.putSerializable("AUTH_STATUS", "GRANTED");
            intent.putExtras(authCode);
            finishWithResult(intent, Activity.RESULT_OK, stitchingId);
        }
    }

    public final void onAuthorizeCancel(@NonNull AuthCancellation authCancellation) {
        authCancellation.toString();
        if (Objects.isNull(authRequest) && Objects.nonNull(getIntent().getExtras())) {
            restoreState(getIntent().getExtras());
            InstrumentUtil.addMetricEvent("ListenerInvokedAfterActivityDestroyed", "LWA_LITE_SDK.AUTH_RESPONSE", stitchingId);
        }
        if (Objects.isNull(authRequest) || authRequest.canceled || authRequest.backPressed) {
            InstrumentUtil.addMetricEvent("FalseLoginCanceled", "LWA_LITE_SDK.AUTH_RESPONSE", stitchingId);
        } else {
            InstrumentUtil.addMetricEvent("AuthCancelled", "LWA_LITE_SDK.AUTH_RESPONSE", stitchingId);
            // FAILED_AUTHENTICATION maps to DENIED and every other cause maps to FAILURE. Both use
            // RESULT_OK, so the caller has to read AUTH_STATUS.
            if (authCancellation.getCause() == AuthCancellation.Cause.FAILED_AUTHENTICATION) {
                final Intent intent = new Intent();
                final Bundle data = new Bundle();
                data.putSerializable("AUTH_STATUS", "DENIED");
                intent.putExtras(data);
                finishWithResult(intent, Activity.RESULT_OK, stitchingId);
            } else {
                final Intent intent = new Intent();
                final Bundle data = new Bundle();
                data.putSerializable("AUTH_STATUS", "FAILURE");
                intent.putExtras(data);
                finishWithResult(intent, Activity.RESULT_OK, stitchingId);
            }
        }
    }

    /**
     * Parses a redirect URL string and picks one of three outcomes. A bundle with a cause id
     * becomes a cancellation. With the get-auth-code flag set and a code such as "abc", a success
     * is built using the client id and redirect URI from InternalAuthManager. Anything else
     * finishes with AUTH_FAILURE.
     */
    public final void handleAuthResponse(@NonNull String urlResponse) throws AuthError {
        final AuthorizationResponseParser authorizationResponseParser = new AuthorizationResponseParser();
        final Bundle authResultsBundle = authorizationResponseParser.extractResultsBundle(urlResponse, null);
        if (authResultsBundle.containsKey(AuthzConstants.BUNDLE_KEY.CAUSE_ID.val)) {
            final AuthCancellation authCancellation = new AuthCancellation(authResultsBundle);
            onAuthorizeCancel(authCancellation);
        } else if (authResultsBundle.getBoolean(AuthzConstants.BUNDLE_KEY.GET_AUTH_CODE.val, false)) {
            // A missing code key and an empty code are both treated as a failure.
            if (TextUtils.isEmpty(authResultsBundle.getString("code"))) {
                InstrumentUtil.addMetricEvent("EmptyCode", "LWA_LITE_SDK.AUTH_RESPONSE", stitchingId);
                finishWithError("AUTH_FAILURE", "Authorisation failed");
            } else {
                final Bundle authResponse = new Bundle();
                authResponse.putString(AuthzConstants.BUNDLE_KEY.AUTHORIZATION_CODE.val, authResultsBundle.getString("code"));
                authResponse.putString(AuthzConstants.BUNDLE_KEY.CLIENT_ID.val, InternalAuthManager.getInstance(this).getClientId());
                authResponse.putString(AuthzConstants.BUNDLE_KEY.REDIRECT_URI.val, InternalAuthManager.getInstance(this).getRedirectURI(this));
                final AuthorizeResult authorizeResult = new AuthorizeResult(authResponse);
                onAuthorizeSuccess(authorizeResult);
            }
        } else {
            InstrumentUtil.addMetricEvent("ReturnAuthCodeFalse", "LWA_LITE_SDK.AUTH_RESPONSE", stitchingId);
            finishWithError("AUTH_FAILURE", "Authorisation failed");
        }
    }

    /**
     * Any error that arrives while the request is still live finishes with START_BROWSING_ERROR,
     * with the error's text as the message.
     */
    public final void onAuthorizeError(@NonNull AuthError ae) {
        if (Objects.isNull(authRequest) && Objects.nonNull(getIntent().getExtras())) {
            restoreState(getIntent().getExtras());
            InstrumentUtil.addMetricEvent("ListenerInvokedAfterActivityDestroyed", "LWA_LITE_SDK.AUTH_RESPONSE", stitchingId);
        }
        if (Objects.isNull(authRequest) || authRequest.canceled || authRequest.backPressed) {
            InstrumentUtil.addMetricEvent("FalseLoginFailed", "LWA_LITE_SDK.AUTH_RESPONSE", stitchingId);
        } else {
            InstrumentUtil.addMetricEvent("AuthError", "LWA_LITE_SDK.AUTH_RESPONSE", stitchingId);
            // This path gives RESULT_CANCELED with an ERROR extra, not an AUTH_STATUS extra.
            finishWithError("START_BROWSING_ERROR", ae.toString());
        }
    }

    private void cancelIfUninitialized() {
        // Cancels only when the activity is not already finishing and the helper's service status
        // is still UNINITIATED. It runs 200 ms after a resume that has neither a request context
        // nor an authResponse extra.
        if (isFinishing() == false && ThirdPartyAuthorizationHelper.serviceStatus == ServiceConnectionState.UNINITIATED) {
            requestCancel();
        }
    }

    // Static entry points used by the posted runnables
    public static void cancelAuthorizationFlow(AuthActivity activity) {
        // Reached from the default branch of ActivityRunnable, for example code 3 from
        // requestCancel.
        activity.showCancelingMessage("AuthCancelled");
    }

    public static void reportDroppedOff(AuthActivity activity, String error) {
        activity.handleDroppedOff(error);
    }

    public static void runDelayedCancel(AuthActivity activity) {
        activity.showDelayedCancel();
    }

    public static void revealCancelButton(AuthActivity activity) {
        activity.showCancelButton();
    }

    public static void runUninitializedCheck(AuthActivity activity) {
        activity.cancelIfUninitialized();
    }

    /**
     * Needs a non-null authRequest for its scopes and code challenge. Any exception, including a
     * null request, is caught and turned into an error result.
     */
    public final void startAuthorization() {
        InstrumentUtil.addMetricEvent("AuthInitialize", "LWA_LITE_SDK.AUTH_OPERATION", stitchingId);
        try {
            CustomTabColorSchemeParams colorSchemeParams = new CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(Color.WHITE)
                    .build();
            customTabsIntent = new CustomTabsIntent.Builder()
                    .setShowTitle(true)
                    .setDefaultColorSchemeParams(colorSchemeParams)
                    .build();

            // Restrict the custom tab to Chrome.
            customTabsIntent.intent.setPackage("com.android.chrome");
            // The listener registered next receives the SDK's results and forwards them to the
            // onAuthorize methods.
            requestContext = RequestContext.create(this, getIntent(), customTabsIntent);
            requestContext.registerListener(new AuthorizeCallbackListener());
            // The request asks for the fixed scopes plus the caller's scopes and an
            // authorization-code grant without user data, with a PKCE challenge using the S256
            // method.
            final AuthorizeRequest request = new AuthorizeRequest.Builder(requestContext)
                    .addScopes(buildScopes(authRequest.scopes))
                    .shouldReturnUserData(false)
                    .forGrantType(AuthorizeRequest.GrantType.AUTHORIZATION_CODE)
                    .withProofKeyParameters(authRequest.codeChallenge, "S256")
                    .splitSignInForSubRegion(Constants.AuthConstants.b)
                    .build();
            // The region is set before authorize is called.
            AuthorizationManager.setRegion(this, Constants.AuthConstants.a);
            AuthorizationManager.authorize(request);
        } catch (Exception ex) {
            // Only the exact message "Invalid API Key" maps to INVALID_API_KEY_ERROR; every other
            // failure maps to AUTH_FAILURE.
            if (Objects.equals(ex.getMessage(), "Invalid API Key")) {
                finishWithError("INVALID_API_KEY_ERROR", "Invalid API key provided");
            } else {
                finishWithError("AUTH_FAILURE", "Authorisation failed");
            }
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // The super call is never made, so after a cancel a back press only records a metric,
            // and the pending cancel flow finishes the activity.
            if (authRequest.canceled) {
                InstrumentUtil.addMetricEvent("BackBtnClickAfterCancel", "LWA_LITE_SDK.AUTH_RESPONSE", stitchingId);
            } else {
                InstrumentUtil.addMetricEvent("BackBtnClick", "LWA_LITE_SDK.AUTH_RESPONSE", stitchingId);
                // Set before finishing, so listener results that arrive later are ignored. Unlike
                // the cancel button, this denial uses RESULT_CANCELED.
                authRequest.backPressed = true;
                final Intent intent = new Intent();
                final Bundle data = new Bundle();
                data.putSerializable("AUTH_STATUS", "DENIED");
                intent.putExtras(data);
                finishWithResult(intent, Activity.RESULT_CANCELED, stitchingId);
            }
        } catch (Exception exception) {
            // A null authRequest throws here and is reported as OnBackPressFailed.
            finishWithError("OnBackPressFailed", exception.toString());
        }
    }

    @SuppressWarnings("UnusedParameters")
    public void onCancelBtnClick(View view) {
        try {
            // The flag makes late listener results count as false results. The button is hidden
            // and the flow finishes as DENIED with RESULT_OK.
            authRequest.canceled = true;
            InstrumentUtil.addMetricEvent("CancelBtnClick", "LWA_LITE_SDK.AUTH_RESPONSE", stitchingId);
            findViewById(R.id.cancelBtn).setVisibility(View.INVISIBLE);
            final Intent intent = new Intent();
            final Bundle data = new Bundle();
            data.putSerializable("AUTH_STATUS", "DENIED");
            intent.putExtras(data);
            finishWithResult(intent, Activity.RESULT_OK, stitchingId);
        } catch (Exception exception) {
            finishWithError("CancelButtonFailed", exception.toString());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // Below API 28 the opaque theme is applied, and it has to be set before super.onCreate
            // so the window uses it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                setTheme(R.style.AppTheme_Opaque);
            }
            super.onCreate(savedInstanceState);
            final Bundle extras = this.getIntent().getExtras();
            // Priority order: the saved state's id, then the intent extra (which is null if the
            // extra is absent), and otherwise a new random UUID.
            stitchingId = savedInstanceState != null ? savedInstanceState.getString("stitchingId") : (this.getIntent().getExtras() != null ? this.getIntent().getStringExtra("stitchingId") : UUID.randomUUID().toString());
            // Without extras the activity finishes with INVALID_REQUEST before any view or handler
            // is set up.
            if (Objects.isNull(extras)) {
                finishWithError("INVALID_REQUEST", "Invalid request");
            } else {
                uncaughtHandler = new ApayUncaughtExceptionHandler(this, stitchingId);
                // Replaces the process-wide default handler, tagged with this flow's id; onDestroy
                // restores the previous one.
                Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler);
                // A non-empty saved state is preferred over the launch extras. If restoreState
                // fails, it finishes the activity, and onCreate still goes on to set the view.
                if (savedInstanceState != null && !savedInstanceState.isEmpty()) {
                    restoreState(savedInstanceState);
                } else {
                    restoreState(this.getIntent().getExtras());
                }
                this.setContentView(R.layout.activity_browser_apay);
                final TextView textView = findViewById(R.id.loading_text);
                textView.setText(R.string.processing_text);
                showCancelTask = new ActivityRunnable(this, 0);
                delayedCancelTask = new ActivityRunnable(this, 1);
                InstrumentUtil.addMetricEvent("OnCreateCalled", "LWA_LITE_SDK.AUTH_ACTIVITY_OPERATION", stitchingId);
            }
        } catch (Exception ex) {
            finishWithError("OnCreateFailed", ex.toString());
        }
    }

    @Override
    public final void onDestroy() {
        try {
            super.onDestroy();
            // Clearing the request makes later listener callbacks rebuild it from the intent
            // extras.
            authRequest = null;
            if (Objects.nonNull(findViewById(R.id.cancelBtn))) {
                findViewById(R.id.cancelBtn).setVisibility(View.INVISIBLE);
            }
            // Removes pending cancel tasks so they cannot run against a destroyed activity.
            uiHandler.removeCallbacks(showCancelTask);
            uiHandler.removeCallbacks(delayedCancelTask);
            if (Objects.nonNull(uncaughtHandler)) {
                Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler.getPrevDefaultExceptionHandler());
                uncaughtHandler.tearDown();
                uncaughtHandler = null;
            }
        } catch (Exception ex) {
            finishWithError("OnDestroyFailed", ex.toString());
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        try {
            super.onNewIntent(intent);
            this.setIntent(intent);
            // The stored intent is replaced, so the next onResume reads this intent's data and
            // extras. The metric uses the request's own stitchingId.
            authRequest.cctFlow = true;
            InstrumentUtil.addMetricEvent("OnNewIntentCalled", "LWA_LITE_SDK.AUTH_ACTIVITY_OPERATION", authRequest.stitchingId);
        } catch (Exception ex) {
            finishWithError("OnNewIntentFailed", ex.toString());
        }
    }

    @Override
    public final void onResume() {
        try {
            super.onResume();
            if (authRequest == null) {
                finishWithError("INVALID_REQUEST", "Invalid request");
            }
            // resumeCount is only raised in onStop, so it exceeds 1 after at least two stops.
            // Example: a stop makes it 1 and the user returns; a second stop makes it 2, and the
            // next resume records AppSwitchDone.
            if (authRequest.resumeCount > 1) {
                InstrumentUtil.addMetricEvent("AppSwitchDone", "LWA_LITE_SDK.BUSINESS_METRICS", stitchingId);
            }
            if (authRequest.authorizeStarted == false) {
                // The delayed cancel shows only if no onStop removes it within 12000 ms.
                uiHandler.postDelayed(delayedCancelTask, 12000L);
                startAuthorization();
                // The flag is set after the call, so a failed start has already finished the
                // activity.
                authRequest.authorizeStarted = true;
            } else {
                final Intent intent = getIntent();
                // Redirect data on the intent is returned as-is, with GRANTED and RESULT_OK.
                if (intent.getData() != null) {
                    InstrumentUtil.addMetricEvent("CCTAuthRedirectSuccess", "LWA_LITE_SDK.AUTH_OPERATION", stitchingId);
                    intent.getData().toString();
                    final Bundle authCode = intent.getExtras();
                    authCode.putSerializable("AUTH_STATUS", "GRANTED");
                    intent.putExtras(authCode);
                    finishWithResult(intent, Activity.RESULT_OK, stitchingId);
                }
                // When the app came back after a stop outside the custom-tab flow, the cancel
                // button appears after 6000 ms.
                if (authRequest.stopped && authRequest.cctFlow == false) {
                    uiHandler.postDelayed(showCancelTask, 6000L);
                }
                if (requestContext != null) {
                    requestContext.onResume();
                } else {
                    final String urlResponse = this.getIntent().getStringExtra("authResponse");
                    // With no response string, ActivityRunnable code 2 runs cancelIfUninitialized
                    // after 200 ms.
                    if (Objects.nonNull(urlResponse)) {
                        try {
                            handleAuthResponse(urlResponse);
                        } catch (AuthError authError) {
                            onAuthorizeError(authError);
                        } catch (Exception ex) {
                            finishWithError("AUTH_FAILURE", "Authorisation failed");
                        }
                    } else {
                        (new Handler()).postDelayed(new ActivityRunnable(this, 2), 200L);
                    }
                }
            }
        } catch (Exception ex) {
            finishWithError("OnResumeFailed", ex.toString());
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        InstrumentUtil.addMetricEvent("SaveStateSuccess", "LWA_LITE_SDK.AUTH_ACTIVITY_OPERATION", stitchingId);
        // Stored under the key that restoreState reads back.
        outState.putParcelable("AuthRequest", authRequest);
    }

    @Override
    public final void onStop() {
        try {
            super.onStop();
            // These two fields drive onResume's cancel-button and app-switch checks. Removing
            // delayedCancelTask stops the 12-second cancel once the app leaves the screen.
            authRequest.stopped = true;
            authRequest.resumeCount += 1;
            uiHandler.removeCallbacks(delayedCancelTask);
        } catch (Exception ex) {
            finishWithError("OnStopFailed", ex.toString());
        }
    }

    /**
     * A non-static inner class, so it holds the activity and forwards each of the three SDK
     * callbacks to the matching outer handler.
     */
    public final class AuthorizeCallbackListener extends AuthorizeListener {
        @Override
        public final void onCancel(@NonNull AuthCancellation authCancellation) {
            onAuthorizeCancel(authCancellation);
        }

        @Override
        public final void onError(@NonNull AuthError authError) {
            onAuthorizeError(authError);
        }

        @Override
        public final void onSuccess(@NonNull AuthorizeResult authorizeResult) {
            onAuthorizeSuccess(authorizeResult);
        }
    }
}
