// Stand-in for the Cashfree PG SDK's subscription payment request: one payment method's details for an environment.
package com.cashfree.pg.core.hidden.payment.model.request;

import com.cashfree.pg.base.IConversion;
import com.cashfree.pg.core.api.CFSession;

import org.json.JSONObject;

public class InitiateSubsPaymentRequest<T extends IConversion> implements IConversion {
    private final CFSession.Environment environment;
    private final T paymentMethod;

    public InitiateSubsPaymentRequest(CFSession.Environment environment, T paymentMethod) {
        this.environment = environment;
        this.paymentMethod = paymentMethod;
    }

    public CFSession.Environment getEnvironment() {
        return environment;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("payment_method", paymentMethod == null ? null : paymentMethod.toJSON());
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }
}
