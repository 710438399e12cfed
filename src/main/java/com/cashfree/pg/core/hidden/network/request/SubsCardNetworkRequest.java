/*
 * Sends a card subscription payment. It registers the listener and network checks, then posts the
 * request body with the shared subscription headers to the endpoint for the request's environment.
 */
package com.cashfree.pg.core.hidden.network.request;

import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.hidden.payment.model.request.InitiateSubsPaymentRequest;
import com.cashfree.pg.core.hidden.payment.model.request.SubsCardPaymentRequest;
import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.ResponseListener;

import java.util.concurrent.ExecutorService;

public final class SubsCardNetworkRequest extends SubsBaseNetworkRequest {
    public SubsCardNetworkRequest(ExecutorService executor) {
        super("SubsCardNetworkRequest", ContentType.APPLICATION_JSON, executor);
    }

    public void execute(InitiateSubsPaymentRequest<SubsCardPaymentRequest> cardPaymentRequest,
                        INetworkDetails networkObject,
                        ResponseListener responseListener) {
        // The listener and network checks are set before super.execute so both are in place when
        // the request runs.
        setResponseListener(responseListener);
        setNetworkChecks(networkObject::getNetworkCheckHeaders);
        // Unlike the UPI requests, card passes false, so the liveliness tracker header is turned
        // off.
        super.execute(cardPaymentRequest, cardPaymentRequest.getEnvironment(), getHeaders(networkObject), false);
    }

    @Override
    public String getDescription() {
        return "SubsCardNetworkRequest";
    }
}
