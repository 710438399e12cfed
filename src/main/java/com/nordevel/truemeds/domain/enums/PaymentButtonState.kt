/*
 * Six payment button states as plain constants, ordered as declared.
 */
package com.nordevel.truemeds.domain.enums

enum class PaymentButtonState {
    LINK_N_PAY,
    PAY,
    ADD_N_PAY,
    PAYMENT_PROCESSING,
    SELECT_PAYMENT_MODE,
    PLACE_ORDER
}
