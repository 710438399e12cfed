// Stand-in for the Amazon Pay SDK's sign-in manager (com.amazon.identity.auth.apay.manager.AuthManager): only the request id its callers read.
package com.amazon.identity.auth.apay.manager;

import java.util.UUID;

public class AuthManager {

    /** One id per sign-in attempt, shared by its request and its metric events. */
    public final String requestId = UUID.randomUUID().toString();
}
