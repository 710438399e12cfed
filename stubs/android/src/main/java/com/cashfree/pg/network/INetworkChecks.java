// Stand-in for the Cashfree PG SDK's network check: whether the device is online before a request is sent.
package com.cashfree.pg.network;

public interface INetworkChecks {
    boolean isNetworkConnected();
}
