// Stand-in for the Cashfree PG SDK's GET client.
package com.cashfree.pg.network;

public class GETApi extends HttpMethodApi {
    @Override
    public String getMethod() {
        return "GET";
    }
}
