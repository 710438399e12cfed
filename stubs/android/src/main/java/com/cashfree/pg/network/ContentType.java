// Stand-in for the Cashfree PG SDK's request body content types.
package com.cashfree.pg.network;

public enum ContentType {
    APPLICATION_JSON,
    FORM_URL_ENCODED
}
