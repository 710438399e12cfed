// Stand-in for the Cashfree PG SDK's exception for a missing or invalid payment argument.
package com.cashfree.pg.core.api.exception;

public class CFInvalidArgumentException extends CFException {

    public CFInvalidArgumentException(String message) {
        super(message);
    }
}
