/*
 * Runs one no-argument call on its target when executed, chosen by kind: kinds 0, 1 and 2 call the
 * service's static j, g or a, and any other kind calls deleteAllEvents on the target.
 */
package com.cashfree.pg.cf_analytics;

// The target is a CFAnalyticsService, or a CFAnalyticsDatabase for the default kind.
public final class ServiceTask implements Runnable {
    public final int kind;

    public final Object target;

    public ServiceTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CFAnalyticsService.j((CFAnalyticsService) this.target);
                return;
            case 1:
                CFAnalyticsService.g((CFAnalyticsService) this.target);
                return;
            case 2:
                CFAnalyticsService.a((CFAnalyticsService) this.target);
                return;
            // Any kind above 2 lands here, so such a task must be built with a CFAnalyticsDatabase
            // target.
            default:
                ((CFAnalyticsDatabase) this.target).deleteAllEvents();
                return;
        }
    }
}
