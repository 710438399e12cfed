/*
 * Wraps a CFAnalyticsDatabase and an IAction as a Runnable, so a database call can be handed to an
 * executor and run later with both values it was built with.
 */
package com.cashfree.pg.cf_analytics;

import com.cashfree.pg.base.IAction;

public final class DatabaseActionTask implements Runnable {
    public final int kind;

    public final CFAnalyticsDatabase database;

    public final IAction action;

    public DatabaseActionTask(CFAnalyticsDatabase database, IAction action, int kind) {
        this.kind = kind;
        this.database = database;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CFAnalyticsDatabase.c(this.database, this.action);
                return;
            // Every kind other than 0 lands here, not just 1, and calls b.
            default:
                CFAnalyticsDatabase.b(this.database, this.action);
                return;
        }
    }
}
