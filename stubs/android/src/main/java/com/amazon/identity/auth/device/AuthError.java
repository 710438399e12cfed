// Stand-in for Login with Amazon's error type (com.amazon.identity.auth.device.AuthError).
package com.amazon.identity.auth.device;

public class AuthError extends Exception {

    public AuthError(String message) {
        super(message);
    }

    @Override
    public String toString() {
        return "AuthError: " + getMessage();
    }
}
