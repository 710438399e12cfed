/*
 * Adapts a CFAnalyticsService to IAction so that a List handed to onAction is fed back into it;
 * kind 0 routes the list to m and every other kind routes it to c.
 */
package com.cashfree.pg.cf_analytics;

import com.cashfree.pg.base.IAction;

import java.util.List;

public final class ServiceListAction implements IAction {
    public final int kind;

    public final CFAnalyticsService service;

    public ServiceListAction(CFAnalyticsService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void onAction(Object value) {
        switch (this.kind) {
            case 0:
                // The value is cast to a raw List without a check, so any other type throws here.
                CFAnalyticsService.m(this.service, (List) value);
                return;
            default:
                CFAnalyticsService.c(this.service, (List) value);
                return;
        }
    }
}
