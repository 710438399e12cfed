package com.cashfree.pg.core.api.subscription.card;

import androidx.annotation.NonNull;

import com.cashfree.pg.base.IDescription;
import com.cashfree.pg.base.util.CFTextUtil;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.utils.CFError;
import com.cashfree.pg.core.hidden.utils.Constants;

/**
 * Immutable card details for a subscription payment. Instances are made only through the builder,
 * which guarantees every card field is non-empty.
 */
public final class CFSubsCard implements IDescription {

    private final String channel;
    private final String cardNumber;
    private final String cardHolderName;
    private final String cardExpiryMM;
    private final String cardExpiryYY;
    private final String cardCvv;

    private CFSubsCard(String channel, String cardNumber, String cardHolderName, String cardExpiryMM,
            String cardExpiryYY, String cardCvv) {
        this.channel = channel;
        this.cardNumber = cardNumber;
        this.cardHolderName = cardHolderName;
        this.cardExpiryMM = cardExpiryMM;
        this.cardExpiryYY = cardExpiryYY;
        this.cardCvv = cardCvv;
    }

    public String getCardCvv() {
        return cardCvv;
    }

    public String getCardExpiryMonth() {
        return cardExpiryMM;
    }

    public String getCardExpiryYear() {
        return cardExpiryYY;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getChannel() {
        return channel;
    }

    @Override
    public String getDescription() {
        // The output contains the full card number and CVV in plain text, so avoid routing it to
        // logs.
        return "Subs CARD DETAILS" + '\n'
                + "------------" + '\n'
                + "Card Number: " + cardNumber + '\n'
                + "Card Holder Name: " + cardHolderName + '\n'
                + "Card Expiry Month: " + cardExpiryMM + '\n'
                + "Card Expiry Year: " + cardExpiryYY + '\n'
                + "Card CVV: " + cardCvv + '\n'
                + "------------";
    }

    /**
     * Builder class for {@link CFSubsCard}
     */
    public static final class CFSubsCardBuilder {
        private String channel;
        private String cardNumber;
        private String cardHolderName;
        private String cardExpiryMM;
        private String cardExpiryYY;
        private String cardCvv;

        public CFSubsCardBuilder() {
            // The channel defaults to the link channel's enum name and applies unless setChannel
            // overrides it.
            this.channel = Constants.Channel.link.name();
        }

        /**
         * The checks run in a fixed order, and the first empty field decides which error is
         * thrown. For example, when both the number and the CVV are missing, CARD_NUMBER_MISSING
         * is reported. Only emptiness is checked, not format, length or expiry validity.
         */
        public CFSubsCard build() throws CFInvalidArgumentException {
            if (CFTextUtil.isEmpty(cardNumber)) {
                throw CFError.CARD_NUMBER_MISSING.getException();
            } else if (CFTextUtil.isEmpty(cardHolderName)) {
                throw CFError.CARD_HOLDER_NAME_MISSING.getException();
            } else if (CFTextUtil.isEmpty(cardExpiryMM)) {
                throw CFError.CARD_EXPIRY_MONTH_MISSING.getException();
            } else if (CFTextUtil.isEmpty(cardExpiryYY)) {
                throw CFError.CARD_EXPIRY_YEAR_MISSING.getException();
            } else if (CFTextUtil.isEmpty(cardCvv)) {
                throw CFError.CARD_CVV_MISSING.getException();
            } else {
                return new CFSubsCard(channel,
                        cardNumber,
                        cardHolderName,
                        cardExpiryMM,
                        cardExpiryYY,
                        cardCvv);
            }
        }

        /**
         * Sets the CVV for a card.
         *
         * @param cardCvv CVV of the card
         * <p>
         * This is a mandatory parameter.
         * @return object of {@link CFSubsCardBuilder}
         */
        public CFSubsCardBuilder setCVV(@NonNull String cardCvv) {
            this.cardCvv = cardCvv;
            return this;
        }

        /**
         * Sets the expiry month for a card.
         *
         * @param cardExpiryMM Expiry month for card.
         * <p>
         * This is a mandatory parameter.
         * @return object of {@link CFSubsCardBuilder}
         */
        public CFSubsCardBuilder setCardExpiryMonth(@NonNull String cardExpiryMM) {
            this.cardExpiryMM = cardExpiryMM;
            return this;
        }

        /**
         * Sets the expiry year for a card.
         *
         * @param cardExpiryYY Expiry year for card.
         * <p>
         * This is a mandatory parameter.
         * @return object of {@link CFSubsCardBuilder}
         */
        public CFSubsCardBuilder setCardExpiryYear(@NonNull String cardExpiryYY) {
            this.cardExpiryYY = cardExpiryYY;
            return this;
        }

        /**
         * Sets the name of the card holder.
         *
         * @param name Card holder name for payment.
         * <p>
         * This is a mandatory parameter.
         * @return object of {@link CFSubsCardBuilder}
         */
        public CFSubsCardBuilder setCardHolderName(@NonNull String name) {
            this.cardHolderName = name;
            return this;
        }

        /**
         * Sets the card number.
         *
         * @param number card number required for payments.
         * <p>
         * This is a mandatory parameter.
         * @return object of {@link CFSubsCardBuilder}
         */
        public CFSubsCardBuilder setCardNumber(@NonNull String number) {
            this.cardNumber = number;
            return this;
        }

        /**
         * Sets the channel for card payments.
         * @param channel link (default)
         *
         * @return object of {@link CFSubsCardBuilder}
         */
        public CFSubsCardBuilder setChannel(String channel) {
            // Not validated in build, so a null or empty channel is accepted and passed on to the
            // card.
            this.channel = channel;
            return this;
        }

    }
}
