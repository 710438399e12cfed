/*
 * Packages a target and one payload as a Runnable and routes them to one of four static handlers
 * when run, casting the untyped fields to that handler's types. Kinds 0 and 1 give the database a
 * PaymentEvent or a CFDbEvent, kind 2 gives the service a String, and any other kind gives it a
 * CFEventsSubscriber.
 */
package com.cashfree.pg.cf_analytics;

import com.cashfree.pg.cf_analytics.database.CFDbEvent;
import com.cashfree.pg.cf_analytics.database.PaymentEvent;

// The target is a CFAnalyticsDatabase or a CFAnalyticsService, depending on kind.
public final class EventDispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public final Object payload;

    public EventDispatchTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The casts are checked only when the task runs, so a kind built with the wrong target or
        // payload type fails with ClassCastException then, not when it is built.
        switch (this.kind) {
            case 0:
                CFAnalyticsDatabase.a((CFAnalyticsDatabase) this.target, (PaymentEvent) this.payload);
                return;
            case 1:
                CFAnalyticsDatabase.e((CFAnalyticsDatabase) this.target, (CFDbEvent) this.payload);
                return;
            case 2:
                CFAnalyticsService.i((CFAnalyticsService) this.target, (String) this.payload);
                return;
            default:
                CFAnalyticsService.h((CFAnalyticsService) this.target, (CFEventsSubscriber) this.payload);
                return;
        }
    }
}
