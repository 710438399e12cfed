/*
 * Sends a UPI collect subscription payment through the shared base class. It uses the
 * three-argument execute, so the liveliness tracker header is included, unlike the card and net
 * banking requests.
 */
package com.cashfree.pg.core.hidden.network.request;

import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.hidden.payment.model.request.InitiateSubsPaymentRequest;
import com.cashfree.pg.core.hidden.payment.model.request.SubsUpiCollectPaymentRequest;
import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.ResponseListener;

import java.util.concurrent.ExecutorService;

public final class SubsUpiCollectNetworkRequest extends SubsBaseNetworkRequest {
    public SubsUpiCollectNetworkRequest(ExecutorService executor) {
        super("SubsUpiCollectNetworkRequest", ContentType.APPLICATION_JSON, executor);
    }

    public void execute(InitiateSubsPaymentRequest<SubsUpiCollectPaymentRequest> upiCollectPaymentRequest,
                        INetworkDetails networkObject,
                        ResponseListener responseListener) {
        // The listener and network checks must be set before execute, since the base request
        // reports to them.
        setResponseListener(responseListener);
        setNetworkChecks(networkObject::getNetworkCheckHeaders);
        // The environment is taken from the payment request, so one request object decides both
        // its body and its endpoint.
        super.execute(upiCollectPaymentRequest, upiCollectPaymentRequest.getEnvironment(), getHeaders(networkObject));
    }

    @Override
    public String getDescription() {
        return "SubsUpiCollectNetworkRequest";
    }
}
