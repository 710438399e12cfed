// Stand-in for the Cashfree PG SDK's choice of payment modes shown at checkout (com.cashfree.pg.ui.api.CFPaymentComponent).
package com.cashfree.pg.ui.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CFPaymentComponent {

    public enum CFPaymentModes {
        CARD,
        UPI,
        WALLET,
        NB,
        EMI,
        PAY_LATER
    }

    private final List<CFPaymentModes> modes;

    private CFPaymentComponent(List<CFPaymentModes> modes) {
        this.modes = Collections.unmodifiableList(new ArrayList<>(modes));
    }

    public List<CFPaymentModes> getEnabledModes() {
        return modes;
    }

    public static class CFPaymentComponentBuilder {
        private final List<CFPaymentModes> modes = new ArrayList<>();

        public CFPaymentComponentBuilder add(CFPaymentModes mode) {
            if (!modes.contains(mode)) {
                modes.add(mode);
            }
            return this;
        }

        public CFPaymentComponent build() {
            return new CFPaymentComponent(modes);
        }
    }
}
