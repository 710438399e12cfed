/*
 * Combines a validated UPI subscription model with a session to form a subscription payment. The
 * builder takes a CFSubscriptionSession and a CFSubsUpi and checks both. It converts the
 * subscription session into a CFSession through the parent class's mapping helper and hands that
 * to the parent constructor. getDescription then joins the session and UPI descriptions into one
 * block.
 */
package com.cashfree.pg.core.api.subscription.upi;

import androidx.annotation.NonNull;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFSubscriptionSession;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.subscription.CFSubsPayment;
import com.cashfree.pg.core.api.utils.CFError;

public final class CFSubsUpiPayment extends CFSubsPayment {

    private final CFSubsUpi cfSubsUpi;

    private CFSubsUpiPayment(CFSession cfSession, CFSubsUpi cfSubsUpi) {
        super(cfSession);
        this.cfSubsUpi = cfSubsUpi;
    }

    public CFSubsUpi getCfSubsUpi() {
        return cfSubsUpi;
    }

    @Override
    public String getDescription() {
        return "Subs UPI Payment Details\n---------------\n" +
                getCfSession().getDescription() +
                "\n" +
                cfSubsUpi.getDescription() +
                "\n---------------";
    }

    public static final class CFSubsUpiPaymentBuilder {

        private CFSubsUpi cfSubsUpi;
        private CFSubscriptionSession cfSubscriptionSession;

        /**
         * The session is checked before the UPI model, so when neither is set the session-missing
         * error is the one thrown.
         */
        public CFSubsUpiPayment build() throws CFInvalidArgumentException {
            if(cfSubscriptionSession == null){
                throw CFError.SUBSCRIPTION_SESSION_OBJECT_MISSING.getException();
            }

            if(cfSubsUpi==null){
                throw CFError.SUBSCRIPTION_UPI_OBJECT_MISSING.getException();
            }

            return new CFSubsUpiPayment(CFSubsPayment.mapSubscriptionSessionToCFSession(cfSubscriptionSession), cfSubsUpi);
        }

        public CFSubsUpiPaymentBuilder setSubsUpi(@NonNull CFSubsUpi cfSubsUpi) {
            this.cfSubsUpi = cfSubsUpi;
            return this;
        }

        public CFSubsUpiPaymentBuilder setSubscriptionSession(@NonNull CFSubscriptionSession cfSubscriptionSession) {
            this.cfSubscriptionSession = cfSubscriptionSession;
            return this;
        }
    }
}
