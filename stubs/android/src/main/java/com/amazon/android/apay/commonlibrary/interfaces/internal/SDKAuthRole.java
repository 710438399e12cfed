// Stand-in for the Amazon Pay SDK's sign-in plugin contract (commonlibrary.interfaces.internal.SDKAuthRole), absent from the copy.
package com.amazon.android.apay.commonlibrary.interfaces.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayAuthorizationRequest;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayCallback;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError;

import java.util.List;

public interface SDKAuthRole {

    Intent getAuthorizationIntent(AmazonPayAuthorizationRequest request, Context context);

    void startAuth(List<String> scopes, String clientId, String codeChallenge, Activity activity, int requestCode);

    /** The copy's plugin has no sign-out; asking for one is an SDK error. */
    default void signOut(String clientId, Activity activity, AmazonPayCallback callback) {
        throw new AmazonPayError("AUTH_ERROR", "Sign out is not available");
    }
}
