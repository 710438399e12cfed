package com.cashfree.pg.core.api.subscription.card;

import androidx.annotation.NonNull;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFSubscriptionSession;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.subscription.CFSubsPayment;
import com.cashfree.pg.core.api.utils.CFError;

/**
 * set of APIs used for making card payments.
 */
public final class CFSubsCardPayment extends CFSubsPayment {

    /**
     * The card payment holds a session built from a subscription session plus a validated card.
     */
    private final CFSubsCard cfSubsCard;

    public CFSubsCardPayment(CFSession cfSession, CFSubsCard cfSubsCard) {
        super(cfSession);
        this.cfSubsCard = cfSubsCard;
    }

    public CFSubsCard getCfCard() {
        return cfSubsCard;
    }

    @Override
    public String getDescription() {
        return "Subs Card Payment Details" + '\n'
                + "---------------" + '\n'
                + getCfSession().getDescription() + '\n'
                + cfSubsCard.getDescription() + '\n'
                + "---------------";
    }

    /**
     * Builder class for {@link CFSubsCardPayment}
     */
    public static final class CFSubsCardPaymentBuilder {
        private CFSubsCard cfCard;
        private CFSubscriptionSession cfSubscriptionSession;

        /**
         * The session is checked before the card, so when both are absent the session error is the
         * one thrown. The mapped session can still be null when the mapping fails.
         */
        public CFSubsCardPayment build() throws CFInvalidArgumentException {
            if (cfSubscriptionSession == null) {
                throw CFError.SUBSCRIPTION_SESSION_OBJECT_MISSING.getException();
            } else if (cfCard == null) {
                throw CFError.SUBSCRIPTION_CARD_OBJECT_MISSING.getException();
            } else {
                return new CFSubsCardPayment(mapSubscriptionSessionToCFSession(cfSubscriptionSession), cfCard);
            }
        }

        /**
         * Sets the card.
         * <p>
         * This is a mandatory parameter.
         *
         * @param cfSubsCard object of {@link CFSubsCard} created from {@link
         *                    CFSubsCard.CFSubsCardBuilder}
         * @return object of {@link CFSubsCardPaymentBuilder}
         */
        public CFSubsCardPaymentBuilder setSubsCard(@NonNull CFSubsCard cfSubsCard) {
            this.cfCard = cfSubsCard;
            return this;
        }

        /**
         * Sets the session.
         * <p>
         * This is a mandatory parameter.
         *
         * @param cfSubscriptionSession object of {@link CFSubscriptionSession}
         * @return object of {@link CFSubsCardPaymentBuilder}
         */
        public CFSubsCardPaymentBuilder setSubscriptionSession(@NonNull CFSubscriptionSession cfSubscriptionSession) {
            this.cfSubscriptionSession = cfSubscriptionSession;
            return this;
        }
    }
}
