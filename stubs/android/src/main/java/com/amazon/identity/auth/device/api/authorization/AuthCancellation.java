// Stand-in for Login with Amazon's cancelled sign-in result (com.amazon.identity.auth.device.api.authorization.AuthCancellation).
package com.amazon.identity.auth.device.api.authorization;

import android.os.Bundle;

import com.amazon.identity.auth.device.authorization.api.AuthzConstants;

public class AuthCancellation {

    public enum Cause {
        CANCELED,
        FAILED_AUTHENTICATION
    }

    private final Cause cause;
    private final String description;

    public AuthCancellation(Cause cause, String description) {
        this.cause = cause;
        this.description = description;
    }

    /** Reads the cause id (a Cause ordinal) and description from a parsed sign-in response. */
    public AuthCancellation(Bundle bundle) {
        int causeId = bundle.getInt(AuthzConstants.BUNDLE_KEY.CAUSE_ID.val, Cause.CANCELED.ordinal());
        this.cause = causeId >= 0 && causeId < Cause.values().length ? Cause.values()[causeId] : Cause.CANCELED;
        this.description = bundle.getString(AuthzConstants.BUNDLE_KEY.ON_CANCEL_DESCRIPTION.val);
    }

    public Cause getCause() {
        return cause;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "AuthCancellation{cause=" + cause + ", description=" + description + "}";
    }
}
