/*
 * Sends a UPI intent subscription payment, following the same steps as the UPI collect request,
 * including the liveliness tracker header. Only its identifier and payload type differ.
 */
package com.cashfree.pg.core.hidden.network.request;

import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.hidden.payment.model.request.InitiateSubsPaymentRequest;
import com.cashfree.pg.core.hidden.payment.model.request.SubsUpiIntentPaymentRequest;
import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.ResponseListener;

import java.util.concurrent.ExecutorService;

public final class SubsUpiIntentNetworkRequest extends SubsBaseNetworkRequest {
    public SubsUpiIntentNetworkRequest(ExecutorService executor) {
        super("SubsUpiIntentNetworkRequest", ContentType.APPLICATION_JSON, executor);
    }

    public void execute(InitiateSubsPaymentRequest<SubsUpiIntentPaymentRequest> upiIntentRequest,
                        INetworkDetails networkObject,
                        ResponseListener responseListener) {
        setResponseListener(responseListener);
        setNetworkChecks(networkObject::getNetworkCheckHeaders);
        // The three-argument execute turns the liveliness tracker header on, and getHeaders adds
        // the subscription session id and API version.
        super.execute(upiIntentRequest, upiIntentRequest.getEnvironment(), getHeaders(networkObject));
    }

    @Override
    public String getDescription() {
        return "SubsUpiIntentNetworkRequest";
    }
}
