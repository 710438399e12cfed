// Stand-in for the Cashfree PG SDK's HTTP client kinds (GET, pinned POST): the method a NetworkRequest would use.
package com.cashfree.pg.network;

public abstract class HttpMethodApi {
    public abstract String getMethod();
}
