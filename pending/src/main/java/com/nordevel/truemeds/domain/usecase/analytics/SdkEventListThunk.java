/*
 * Captures a use case plus up to four other arguments so that one of two static SdkEventUseCase
 * methods can run later on invoke(). The constructor used fixes the selector: the all-List
 * constructor sets 1 and the order-cancelled constructor sets 0, so callers never pass a selector
 * directly. Arguments sit in generic Object fields and are cast back to their declared types when
 * invoke() runs, which matches because each constructor accepts only those types.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxAppOrderCancelled;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Deferred SDK event call with several arguments: either an order cancellation
 * or a set of lists; the constructor used sets the selector.
 */
public final class SdkEventListThunk implements Function0<Object> {

    public final SdkEventUseCase useCase;
    /**
     * Used by both branches: it is the last argument of the order-cancelled call and the first
     * argument of the item-lists call.
     */
    public final List list;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int selector;

    public SdkEventListThunk(List list, List firstArg,
                             SdkEventUseCase useCase, List secondArg,
                             List thirdArg) {
        this.selector = 1;
        this.list = list;
        this.firstArg = firstArg;
        this.useCase = useCase;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    public SdkEventListThunk(String firstArg,
                             MxAppOrderCancelled secondArg,
                             SdkEventUseCase useCase, Double thirdArg,
                             List list) {
        this.selector = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.useCase = useCase;
        this.thirdArg = thirdArg;
        this.list = list;
    }

    @Override public Object invoke() {
        switch (selector) {
            case 0: return SdkEventUseCase.trackAppOrderCancelled((String) firstArg,
                    (MxAppOrderCancelled) secondArg, useCase, (Double) thirdArg, list);
            default: return SdkEventUseCase.trackItemLists(list, (List) firstArg, useCase,
                    (List) secondArg, (List) thirdArg);
        }
    }
}
