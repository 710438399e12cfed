// Stand-in for the Cashfree PG SDK's subscription reconciliation answer: the payment's transaction state.
package com.cashfree.pg.core.hidden.network.response.models;

import com.cashfree.pg.core.api.state.TxnState;

import org.json.JSONObject;

public class SubsReconResponse {
    private final TxnState txStatus;

    private SubsReconResponse(TxnState txStatus) {
        this.txStatus = txStatus;
    }

    /** Reads "payment_status"; a missing or unknown status is UNKNOWN. */
    public static SubsReconResponse GET(JSONObject json) {
        TxnState state;
        try {
            state = TxnState.valueOf(json.optString("payment_status", "UNKNOWN"));
        } catch (IllegalArgumentException e) {
            state = TxnState.UNKNOWN;
        }
        return new SubsReconResponse(state);
    }

    public TxnState getTxStatus() {
        return txStatus;
    }
}
