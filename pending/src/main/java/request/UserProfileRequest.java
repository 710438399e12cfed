/*
 * Describes a request to the "/user/profile" path authorized by a bearer access token, with no
 * query parameters and no preparation step. The sandbox flag comes from the caller's bundle, and
 * createResult pairs each request with a new ProfileRequestResult.
 */
package request;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.amazon.identity.auth.device.authorization.api.AuthzConstants;
import com.amazon.identity.auth.device.dataobject.AppInfo;

import java.util.ArrayList;

public final class UserProfileRequest extends KeyboardShowRunnable {
    public final String accessToken;
    /**
     * Stays false when the bundle is null or lacks the sandbox key.
     */
    public boolean sandbox = false;

    public UserProfileRequest(Context context, Bundle bundle, AppInfo appInfo, String accessToken) {
        super(context, appInfo);
        this.accessToken = accessToken;
        if (bundle != null) {
            this.sandbox = bundle.getBoolean(AuthzConstants.BUNDLE_KEY.SANDBOX.val, false);
        }
    }

    @Override
    public final RequestResult createResult(RequestContext requestContext) {
        return new ProfileRequestResult(requestContext);
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final String getPath() {
        return "/user/profile";
    }

    @Override
    public final ArrayList getHeaders() {
        ArrayList headers = new ArrayList();
        // String concatenation makes a null token appear as "Bearer null".
        headers.add(new Pair("Authorization", "Bearer " + this.accessToken));
        return headers;
    }

    @Override
    public final ArrayList getQueryParams() {
        // A fresh empty list on each call, so a caller that adds to it never changes another
        // call's result.
        return new ArrayList();
    }

    @Override
    public final boolean isSandbox() {
        return this.sandbox;
    }
}
