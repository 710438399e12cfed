// Stand-in for the Truecaller OAuth SDK (com.truecaller.android.sdk.oAuth); it does no real work beyond what the app needs to run.
package com.truecaller.android.sdk.oAuth;

/**
 * Result of a Truecaller authorization request. The stand-in TcSdk never starts one, so neither
 * method is called.
 */
public interface TcOAuthCallback {

    void onSuccess(TcOAuthData tcOAuthData);

    void onFailure(TcOAuthError tcOAuthError);
}
