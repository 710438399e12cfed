// Stand-in for the Cashfree PG SDK's persistence: the payment in progress (session id, order id, environment,
// theme, whether the payment app was launched) and its last known state.
package com.cashfree.pg.core.api.persistence;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.TxnState;

public final class CFPersistence {
    private static final CFPersistence INSTANCE = new CFPersistence();
    private String paymentSessionID;
    private String orderId;
    private CFSession.Environment environment;
    private CFTheme theme;
    private TxnState status;
    private boolean paymentInitiated;

    private CFPersistence() {}

    public static CFPersistence getInstance() {
        return INSTANCE;
    }

    public String getPaymentSessionID() {
        return paymentSessionID;
    }

    public void setPaymentSessionID(String paymentSessionID) {
        this.paymentSessionID = paymentSessionID;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public CFSession.Environment getEnvironment() {
        return environment;
    }

    public void setEnvironment(CFSession.Environment environment) {
        this.environment = environment;
    }

    public CFTheme getTheme() {
        return theme;
    }

    public void setTheme(CFTheme theme) {
        this.theme = theme;
    }

    public TxnState getStatus() {
        return status;
    }

    public void setStatus(TxnState status) {
        this.status = status;
    }

    public boolean isPaymentInitiated() {
        return paymentInitiated;
    }

    public void setPaymentInitiated(boolean paymentInitiated) {
        this.paymentInitiated = paymentInitiated;
    }
}
