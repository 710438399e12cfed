// Stand-in for the Singular attribution SDK (com.singular.sdk); it does no real work beyond what the app needs to run.
package com.singular.sdk;

import android.net.Uri;

/**
 * Holds the settings the app writes before Singular.init; init reads the link ones.
 */
public class SingularConfig {

    public String customUserId;
    public DDLHandler ddlHandler;
    public SingularLinkHandler linkCallback;
    public long shortlinkTimeoutSec;
    public Uri singularLink;
    public boolean isOpenedWithDeepLink;

    public SingularConfig(String apiKey, String secret) {
    }

    /**
     * Deferred deep link settings; the app only creates a default one.
     */
    public static class DDLHandler {
    }
}
