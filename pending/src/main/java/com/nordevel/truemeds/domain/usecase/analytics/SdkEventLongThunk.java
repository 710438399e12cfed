package com.nordevel.truemeds.domain.usecase.analytics;

import kotlin.jvm.functions.Function0;

/**
 * Deferred SDK event call that closes over a use case and a {@code long} value;
 * the selector picks which event method of {@link SdkEventUseCase} is invoked.
 */
public final class SdkEventLongThunk implements Function0<Object> {

    public final SdkEventUseCase useCase;
    public final long time;
    public final int selector;

    public SdkEventLongThunk(SdkEventUseCase useCase, long time, int selector) {
        this.selector = selector;
        this.useCase = useCase;
        this.time = time;
    }

    @Override public Object invoke() {
        switch (selector) {
            // Selector 0 calls logTimedEvent; every other value, including negative or unknown
            // ones, falls through to trackTimedEvent, so a bad selector never throws here.
            case 0: return SdkEventUseCase.logTimedEvent(useCase, time);
            default: return SdkEventUseCase.trackTimedEvent(useCase, time);
        }
    }
}
