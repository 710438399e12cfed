// Stand-in for the Cashfree PG SDK's transaction states.
package com.cashfree.pg.core.api.state;

public enum TxnState {
    SUCCESS,
    PENDING,
    FAILED,
    CANCELLED,
    USER_DROPPED,
    VOID,
    UNKNOWN
}
