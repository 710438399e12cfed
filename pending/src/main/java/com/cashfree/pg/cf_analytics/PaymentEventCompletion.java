package com.cashfree.pg.cf_analytics;

import android.content.Context;

import com.cashfree.pg.cf_analytics.database.PaymentEvent;
import com.cashfree.pg.network.INetworkChecks;

// The target is a CFAnalyticsDatabase when used as OnComplete, a Context when used as INetworkChecks.
public final class PaymentEventCompletion implements CFAnalyticsService.OnComplete, INetworkChecks {
    public final Object target;

    public PaymentEventCompletion(Object target) {
        this.target = target;
    }

    /**
     * Only usable on an instance built around a CFAnalyticsDatabase; one built around a Context
     * throws ClassCastException here.
     */
    public void a(PaymentEvent paymentEvent) {
        ((CFAnalyticsDatabase) this.target).deletePaymentEvent(paymentEvent);
    }

    /**
     * The reverse holds here: the target must be a Context.
     */
    @Override
    public boolean isNetworkConnected() {
        return CFAnalyticsService.b((Context) this.target);
    }
}
