package com.nordevel.salt.views.payments

/**
 * The constants carry no data, so any meaning beyond the name lives in the code that switches on
 * them.
 */
enum class PaymentContainerType {
    /**
     * Unlike most of the other constants, this one has no inline note.
     */
    UPI_DISABLED,
    UPI_ACTIVE,           // State for active UPI
    UPI_ACTIVE_COUPON,    // State for active UPI with coupon
    COD_ACTIVE,           // State for active COD
    PLACE_ORDER,         // State for place order
    ADDRESS_UNSERVICEABLE,
    ONLINE_PAY,           // State for online payment
    RX_SELECT_PAYMENT,
    SELECT_PAYMENT,      // State for select payment
    RX_PLACE_ORDER       // State for RX place order
}
