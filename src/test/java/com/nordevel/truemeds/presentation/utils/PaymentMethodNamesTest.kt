package com.nordevel.truemeds.presentation.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The payment screens pass the server's payment method on under the names the checkout uses.
 */
class PaymentMethodNamesTest {

    @Test
    fun netBankingGoesToCashfreeAsNb() {
        assertEquals("nb", CommonFunc.getPaymentMethodForCashfree("NETBANKING"))
    }

    @Test
    fun casingDoesNotMatter() {
        assertEquals("upi", CommonFunc.getPaymentMethodForCashfree("Upi"))
        assertEquals("card", CommonFunc.getPaymentMethodIgnoringCasing("CARD"))
    }

    @Test
    fun noMethodGivesNothing() {
        assertEquals("", CommonFunc.getPaymentMethodForCashfree(null))
    }
}
