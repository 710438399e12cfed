/*
 * Holds a use case and a CSAT-viewed model until invoke() is called, then passes both to one of
 * three static SdkEventUseCase methods chosen by the selector. The selector is set once and
 * returns that method's result unchanged.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.data.model.mixpanel.MxCSATViewed;

import kotlin.jvm.functions.Function0;

/** Deferred SDK event call for a {@code MxCSATViewed}; the selector picks the event method. */
public final class SdkEventCsatThunk implements Function0<Object> {

    public final SdkEventUseCase useCase;
    public final MxCSATViewed viewed;
    public final int selector;

    public SdkEventCsatThunk(SdkEventUseCase useCase,
                             MxCSATViewed viewed,
                             int selector) {
        this.selector = selector;
        this.useCase = useCase;
        this.viewed = viewed;
    }

    @Override public Object invoke() {
        switch (selector) {
            case 0: return SdkEventUseCase.logCsatViewed(useCase, viewed);
            case 1: return SdkEventUseCase.trackCsatViewed(useCase, viewed);
            // Selector 2, and any value outside 0 and 1, falls through to this branch.
            default: return SdkEventUseCase.sendCsatViewed(useCase, viewed);
        }
    }
}
