// Stand-in for the Cashfree PG SDK's network details: the default request headers and the online check.
package com.cashfree.pg.core.api.network.request;

import java.util.Map;

public interface INetworkDetails {
    Map<String, String> getDefaultHeaders();

    boolean getNetworkCheckHeaders();
}
