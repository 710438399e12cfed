// Stand-in for the Cashfree PG SDK's payment base: a payment made for one session.
package com.cashfree.pg.core.api.base;

import com.cashfree.pg.base.IDescription;
import com.cashfree.pg.core.api.CFSession;

public abstract class CFPayment implements IDescription {
    private final CFSession cfSession;

    public CFPayment(CFSession cfSession) {
        this.cfSession = cfSession;
    }

    public CFSession getCfSession() {
        return cfSession;
    }
}
