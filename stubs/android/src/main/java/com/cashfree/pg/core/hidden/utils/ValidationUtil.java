// Stand-in for the Cashfree PG SDK's validation helpers.
package com.cashfree.pg.core.hidden.utils;

import com.cashfree.pg.core.api.state.TxnState;

public final class ValidationUtil {
    private ValidationUtil() {}

    /** A subscription payment is over once it succeeded, failed, was cancelled, dropped or voided. */
    public static boolean isSubscriptionTransactionTerminal(TxnState state) {
        return state == TxnState.SUCCESS || state == TxnState.FAILED || state == TxnState.CANCELLED
                || state == TxnState.USER_DROPPED || state == TxnState.VOID;
    }
}
