// Stand-in for Login with Amazon's per-screen sign-in context (com.amazon.identity.auth.device.api.workflow.RequestContext).
package com.amazon.identity.auth.device.api.workflow;

import android.app.Activity;
import android.content.Intent;

import androidx.browser.customtabs.CustomTabsIntent;

import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;

import java.util.ArrayList;
import java.util.List;

public class RequestContext {

    private final Activity activity;
    private final List<AuthorizeListener> listeners = new ArrayList<>();

    private RequestContext(Activity activity) {
        this.activity = activity;
    }

    public static RequestContext create(Activity activity, Intent intent, CustomTabsIntent customTabsIntent) {
        return new RequestContext(activity);
    }

    public void registerListener(AuthorizeListener listener) {
        listeners.add(listener);
    }

    public List<AuthorizeListener> getAuthorizeListeners() {
        return new ArrayList<>(listeners);
    }

    /** Nothing is pending in a stand-in sign-in, so there is nothing to deliver on resume. */
    public void onResume() {
    }
}
