// Stand-in for the Cashfree PG SDK's subscription result: the subscription id it is for.
package com.cashfree.pg.core.api.utils;

public class CFSubscriptionResponse {
    private final String subscriptionId;

    public CFSubscriptionResponse(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }
}
