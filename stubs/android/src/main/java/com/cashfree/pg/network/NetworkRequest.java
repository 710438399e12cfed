// Stand-in for the Cashfree PG SDK's network request: the Cashfree servers are never reached, so every request
// sent while online ends in onError (a payment stays unpaid), offline in onNetworkNotConnected, and a cancelled one in onRequestCancelled.
package com.cashfree.pg.network;

import com.cashfree.pg.base.IConversion;
import com.cashfree.pg.base.IDescription;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public abstract class NetworkRequest implements IDescription {
    private final String identifier;
    private final ContentType contentType;
    private final HttpMethodApi api;
    private final ExecutorService executor;
    private ResponseListener responseListener;
    private INetworkChecks networkChecks;
    private volatile boolean cancelled;

    public NetworkRequest(String identifier, ContentType contentType, HttpMethodApi api, ExecutorService executor) {
        this.identifier = identifier;
        this.contentType = contentType;
        this.api = api;
        this.executor = executor;
    }

    public String getIdentifier() {
        return identifier;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public void setResponseListener(ResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    public void setNetworkChecks(INetworkChecks networkChecks) {
        this.networkChecks = networkChecks;
    }

    public void cancel() {
        cancelled = true;
    }

    public void execute(String url, IConversion payload, Map<String, String> headers) {
        execute(url, payload, headers, false, null);
    }

    /**
     * The url, payload, headers, tracker flag and pinning set are all ignored here, unlike the
     * SDK, which sends the request to that url with them; only the cancel flag, the network check
     * and the listener decide what run reports.
     */
    public void execute(String url, IConversion payload, Map<String, String> headers,
                        boolean addLivelinessTrackerHeader, Set<String> sslPinningCertificateOids) {
        cancelled = false;
        executor.execute(this::run);
    }

    private void run() {
        ResponseListener listener = responseListener;
        if (listener == null) {
            return;
        }
        listener.onStart();
        if (cancelled) {
            listener.onRequestCancelled();
        } else if (networkChecks != null && !networkChecks.isNetworkConnected()) {
            listener.onNetworkNotConnected();
        } else {
            String error = "{\"status\":\"ERROR\",\"message\":\"" + api.getMethod() + " " + identifier + " not sent\"}";
            listener.onError(error.getBytes());
        }
        listener.onFinish();
    }
}
