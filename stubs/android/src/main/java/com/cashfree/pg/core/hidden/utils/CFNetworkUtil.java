// Stand-in for the Cashfree PG SDK's network helper: the headers a session's requests carry.
package com.cashfree.pg.core.hidden.utils;

import com.cashfree.pg.core.api.CFSession;

import java.util.HashMap;
import java.util.Map;

public final class CFNetworkUtil {
    private CFNetworkUtil() {}

    /** The session's id headers; its payment session id is the request id. */
    public static Map<String, String> getHeaders(CFSession cfSession) {
        Map<String, String> headers = new HashMap<>();
        headers.put("x-request-id", cfSession.getPaymentSessionID());
        headers.put("x-order-id", cfSession.getOrderId());
        return headers;
    }
}
