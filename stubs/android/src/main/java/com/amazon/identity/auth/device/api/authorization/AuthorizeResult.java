// Stand-in for Login with Amazon's successful sign-in result (com.amazon.identity.auth.device.api.authorization.AuthorizeResult).
package com.amazon.identity.auth.device.api.authorization;

import android.os.Bundle;

import com.amazon.identity.auth.device.authorization.api.AuthzConstants;

public class AuthorizeResult {

    private final String authorizationCode;
    private final String clientId;
    private final String redirectURI;

    public AuthorizeResult(Bundle bundle) {
        authorizationCode = bundle.getString(AuthzConstants.BUNDLE_KEY.AUTHORIZATION_CODE.val);
        clientId = bundle.getString(AuthzConstants.BUNDLE_KEY.CLIENT_ID.val);
        redirectURI = bundle.getString(AuthzConstants.BUNDLE_KEY.REDIRECT_URI.val);
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getClientId() {
        return clientId;
    }

    public String getRedirectURI() {
        return redirectURI;
    }
}
