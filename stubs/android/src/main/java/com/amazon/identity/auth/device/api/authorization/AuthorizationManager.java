// Stand-in for Login with Amazon (com.amazon.identity.auth.device.api.authorization.AuthorizationManager): there is no Amazon sign-in here, so every sign-in ends not authorised.
package com.amazon.identity.auth.device.api.authorization;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * authorize answers later on the main thread, as the real service does: each listener of the
 * request's context gets onCancel with cause FAILED_AUTHENTICATION.
 */
public final class AuthorizationManager {

    private static Region region = Region.AUTO;

    private AuthorizationManager() {
    }

    public static void setRegion(Context context, Region newRegion) {
        region = newRegion;
    }

    public static Region getRegion(Context context) {
        return region;
    }

    public static void authorize(final AuthorizeRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AuthCancellation cancellation = new AuthCancellation(AuthCancellation.Cause.FAILED_AUTHENTICATION,
                    "No Amazon sign-in here: not authorised");
            for (AuthorizeListener listener : request.getRequestContext().getAuthorizeListeners()) {
                listener.onCancel(cancellation);
            }
        });
    }
}
