// Stand-in for the Truecaller OAuth SDK (com.truecaller.android.sdk.oAuth); it does no real work beyond what the app needs to run.
package com.truecaller.android.sdk.oAuth;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/**
 * The Truecaller sign-in service is not available here: the OAuth flow is never usable, so the
 * app takes its own login path and no callback is ever made.
 */
public final class TcSdk {

    private static final TcSdk INSTANCE = new TcSdk();

    private TcSdk() {
    }

    public static void init(TcSdkOptions options) {
    }

    public static TcSdk getInstance() {
        return INSTANCE;
    }

    public boolean isOAuthFlowUsable() {
        return false;
    }

    public void setOAuthState(String state) {
    }

    public void setOAuthScopes(String[] scopes) {
    }

    public void setCodeChallenge(String codeChallenge) {
    }

    public void getAuthorizationCode(FragmentActivity activity) {
    }

    public boolean onActivityResultObtained(FragmentActivity activity, int requestCode,
            int resultCode, Intent data) {
        return false;
    }
}
