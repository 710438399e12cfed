/*
 * Holds a target and two untyped arguments as a Runnable. Kind 0 passes a CFLoggedException and a
 * follow-up Runnable to CFAnalyticsDatabase.d, and every other kind passes a String and a Map to
 * CFAnalyticsService.d.
 */
package com.cashfree.pg.cf_analytics;

import com.cashfree.pg.cf_analytics.crash.CFLoggedException;

import java.util.Map;

// The target is a CFAnalyticsDatabase or a CFAnalyticsService, depending on kind.
public final class ServiceCallbackTask implements Runnable {
    public final int kind;
    public final Object target;

    public final Object first;

    public final Object second;

    public ServiceCallbackTask(Object target, int kind, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CFLoggedException exception = (CFLoggedException) this.first;
                // The Runnable is only handed on to d, not run here.
                Runnable runnable = (Runnable) this.second;
                CFAnalyticsDatabase.d((CFAnalyticsDatabase) this.target, exception, runnable);
                return;
            // Every kind other than 0 lands here, so first must be a String and second a Map.
            default:
                String text = (String) this.first;
                Map map = (Map) this.second;
                CFAnalyticsService.d((CFAnalyticsService) this.target, text, map);
                return;
        }
    }
}
