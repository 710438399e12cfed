// Stand-in for Login with Amazon's permission scope (com.amazon.identity.auth.device.api.authorization.Scope).
package com.amazon.identity.auth.device.api.authorization;

public interface Scope {

    String getName();
}
