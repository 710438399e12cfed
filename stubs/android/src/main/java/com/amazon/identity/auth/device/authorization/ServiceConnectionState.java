// Stand-in for Login with Amazon's sign-in service binding state (com.amazon.identity.auth.device.authorization.ServiceConnectionState).
package com.amazon.identity.auth.device.authorization;

public enum ServiceConnectionState {
    UNINITIATED,
    INITIATED,
    CONNECTED
}
