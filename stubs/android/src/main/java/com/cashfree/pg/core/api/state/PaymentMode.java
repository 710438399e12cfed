// Stand-in for the Cashfree PG SDK's payment modes.
package com.cashfree.pg.core.api.state;

public enum PaymentMode {
    UPI_COLLECT,
    UPI_INTENT,
    CARD,
    NET_BANKING
}
