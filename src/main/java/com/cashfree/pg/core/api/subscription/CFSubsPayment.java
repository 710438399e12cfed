/*
 * Adapts a subscription session into the ordinary payment session that the CFPayment base class
 * expects, so subscription payment types can reuse that base. Subclasses pass an already built
 * CFSession to the constructor, and the static mapper builds one from the subscription session's
 * session id, subscription id and environment.
 */
package com.cashfree.pg.core.api.subscription;

import com.cashfree.pg.base.logger.CFLoggerService;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFSubscriptionSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public abstract class CFSubsPayment extends CFPayment {

    public CFSubsPayment(CFSession cfSession) {
        super(cfSession);
    }

    /**
     * Only SANDBOX maps to sandbox; any other value, including null, falls through to PRODUCTION.
     */
    private static CFSession.Environment mapEnvironment(CFSubscriptionSession.Environment environment) {
        if (environment == CFSubscriptionSession.Environment.SANDBOX) {
            return CFSession.Environment.SANDBOX;
        }

        return CFSession.Environment.PRODUCTION;
    }

    public static CFSession mapSubscriptionSessionToCFSession(CFSubscriptionSession cfSubscriptionSession) {
        CFSession cfSession = null;
        try {
            cfSession = new CFSession.CFSessionBuilder()
                    .setPaymentSessionID(cfSubscriptionSession.getSubscriptionSessionID())
                    .setOrderId(cfSubscriptionSession.getSubscriptionId())
                    .setEnvironment(mapEnvironment(cfSubscriptionSession.getCFEnvironment()))
                    .build();
        } catch (CFInvalidArgumentException e) {
            // A builder validation failure is logged rather than thrown, so the method then
            // returns null and the caller gets no session.
            CFLoggerService.getInstance().e("CFSubsPayment mapSubscriptionSessionToCFSession" , e.getMessage());
        }

        return cfSession;
    }
}
