/*
 * Stores a use case and a skipped-call model until invoke() is called, then forwards both to one
 * of two static SdkEventUseCase methods picked by the selector. The result of that method is
 * returned without change, and repeated invocations repeat the same call.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.model.MxSubsCallSkipped;

import kotlin.jvm.functions.Function0;

/** Deferred SDK event call for a {@code MxSubsCallSkipped}; the selector picks the event method. */
public final class SdkEventSkippedCallThunk implements Function0<Object> {

    public final SdkEventUseCase useCase;
    public final MxSubsCallSkipped skipped;
    public final int selector;

    public SdkEventSkippedCallThunk(SdkEventUseCase useCase,
                                    MxSubsCallSkipped skipped,
                                    int selector) {
        this.selector = selector;
        this.useCase = useCase;
        this.skipped = skipped;
    }

    @Override public Object invoke() {
        switch (selector) {
            case 0: return SdkEventUseCase.logSubsCallSkipped(useCase, skipped);
            // Selector 1 and any other non-zero value, negatives included, reach this branch.
            default: return SdkEventUseCase.trackSubsCallSkipped(useCase, skipped);
        }
    }
}
