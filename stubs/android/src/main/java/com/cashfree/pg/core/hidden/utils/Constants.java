// Stand-in for the Cashfree PG SDK's constants: payment channels and the subscription modal's modes.
package com.cashfree.pg.core.hidden.utils;

public final class Constants {
    private Constants() {}

    public enum Channel {
        link,
        collect,
        post
    }

    public enum ModalMode {
        PAYMENT_VERIFICATION,
        UNKNOWN
    }
}
