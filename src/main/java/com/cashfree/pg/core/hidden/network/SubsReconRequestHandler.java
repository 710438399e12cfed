/*
 * Runs one reconciliation GET and turns its raw result into ISubsReconResponseListener callbacks.
 * execute stores the listener and hands this object to the network request as its
 * ResponseListener. onResponse decodes and parses the body, and onError reports failure. The
 * remaining network callbacks do nothing, and instances come only from the GET factory.
 */
package com.cashfree.pg.core.hidden.network;

import com.cashfree.pg.base.logger.CFLoggerService;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.hidden.network.request.SubsReconNetworkRequest;
import com.cashfree.pg.core.hidden.network.response.models.SubsReconResponse;
import com.cashfree.pg.network.ResponseListener;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public class SubsReconRequestHandler implements ResponseListener {

    private final CFSession cfSession;

    private final SubsReconNetworkRequest subsReconNetworkRequest;

    /**
     * Set by execute and null until then, which is why each callback checks it first.
     */
    private ISubsReconResponseListener subsReconResponseListener;

    private SubsReconRequestHandler(CFSession cfSession, ExecutorService executor) {
        this.cfSession = cfSession;
        subsReconNetworkRequest = new SubsReconNetworkRequest(executor);
    }

    /**
     * The constructor is private, so this factory is the only way to get a handler; each handler
     * builds its own network request on the given executor.
     */
    public static SubsReconRequestHandler GET(CFSession cfSession, ExecutorService executor) {
        return new SubsReconRequestHandler(cfSession, executor);
    }

    public void cancel() {
        subsReconNetworkRequest.cancel();
    }

    public void execute(INetworkDetails networkDetails, ISubsReconResponseListener subsReconResponseListener) {
        // The listener is stored before execute() is called, so an early response finds it set.
        this.subsReconResponseListener = subsReconResponseListener;
        subsReconNetworkRequest.execute(cfSession, networkDetails, this);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResponse(byte[] responseBytes) {

        try {
            // The bytes are decoded with the platform default charset, then parsed as JSON.
            String response = new String(responseBytes);

            SubsReconResponse subsReconResponse =
                    SubsReconResponse.GET(new JSONObject(response));

            if (subsReconResponseListener != null) {
                subsReconResponseListener.onSuccess(subsReconResponse);
            }

        } catch (Exception exception) {
            // Any exception, whether from a malformed JSON body or from SubsReconResponse.GET, is
            // logged and reported as onFailure instead of propagating.
            CFLoggerService.getInstance()
                    .e("SubsReconRequestHandler", "onResponseError : " + exception.getMessage());
            if (subsReconResponseListener != null) {
                subsReconResponseListener.onFailure();
            }
        }
    }

    @Override
    public void onError(byte[] errorBytes) {
        // The error body is ignored; only the fact of failure is passed on.
        if (subsReconResponseListener != null) {
            subsReconResponseListener.onFailure();
        }
    }

    @Override
    public void onErrorAfterRetry() {

    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onNetworkNotConnected() {

    }

    @Override
    public void onFinish() {

    }
}
