// Stand-in for the Cashfree PG SDK's drop-in checkout request (com.cashfree.pg.ui.api.CFDropCheckoutPayment).
package com.cashfree.pg.ui.api;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.exception.CFException;

public class CFDropCheckoutPayment {

    private final CFSession session;
    private final CFPaymentComponent paymentComponent;
    private final CFTheme theme;

    private CFDropCheckoutPayment(CFSession session, CFPaymentComponent paymentComponent, CFTheme theme) {
        this.session = session;
        this.paymentComponent = paymentComponent;
        this.theme = theme;
    }

    public CFSession getCfSession() {
        return session;
    }

    public CFPaymentComponent getCFUIPaymentModes() {
        return paymentComponent;
    }

    public CFTheme getCFNativeCheckoutUITheme() {
        return theme;
    }

    public static class CFDropCheckoutPaymentBuilder {
        private CFSession session;
        private CFPaymentComponent paymentComponent;
        private CFTheme theme;

        public CFDropCheckoutPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFDropCheckoutPaymentBuilder setCFUIPaymentModes(CFPaymentComponent paymentComponent) {
            this.paymentComponent = paymentComponent;
            return this;
        }

        public CFDropCheckoutPaymentBuilder setCFNativeCheckoutUITheme(CFTheme theme) {
            this.theme = theme;
            return this;
        }

        /** A checkout needs a session, as in the SDK. */
        public CFDropCheckoutPayment build() throws CFException {
            if (session == null) {
                throw new CFException("session missing");
            }
            return new CFDropCheckoutPayment(session, paymentComponent, theme);
        }
    }
}
