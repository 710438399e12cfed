// Stand-in for the Cashfree PG SDK's subscription payment method details (enach).
package com.cashfree.pg.core.hidden.payment.model.request;

import com.cashfree.pg.base.IConversion;

import org.json.JSONObject;

public class SubsNetBankingPaymentRequest implements IConversion {
    private final JSONObject details;

    public SubsNetBankingPaymentRequest(JSONObject details) {
        this.details = details;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("enach", details);
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }
}
