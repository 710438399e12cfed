/*
 * Sends a net banking subscription payment through the shared base class. It uses the same headers
 * and endpoint as the card request and also leaves the liveliness tracker header off.
 */
package com.cashfree.pg.core.hidden.network.request;

import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.hidden.payment.model.request.InitiateSubsPaymentRequest;
import com.cashfree.pg.core.hidden.payment.model.request.SubsNetBankingPaymentRequest;
import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.ResponseListener;

import java.util.concurrent.ExecutorService;

public final class SubsNetBankingNetworkRequest extends SubsBaseNetworkRequest {

    public SubsNetBankingNetworkRequest(ExecutorService executor) {
        super("SubsNetBankingNetworkRequest", ContentType.APPLICATION_JSON, executor);
    }

    public void execute(
            InitiateSubsPaymentRequest<SubsNetBankingPaymentRequest> subsNetBankingPaymentRequestInitiateSubsPaymentRequest,

                        INetworkDetails networkObject,
                        ResponseListener responseListener) {
        setResponseListener(responseListener);
        // The method reference does not read the network check headers now; they are fetched only
        // when the reference is invoked.
        setNetworkChecks(networkObject::getNetworkCheckHeaders);
        super.execute(subsNetBankingPaymentRequestInitiateSubsPaymentRequest,
                subsNetBankingPaymentRequestInitiateSubsPaymentRequest.getEnvironment(), getHeaders(networkObject), false);
    }

    @Override
    public String getDescription() {
        return "SubsNetBankingNetworkRequest";
    }

}
