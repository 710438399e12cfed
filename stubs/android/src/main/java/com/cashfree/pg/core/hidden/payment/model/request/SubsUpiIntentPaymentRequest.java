// Stand-in for the Cashfree PG SDK's subscription payment method details (upi_intent).
package com.cashfree.pg.core.hidden.payment.model.request;

import com.cashfree.pg.base.IConversion;

import org.json.JSONObject;

public class SubsUpiIntentPaymentRequest implements IConversion {
    private final JSONObject details;

    public SubsUpiIntentPaymentRequest(JSONObject details) {
        this.details = details;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("upi_intent", details);
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }
}
