// Stand-in for the UserExperior session-recording SDK (com.userexperior); it does no real work beyond what the app needs to run.
package com.userexperior;

import android.content.Context;

import java.util.HashMap;

/**
 * Records nothing and sends nothing.
 */
public final class UserExperior {

    private UserExperior() {
    }

    public static void startRecording(Context context, String versionKey) {
    }

    public static boolean isRecording() {
        return false;
    }

    public static void logEvent(String eventName) {
    }

    public static void logEvent(String eventName, HashMap<String, Object> properties) {
    }
}
