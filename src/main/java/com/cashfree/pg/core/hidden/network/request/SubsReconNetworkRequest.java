/*
 * Builds the reconciliation GET for a subscription payment, addressed by the session's request id.
 * It extends NetworkRequest directly, so it sends no body and only the default headers. It does
 * not add the session id or API version headers that the POST requests add.
 */
package com.cashfree.pg.core.hidden.network.request;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.hidden.utils.CFNetworkUtil;
import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.GETApi;
import com.cashfree.pg.network.NetworkRequest;
import com.cashfree.pg.network.ResponseListener;

import java.util.concurrent.ExecutorService;

public class SubsReconNetworkRequest extends NetworkRequest {

    public SubsReconNetworkRequest(ExecutorService executor) {
        super("SubsReconNetworkRequest", ContentType.APPLICATION_JSON, new GETApi(), executor);
    }

    public void execute(CFSession cfSession, INetworkDetails networkObject, ResponseListener responseListener) {
        setNetworkChecks(networkObject::getNetworkCheckHeaders);
        setResponseListener(responseListener);
        // The request id is read from the headers CFNetworkUtil builds for the session. If that
        // map has no such entry, get returns null, which concatenation appends as the text null.
        String requestId = CFNetworkUtil.getHeaders(cfSession).get("x-request-id");
        // The body is null because this is a GET.
        super.execute(getURL(cfSession.getCFEnvironment(), requestId), null, networkObject.getDefaultHeaders());
    }

    public String getURL(CFSession.Environment environment, String requestId) {
        if (CFSession.Environment.PRODUCTION == environment) {
            // For example, with PRODUCTION and requestId abc, the production URL ends in
            // /reconciliations/app/abc; any other environment uses the sandbox host.
            return "https://api.cashfree.com/pg/sdk/subscriptions/payments/reconciliations/app/" + requestId;
        } else {
            return "https://sandbox.cashfree.com/pg/sdk/subscriptions/payments/reconciliations/app/" + requestId;
        }
    }

    @Override
    public String getDescription() {
        return "SubsReconNetworkRequest";
    }
}
