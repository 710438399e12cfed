/*
 * Pairs each payment option constant with a display label string.
 */
package com.nordevel.salt.constants

/**
 * paymentCategory is only a constructor parameter, not a property, so the label cannot be read
 * back from a constant.
 */
enum class PaymentOptionRadioConstants(paymentCategory: String) {
    UPI("UPI"),
    WALLETS("Wallets"),
    CREDIT_DEBIT_CARDS("Credit / Debit Cards"),
    NETBANKING("Net banking"),
    PAY_LATER("Pay later"),
    COD("COD"),
    AMAZON_PAY("Amazon Pay"),
    PAYMENT_GROUP("payment_group")
}
