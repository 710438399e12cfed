// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served); it does no real work beyond what the app needs to run.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Hands back the connection or stream unchanged, without measuring it.
 */
public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
