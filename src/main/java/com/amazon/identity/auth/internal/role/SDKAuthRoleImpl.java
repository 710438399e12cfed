/*
 * Builds or launches the Intent that opens AuthActivity, carrying an AuthRequest made from a code
 * challenge, a client id, scopes and the request id of a freshly created AuthManager. The client
 * id falls back to the host package name, and then to "UNKNOWN", when the caller gives none. Both
 * methods log a metric event tagged with that request id on failure. They rethrow AmazonPayError
 * unchanged and wrap any other exception in a new AmazonPayError.
 */
package com.amazon.identity.auth.internal.role;

import model.AuthRequest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil;
import com.amazon.android.apay.commonlibrary.interfaces.internal.SDKAuthRole;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayAuthorizationRequest;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError;
import com.amazon.identity.auth.apay.activity.AuthActivity;
import com.amazon.identity.auth.apay.manager.AuthManager;

import java.util.Arrays;
import java.util.List;

public class SDKAuthRoleImpl implements SDKAuthRole {

    @Override
    public final Intent getAuthorizationIntent(@NonNull AmazonPayAuthorizationRequest request, @NonNull Context context) {
        // A new AuthManager is made on each call only to obtain its requestId, which ties the
        // AuthRequest and any error metric to this single attempt.
        AuthManager authManager = new AuthManager();
        // Client id is chosen in order: request value, then package name, then "UNKNOWN"; for
        // example, a request with no client id from package "a.b" yields "a.b".
        String clientId = request.getClientId() == null ? context.getPackageName() == null ? "UNKNOWN" : context.getPackageName() : request.getClientId();
        try {
            if (context == null) {
                throw new AmazonPayError("AUTH_ERROR", "Context cannot be null");
            } else if (!(context instanceof Activity)) {
                throw new AmazonPayError("AUTH_ERROR", "Do not pass ApplicationContext. Pass activity context instead.");
            } else if (request.getCodeChallenge() != null) {
                String codeChallenge = request.getCodeChallenge();
                List<String> additionalAuthScopes = request.getAdditionalAuthScopes();
                Intent intent = new Intent(context, AuthActivity.class);
                intent.putExtra("AuthRequest", new AuthRequest(codeChallenge, clientId, authManager.requestId, additionalAuthScopes));
                return intent;
            } else {
                throw new AmazonPayError("AUTH_ERROR", "CodeChallenge cannot be null");
            }
        } catch (Exception e) {
            InstrumentUtil.addMetricEvent("ERROR", "AuthManager", "AuthorizationIntentBuildError", Arrays.toString(e.getStackTrace()), authManager.requestId);
            // Errors raised by the checks above keep their AUTH_ERROR code; only unexpected
            // exceptions are wrapped under the generic "ERROR" code.
            if (e instanceof AmazonPayError) {
                throw e;
            }
            throw new AmazonPayError("ERROR", "Something went wrong!!", e);
        }
    }

    @Override
    public final void startAuth(List<String> scopes, @NonNull String clientId, @NonNull String codeChallenge, @NonNull Activity activity, @NonNull int requestCode) {
        AuthManager authManager = new AuthManager();
        try {
            if (clientId == null) {
                // Same fallback as getAuthorizationIntent, but based on the activity's package
                // name.
                clientId = activity.getPackageName() == null ? "UNKNOWN" : activity.getPackageName();
            }
            Intent intent = new Intent(activity, AuthActivity.class);
            intent.putExtra("AuthRequest", new AuthRequest(codeChallenge, clientId, authManager.requestId, scopes));
            // The result comes back through the caller activity's onActivityResult, under the
            // requestCode passed in here.
            activity.startActivityForResult(intent, requestCode);
        } catch (AmazonPayError e) {
            InstrumentUtil.addMetricEvent("ERROR", "AuthManager", "AuthorizationError", Arrays.toString(e.getStackTrace()), authManager.requestId);
            throw e;
        } catch (Exception e) {
            InstrumentUtil.addMetricEvent("ERROR", "AuthManager", "AuthorizationError", Arrays.toString(e.getStackTrace()), authManager.requestId);
            throw new AmazonPayError("AuthorizationError", "Something went wrong!!", e);
        }
    }
}
