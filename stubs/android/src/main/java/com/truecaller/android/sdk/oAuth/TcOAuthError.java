// Stand-in for the Truecaller OAuth SDK (com.truecaller.android.sdk.oAuth); it does no real work beyond what the app needs to run.
package com.truecaller.android.sdk.oAuth;

/**
 * A failed authorization, with the two kinds the app tells apart.
 */
public abstract class TcOAuthError {

    private final int errorCode;

    protected TcOAuthError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public static final class ApiError extends TcOAuthError {

        public ApiError(int errorCode) {
            super(errorCode);
        }
    }

    public static final class UserDeniedByPressingFooterError extends TcOAuthError {

        public UserDeniedByPressingFooterError(int errorCode) {
            super(errorCode);
        }
    }
}
