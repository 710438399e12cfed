// Stand-in for the Cashfree PG SDK's subscription payment method details (card).
package com.cashfree.pg.core.hidden.payment.model.request;

import com.cashfree.pg.base.IConversion;

import org.json.JSONObject;

public class SubsCardPaymentRequest implements IConversion {
    private final JSONObject details;

    public SubsCardPaymentRequest(JSONObject details) {
        this.details = details;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("card", details);
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }
}
