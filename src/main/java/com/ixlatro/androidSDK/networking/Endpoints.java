/*
 * Runs each request on a shared pool of daemon threads. The caller's thread only turns params into
 * JSON and queues the work. The worker opens the connection, writes the body, reads the reply and
 * disconnects. The main-thread handler then calls one callback method. address decides where the
 * request goes, and read turns the reply stream into text. I/O and runtime exceptions end as
 * onFailure carrying the error message, and are never thrown to the caller.
 */
package com.ixlatro.androidSDK.networking;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the SDK's requests off the calling thread and answers the callback on the main thread.
 * Headers go as given; the params map goes as a JSON object body (GET sends no body).
 * The callers name the survey host https://api.surveys.example; the setting (system property)
 * "ixlatro.baseUrl" puts another base in its place, e.g. a local server.
 */
public class Endpoints {
    public static final String DEFAULT_HOST = "https://api.surveys.example";
    public static final String HOST_SETTING = "ixlatro.baseUrl";

    /**
     * The timeout applies to both connecting and reading, so one request may wait up to 15 s for
     * each.
     */
    private static final int TIMEOUT_MS = 15000;
    /**
     * A cached pool starts a thread for each waiting request and reuses idle ones. Its daemon
     * threads are shared by every Endpoints instance.
     */
    private static final ExecutorService NETWORK = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ixlatro-network");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public void get(String url, Map<String, String> headers, Map<String, String> params, EndpointCallback callback) {
        send("GET", url, headers, null, callback);
    }

    public void post(String url, Map<String, String> headers, Map<String, String> params, EndpointCallback callback) {
        send("POST", url, headers, params, callback);
    }

    public void put(String url, Map<String, String> headers, Map<String, String> params, EndpointCallback callback) {
        send("PUT", url, headers, params, callback);
    }

    /**
     * The address to call: the configured base in place of the default host, and characters a URL
     * may not hold (the raw JSON of the properties query) percent-encoded, as the platform's HTTP
     * stack does.
     */
    static URL address(String url) throws IOException {
        // The setting is read on each call, so a change takes effect for the next request. Only
        // URLs that begin with the default host are moved; the rest of the URL (path and query) is
        // kept and appended to the configured base.
        String base = System.getProperty(HOST_SETTING, DEFAULT_HOST);
        if (url.startsWith(DEFAULT_HOST) && !base.equals(DEFAULT_HOST)) {
            url = base + url.substring(DEFAULT_HOST.length());
        }
        URL given = new URL(url);
        try {
            // The multi-argument URI constructor quotes characters a URL may not hold, but it also
            // quotes every '%', turning an existing %20 into %2520. The replace turns %25 followed
            // by two hex digits back into '%'. A query "q=a b" therefore goes out as "q=a%20b",
            // and "q=a%20b" stays as it is.
            String quoted = new URI(given.getProtocol(), given.getUserInfo(), given.getHost(), given.getPort(),
                    given.getPath(), given.getQuery(), null).toString();
            return new URL(quoted.replaceAll("%25([0-9A-Fa-f]{2})", "%$1"));
        } catch (URISyntaxException e) {
            // A URL that cannot be rebuilt fails as an IOException, so send treats it like any
            // network failure.
            throw new IOException(e);
        }
    }

    private void send(String method, String url, Map<String, String> headers, Map<String, String> params,
                      EndpointCallback callback) {
        // The body is turned into JSON on the caller's thread, so later changes to the params map
        // do not reach the request.
        String body = params == null ? null : gson.toJson(params);
        NETWORK.execute(() -> {
            ApiResponse response;
            boolean ok;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) address(url).openConnection();
                connection.setRequestMethod(method);
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setRequestProperty("Accept", "application/json");
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        // Headers with a null value are skipped. A caller's Accept header replaces
                        // the default set above.
                        if (header.getValue() != null) {
                            connection.setRequestProperty(header.getKey(), header.getValue());
                        }
                    }
                }
                if (body != null) {
                    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                    connection.setDoOutput(true);
                    // This is set after the caller's headers, so it replaces any Content-Type they
                    // gave whenever there is a body.
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(bytes);
                    }
                }
                int code = connection.getResponseCode();
                // Only a 2xx code counts as success. For any other code the body comes from the
                // error stream, which can be null and then gives a null body.
                ok = code >= 200 && code < 300;
                InputStream in = ok ? connection.getInputStream() : connection.getErrorStream();
                response = new ApiResponse(read(in), connection.getResponseMessage());
            } catch (IOException | RuntimeException e) {
                // Runtime exceptions are caught too, so they also end in onFailure. A null
                // exception message becomes the text "null".
                ok = false;
                response = new ApiResponse(null, String.valueOf(e.getMessage()));
            } finally {
                if (connection != null) {
                    // Disconnecting in finally releases the connection after both success and
                    // failure.
                    connection.disconnect();
                }
            }
            // With no callback, the request is still sent and its result is dropped.
            if (callback == null) {
                return;
            }
            final ApiResponse result = response;
            final boolean success = ok;
            // Posting through the main looper's handler runs the callback on the main thread, once
            // per request.
            mainHandler.post(() -> {
                if (success) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result);
                }
            });
        });
    }

    /**
     * Reads to the end of the stream and closes it, decoding the bytes as UTF-8 whatever charset
     * the server names. A null stream gives a null body.
     */
    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = stream.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
