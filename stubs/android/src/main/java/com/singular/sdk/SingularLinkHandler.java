// Stand-in for the Singular attribution SDK (com.singular.sdk); it does no real work beyond what the app needs to run.
package com.singular.sdk;

/**
 * Receives a resolved deep link. The stand-in SDK never resolves one, so it is never called.
 */
public interface SingularLinkHandler {

    void onResolved(SingularLinkParams params);
}
