// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served); it does no real work beyond what the app needs to run.
package com.google.firebase.remoteconfig;

/**
 * Fetch settings; the stand-in never fetches, so nothing reads them.
 */
public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
