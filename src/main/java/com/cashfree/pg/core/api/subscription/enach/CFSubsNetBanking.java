/*
 * Holds the account details for a net-banking subscription mandate as an immutable value created
 * through a nested builder. The builder fixes the channel to the link constant and the auth mode
 * to "net_banking". It collects the four account fields through chained setters, and build checks
 * that each is non-null and non-empty before creating the object. getDescription renders all six
 * fields as a labelled multi-line text block.
 */
package com.cashfree.pg.core.api.subscription.enach;

import com.cashfree.pg.base.IDescription;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.utils.CFError;
import com.cashfree.pg.core.hidden.utils.Constants;

public final class CFSubsNetBanking implements IDescription {

    /**
     * channel and authMode come only from the builder's fixed defaults, because no setter exists
     * to change them.
     */
    private final String channel;
    private final String authMode;
    private final String accountHolderName;
    private final String accountNumber;
    private final String accountBankCode;
    private final String accountType;

    private CFSubsNetBanking(
            String channel,
            String authMode,
            String accountHolderName,
            String accountNumber,
            String accountBankCode,
            String accountType
    ) {
        this.channel = channel;
        this.authMode = authMode;
        this.accountHolderName = accountHolderName;
        this.accountNumber = accountNumber;
        this.accountBankCode = accountBankCode;
        this.accountType = accountType;
    }

    public String getAccountBankCode() {
        return accountBankCode;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAuthMode() {
        return authMode;
    }

    public String getChannel() {
        return channel;
    }

    @Override
    public String getDescription() {
        // Each field is concatenated as-is; build guarantees the four account fields are
        // non-empty, so none of them prints as the text null.
        return "Subs NETBANKING DETAILS" + '\n'
                + "------------------" + '\n'
                + "channel: " + channel + '\n'
                + "auth_mode: " + authMode + '\n'
                + "account_holder_name: " + accountHolderName + '\n'
                + "account_number: " + accountNumber + '\n'
                + "account_bank_code: " + accountBankCode + '\n'
                + "account_type: " + accountType + '\n'
                + "------------------";
    }

    /**
     * Each setter returns this so calls can be chained; setters may be called in any order and
     * repeatedly, and the last value wins.
     */
    public static final class CFSubsNetBankingBuilder {

        private final String channel;
        private final String authMode;
        private String accountHolderName;
        private String accountNumber;
        private String accountBankCode;
        private String accountType;

        /**
         * These two values are final and set only here, so every built object carries the link
         * channel and the "net_banking" auth mode.
         */
        public CFSubsNetBankingBuilder() {
            this.channel = Constants.Channel.link.name();
            this.authMode = "net_banking";
        }

        /**
         * Checks run in a fixed order and stop at the first failure; for example, with both holder
         * name and account number empty, only the holder-name error is thrown. Only emptiness is
         * checked, and each value's content or format passes through unchanged.
         */
        public CFSubsNetBanking build() throws CFInvalidArgumentException {
            if (accountHolderName == null || accountHolderName.isEmpty()) {
                throw CFError.SUBSCRIPTION_NB_ACCOUNT_HOLDER_NAME_MISSING.getException();
            }

            if (accountNumber == null || accountNumber.isEmpty()) {
                throw CFError.SUBSCRIPTION_NB_ACCOUNT_NUMBER_MISSING.getException();
            }

            if (accountBankCode == null || accountBankCode.isEmpty()) {
                throw CFError.SUBSCRIPTION_NB_BANK_CODE_MISSING.getException();
            }

            if (accountType == null || accountType.isEmpty()) {
                throw CFError.SUBSCRIPTION_NB_ACCOUNT_TYPE_MISSING.getException();
            }

            return new CFSubsNetBanking(
                    channel, authMode, accountHolderName, accountNumber,
                    accountBankCode, accountType
            );
        }

        /**
         * A null or empty value is accepted here and fails only later, in build.
         */
        public CFSubsNetBankingBuilder setAccountBankCode(String accountBankCode) {
            this.accountBankCode = accountBankCode;
            return this;
        }

        public CFSubsNetBankingBuilder setAccountHolderName(String accountHolderName) {
            this.accountHolderName = accountHolderName;
            return this;
        }

        public CFSubsNetBankingBuilder setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
            return this;
        }

        public CFSubsNetBankingBuilder setAccountType(String accountType) {
            this.accountType = accountType;
            return this;
        }
    }
}
