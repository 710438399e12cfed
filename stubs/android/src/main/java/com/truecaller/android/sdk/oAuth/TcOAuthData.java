// Stand-in for the Truecaller OAuth SDK (com.truecaller.android.sdk.oAuth); it does no real work beyond what the app needs to run.
package com.truecaller.android.sdk.oAuth;

/**
 * A granted authorization: the code to exchange and the state it answers.
 */
public class TcOAuthData {

    private final String authorizationCode;
    private final String state;

    public TcOAuthData(String authorizationCode, String state) {
        this.authorizationCode = authorizationCode;
        this.state = state;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getState() {
        return state;
    }
}
