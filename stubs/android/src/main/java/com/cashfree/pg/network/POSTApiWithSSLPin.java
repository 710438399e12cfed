// Stand-in for the Cashfree PG SDK's certificate-pinned POST client.
package com.cashfree.pg.network;

public class POSTApiWithSSLPin extends HttpMethodApi {
    @Override
    public String getMethod() {
        return "POST";
    }
}
