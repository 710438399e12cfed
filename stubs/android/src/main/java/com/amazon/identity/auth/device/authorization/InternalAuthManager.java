// Stand-in for Login with Amazon's app registration (com.amazon.identity.auth.device.authorization.InternalAuthManager): no app is registered with a sign-in service here.
package com.amazon.identity.auth.device.authorization;

import android.content.Context;

public final class InternalAuthManager {

    private static InternalAuthManager instance;

    private InternalAuthManager() {
    }

    public static synchronized InternalAuthManager getInstance(Context context) {
        if (instance == null) {
            instance = new InternalAuthManager();
        }
        return instance;
    }

    /** No registered client id. */
    public String getClientId() {
        return null;
    }

    /** The app's own return address for sign-in redirects. */
    public String getRedirectURI(Context context) {
        return "amzn://" + context.getPackageName();
    }
}
