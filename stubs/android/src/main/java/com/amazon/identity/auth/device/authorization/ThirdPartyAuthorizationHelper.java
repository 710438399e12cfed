// Stand-in for Login with Amazon's sign-in service helper (com.amazon.identity.auth.device.authorization.ThirdPartyAuthorizationHelper): no service is ever bound.
package com.amazon.identity.auth.device.authorization;

public final class ThirdPartyAuthorizationHelper {

    public static ServiceConnectionState serviceStatus = ServiceConnectionState.UNINITIATED;

    private ThirdPartyAuthorizationHelper() {
    }
}
