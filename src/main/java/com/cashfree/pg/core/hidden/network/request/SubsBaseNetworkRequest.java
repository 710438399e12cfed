/*
 * Base class for the subscription payment POST requests: it fixes the transport to an SSL-pinned
 * POST, builds the shared headers and picks the endpoint by environment. Subclasses set their
 * listener and network checks, then call one of the two execute methods here. Those methods
 * resolve the URL and delegate to NetworkRequest.
 */
package com.cashfree.pg.core.hidden.network.request;

import androidx.annotation.NonNull;

import com.cashfree.pg.base.IConversion;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.NetworkRequest;
import com.cashfree.pg.network.POSTApiWithSSLPin;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public abstract class SubsBaseNetworkRequest extends NetworkRequest {
    public SubsBaseNetworkRequest(String identifier, ContentType contentType, ExecutorService executor) {
        super(identifier, contentType, new POSTApiWithSSLPin(), executor);
    }

    @Override
    public String getDescription() {
        return getIdentifier();
    }


    @NonNull
    public Map<String, String> getHeaders(INetworkDetails networkDetails) {
        Map<String, String> defaultHeaders = networkDetails.getDefaultHeaders();
        defaultHeaders.put("x-sub-session-id",
                CFPersistence.getInstance().getPaymentSessionID());
        defaultHeaders.put("x-api-version", "2025-01-01");
        return defaultHeaders;
    }

    public String getURL(CFSession.Environment environment) {
        // Only PRODUCTION selects the production host; any other value, including null, falls
        // through to the sandbox host.
        if (CFSession.Environment.PRODUCTION == environment) {
            return "https://api.cashfree.com/pg/sdk/subscriptions/payment/app";
        } else {
            return "https://sandbox.cashfree.com/pg/sdk/subscriptions/payment/app";
        }
    }

    public void execute(IConversion iConversion,
                        CFSession.Environment environment,
                        Map<String, String> headers) {
        // Without the flag, the liveliness tracker header is turned on, which is the path the UPI
        // collect and intent requests use.
        this.execute(iConversion, environment, headers, true);
    }

    public void execute(IConversion iConversion,
                        CFSession.Environment environment,
                        Map<String, String> headers,
                        boolean addLivelinessTrackerHeader) {
        // The set of pinning certificate identifiers passed on is always empty.
        Set<String> sslPinningCertificateOids = new HashSet<>();

        super.execute(getURL(environment), iConversion, headers, addLivelinessTrackerHeader, sslPinningCertificateOids);
    }

}
