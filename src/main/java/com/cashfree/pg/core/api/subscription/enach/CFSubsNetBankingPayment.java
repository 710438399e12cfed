package com.cashfree.pg.core.api.subscription.enach;

import androidx.annotation.NonNull;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFSubscriptionSession;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.subscription.CFSubsPayment;
import com.cashfree.pg.core.api.utils.CFError;

/**
 * set of APIs used for making netbanking payments.
 */
public final class CFSubsNetBankingPayment extends CFSubsPayment {

    private final CFSubsNetBanking cfSubsNetBanking;

    /**
     * The constructor is private, so instances can only be created through
     * CFNetBankingPaymentBuilder.
     */
    private CFSubsNetBankingPayment(CFSession cfSession, CFSubsNetBanking cfSubsNetBanking) {
        super(cfSession);
        this.cfSubsNetBanking = cfSubsNetBanking;
    }

    public CFSubsNetBanking getCfNetBanking() {
        return cfSubsNetBanking;
    }

    @Override
    public String getDescription() {
        return "SubsNETBANKING Payment Details" + '\n'
                + "---------------" + '\n'
                + getCfSession().getDescription() + '\n'
                + cfSubsNetBanking.getDescription() + '\n'
                + "---------------";
    }

    /**
     * Builder class for {@link CFSubsNetBankingPayment}
     */
    public static final class CFNetBankingPaymentBuilder {
        private CFSubsNetBanking cfSubsNetBanking;
        private CFSubscriptionSession cfSubscriptionSession;

        /**
         * The session is checked before the bank details, so the session error wins when both are
         * missing. If mapping the session fails, the payment is still built, but with a null
         * session.
         */
        public CFSubsNetBankingPayment build() throws CFInvalidArgumentException {
            if (cfSubscriptionSession == null) {
                throw CFError.SUBSCRIPTION_SESSION_OBJECT_MISSING.getException();
            } else if (cfSubsNetBanking == null) {
                throw CFError.SUBSCRIPTION_NB_OBJECT_MISSING.getException();
            } else {
                return new CFSubsNetBankingPayment(mapSubscriptionSessionToCFSession(cfSubscriptionSession), cfSubsNetBanking);
            }
        }

        /**
         * Sets the Netbanking details.
         *
         * @param cfSubsNetBanking object of {@link CFSubsNetBanking} created from
         *                          {@link CFSubsNetBanking.CFSubsNetBankingBuilder}
         *                          <p>This is a mandatory parameter.</p>
         * @return object of {@link CFNetBankingPaymentBuilder}
         */
        public CFNetBankingPaymentBuilder setCfSubsNetBanking(CFSubsNetBanking cfSubsNetBanking) {
            this.cfSubsNetBanking = cfSubsNetBanking;
            return this;
        }

        /**
         * Sets the session.
         *
         * @param cfSubscriptionSession object of {@link CFSubscriptionSession}
         *                              <p>
         *                              This is a mandatory parameter.
         * @return object of {@link CFNetBankingPaymentBuilder}
         */
        public CFNetBankingPaymentBuilder setSubscriptionSession(@NonNull CFSubscriptionSession cfSubscriptionSession) {
            this.cfSubscriptionSession = cfSubscriptionSession;
            return this;
        }
    }
}
