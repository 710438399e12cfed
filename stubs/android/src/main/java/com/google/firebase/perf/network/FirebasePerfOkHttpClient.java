// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served); it does no real work beyond what the app needs to run.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Runs the call as it is, without measuring it.
 */
public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
