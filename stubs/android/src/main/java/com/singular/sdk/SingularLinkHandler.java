// Stand-in for the Singular attribution SDK (com.singular.sdk); it does no real work beyond what the app needs to run.
package com.singular.sdk;

/**
 * Receives a resolved deep link (Singular.init hands it the _dl of the link the app was opened with).
 */
public interface SingularLinkHandler {

    void onResolved(SingularLinkParams params);
}
