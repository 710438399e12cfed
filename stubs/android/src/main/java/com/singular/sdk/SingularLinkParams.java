// Stand-in for the Singular attribution SDK (com.singular.sdk); it does no real work beyond what the app needs to run.
package com.singular.sdk;

/**
 * A resolved deep link as handed to SingularLinkHandler.
 */
public class SingularLinkParams {

    private final String deeplink;

    public SingularLinkParams(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getDeeplink() {
        return deeplink;
    }
}
