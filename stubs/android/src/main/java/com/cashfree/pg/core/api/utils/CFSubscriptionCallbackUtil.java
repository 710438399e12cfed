// Stand-in for the Cashfree PG SDK's subscription callback relay: hands a verified or failed subscription payment to the registered callback.
package com.cashfree.pg.core.api.utils;

public final class CFSubscriptionCallbackUtil {
    public interface SubscriptionCallback {
        void onVerify(CFSubscriptionResponse response);

        void onFailure(CFErrorResponse error);
    }

    private static SubscriptionCallback callback;

    private CFSubscriptionCallbackUtil() {}

    public static void setCallback(SubscriptionCallback subscriptionCallback) {
        callback = subscriptionCallback;
    }

    public static void sendOnVerify(CFSubscriptionResponse response) {
        SubscriptionCallback c = callback;
        if (c != null) c.onVerify(response);
    }

    public static void sendOnFailure(CFErrorResponse error) {
        SubscriptionCallback c = callback;
        if (c != null) c.onFailure(error);
    }
}
