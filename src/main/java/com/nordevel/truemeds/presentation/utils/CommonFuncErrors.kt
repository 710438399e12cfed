package com.nordevel.truemeds.presentation.utils

import io.sentry.Sentry

/**
 * The presentation layer's shared helpers; here only what the built files call: send reports a
 * caught exception to crash reporting (Sentry) instead of letting it end the screen; the payment
 * method names the payment screens pass on.
 */
object CommonFunc {

    @JvmStatic
    fun send(e: Throwable) {
        Sentry.captureException(e)
    }

    /**
     * The payment method as the legacy screens name it, whatever its casing ("UPI" and "upi" both
     * give "upi").
     */
    @JvmStatic
    fun getPaymentMethodIgnoringCasing(paymentMethod: String?): String =
        com.nordevel.truemeds.utils.CommonFunc.getPaymentMethodIgnoringCasing(paymentMethod)

    /**
     * The payment method as the Cashfree checkout names its modes: upi, card, nb (net banking),
     * wallet, paylater; anything else unchanged.
     */
    @JvmStatic
    fun getPaymentMethodForCashfree(paymentMethod: String?): String {
        val method = getPaymentMethodIgnoringCasing(paymentMethod)
        return if (method == "netbanking") "nb" else method
    }
}
