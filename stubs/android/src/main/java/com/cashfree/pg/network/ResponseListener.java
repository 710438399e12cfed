// Stand-in for the Cashfree PG SDK's network callbacks: one request's start, answer or error, and end.
package com.cashfree.pg.network;

public interface ResponseListener {
    void onStart();

    void onResponse(byte[] responseBytes);

    void onError(byte[] errorBytes);

    void onErrorAfterRetry();

    void onRequestCancelled();

    void onNetworkNotConnected();

    void onFinish();
}
