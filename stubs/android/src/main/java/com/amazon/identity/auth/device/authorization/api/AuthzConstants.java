// Stand-in for Login with Amazon's bundle keys (com.amazon.identity.auth.device.authorization.api.AuthzConstants).
package com.amazon.identity.auth.device.authorization.api;

public final class AuthzConstants {

    private AuthzConstants() {
    }

    public enum BUNDLE_KEY {
        CAUSE_ID("causeId"),
        ON_CANCEL_DESCRIPTION("com.amazon.identity.auth.device.authorization.onCancelDescription"),
        GET_AUTH_CODE("com.amazon.identity.auth.device.authorization.return_auth_code"),
        AUTHORIZATION_CODE("com.amazon.identity.auth.device.authorization.authorizationCode"),
        CLIENT_ID("com.amazon.identity.auth.device.authorization.clientId"),
        REDIRECT_URI("com.amazon.identity.auth.device.authorization.redirectURI");

        public final String val;

        BUNDLE_KEY(String val) {
            this.val = val;
        }
    }
}
