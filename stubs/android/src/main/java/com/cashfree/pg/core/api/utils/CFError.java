// Stand-in for the Cashfree PG SDK's argument errors: each gives the exception a payment builder throws for it.
package com.cashfree.pg.core.api.utils;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public enum CFError {
    CARD_NUMBER_MISSING("card_number is missing"),
    CARD_HOLDER_NAME_MISSING("card_holder_name is missing"),
    CARD_EXPIRY_MONTH_MISSING("card_expiry_mm is missing"),
    CARD_EXPIRY_YEAR_MISSING("card_expiry_yy is missing"),
    CARD_CVV_MISSING("card_cvv is missing"),
    UPI_MODE_MISSING("upi mode is missing"),
    UPI_ID_MISSING("upi_id is missing"),
    SUBSCRIPTION_SESSION_OBJECT_MISSING("subscription session object is missing"),
    SUBSCRIPTION_CARD_OBJECT_MISSING("subscription card object is missing"),
    SUBSCRIPTION_UPI_OBJECT_MISSING("subscription upi object is missing"),
    SUBSCRIPTION_NB_OBJECT_MISSING("subscription net banking object is missing"),
    SUBSCRIPTION_NB_ACCOUNT_HOLDER_NAME_MISSING("account_holder_name is missing"),
    SUBSCRIPTION_NB_ACCOUNT_NUMBER_MISSING("account_number is missing"),
    SUBSCRIPTION_NB_BANK_CODE_MISSING("account_bank_code is missing"),
    SUBSCRIPTION_NB_ACCOUNT_TYPE_MISSING("account_type is missing");

    private final String message;

    CFError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public CFInvalidArgumentException getException() {
        return new CFInvalidArgumentException(message);
    }
}
