// Stand-in for the Cashfree PG SDK's checkout result callback (com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback).
package com.cashfree.pg.core.api.callback;

import com.cashfree.pg.core.api.utils.CFErrorResponse;

public interface CFCheckoutResponseCallback {

    /** The payment was attempted; the merchant checks its status with its server. */
    void onPaymentVerify(String orderID);

    void onPaymentFailure(CFErrorResponse cfErrorResponse, String orderID);
}
