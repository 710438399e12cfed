/*
 * Adapts a CFAnalyticsService callback to IAction by joining a payload stored at construction with
 * the value delivered later to onAction. Kinds 0, 1 and 2 pair a PaymentEvent with a Boolean
 * result and send them to f, k or e. Any other kind pairs a String payload with a List value and
 * sends them to l.
 */
package com.cashfree.pg.cf_analytics;

import com.cashfree.pg.base.IAction;
import com.cashfree.pg.cf_analytics.database.PaymentEvent;

import java.util.List;

public final class ServicePaymentAction implements IAction {
    public final int kind;

    public final CFAnalyticsService service;

    public final Object payload;

    public ServicePaymentAction(CFAnalyticsService service, Object payload, int kind) {
        this.kind = kind;
        this.service = service;
        this.payload = payload;
    }

    @Override
    public final void onAction(Object value) {
        switch (this.kind) {
            case 0: {
                PaymentEvent paymentEvent = (PaymentEvent) this.payload;
                // A null value passes the Boolean cast unchanged, so the handler may receive null
                // instead of true or false.
                Boolean result = (Boolean) value;
                CFAnalyticsService.f(this.service, paymentEvent, result);
                return;
            }
            case 1: {
                PaymentEvent paymentEvent = (PaymentEvent) this.payload;
                Boolean result = (Boolean) value;
                CFAnalyticsService.k(this.service, paymentEvent, result);
                return;
            }
            case 2: {
                PaymentEvent paymentEvent = (PaymentEvent) this.payload;
                Boolean result = (Boolean) value;
                CFAnalyticsService.e(this.service, paymentEvent, result);
                return;
            }
            // Any kind above 2 lands here, and such a task must be built with a String payload,
            // not a PaymentEvent.
            default: {
                String text = (String) this.payload;
                List list = (List) value;
                CFAnalyticsService.l(this.service, text, list);
                return;
            }
        }
    }
}
