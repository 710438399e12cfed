// Stand-in for Login with Amazon's redirect parser (com.amazon.identity.auth.device.authorization.AuthorizationResponseParser).
package com.amazon.identity.auth.device.authorization;

import android.net.Uri;
import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.authorization.AuthCancellation;
import com.amazon.identity.auth.device.authorization.api.AuthzConstants;

/**
 * Reads a sign-in redirect url: "code" gives an auth code result, "error" gives a cancellation
 * (access_denied: FAILED_AUTHENTICATION, anything else: CANCELED).
 */
public class AuthorizationResponseParser {

    public Bundle extractResultsBundle(String response, String[] scopes) throws AuthError {
        if (response == null || response.isEmpty()) {
            throw new AuthError("Empty authorization response");
        }
        Uri uri;
        try {
            uri = Uri.parse(response);
        } catch (Exception e) {
            throw new AuthError("Unreadable authorization response");
        }
        Bundle bundle = new Bundle();
        String error = uri.getQueryParameter("error");
        if (error != null) {
            AuthCancellation.Cause cause = "access_denied".equals(error)
                    ? AuthCancellation.Cause.FAILED_AUTHENTICATION : AuthCancellation.Cause.CANCELED;
            bundle.putInt(AuthzConstants.BUNDLE_KEY.CAUSE_ID.val, cause.ordinal());
            bundle.putString(AuthzConstants.BUNDLE_KEY.ON_CANCEL_DESCRIPTION.val, uri.getQueryParameter("error_description"));
            return bundle;
        }
        String code = uri.getQueryParameter("code");
        bundle.putBoolean(AuthzConstants.BUNDLE_KEY.GET_AUTH_CODE.val, code != null);
        if (code != null) {
            bundle.putString("code", code);
        }
        return bundle;
    }
}
