// Stand-in for the Truecaller OAuth SDK (com.truecaller.android.sdk.oAuth); it does no real work beyond what the app needs to run.
package com.truecaller.android.sdk.oAuth;

import android.content.Context;

/**
 * Options passed to TcSdk.init; the stand-in SDK reads none of them.
 */
public final class TcSdkOptions {

    private TcSdkOptions() {
    }

    public static final class Builder {

        public Builder(Context context, TcOAuthCallback callback) {
        }

        public Builder buttonColor(int color) {
            return this;
        }

        public Builder buttonTextColor(int color) {
            return this;
        }

        public Builder loginTextPrefix(int prefix) {
            return this;
        }

        public Builder ctaText(int ctaText) {
            return this;
        }

        public Builder buttonShapeOptions(int shape) {
            return this;
        }

        public Builder consentTitleOption(int option) {
            return this;
        }

        public Builder footerType(int footerType) {
            return this;
        }

        public Builder sdkOptions(int options) {
            return this;
        }

        public TcSdkOptions build() {
            return new TcSdkOptions();
        }
    }
}
