/*
 * Keeps a use case and an ETA-shown PDP model so that one of two static SdkEventUseCase methods
 * can be run later by invoke(). The selector stored at construction decides which one, and the
 * method's result is returned as-is.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxEtaShownPdpViewed;

import kotlin.jvm.functions.Function0;

/** Deferred SDK event call for a {@code MxEtaShownPdpViewed}; the selector picks the event method. */
public final class SdkEventEtaThunk implements Function0<Object> {

    public final SdkEventUseCase useCase;
    public final MxEtaShownPdpViewed viewed;
    public final int selector;

    public SdkEventEtaThunk(SdkEventUseCase useCase,
                            MxEtaShownPdpViewed viewed,
                            int selector) {
        this.selector = selector;
        this.useCase = useCase;
        this.viewed = viewed;
    }

    @Override public Object invoke() {
        switch (selector) {
            case 0: return SdkEventUseCase.logEtaShownPdpViewed(useCase, viewed);
            // Any selector other than 0, including negative values, takes this branch.
            default: return SdkEventUseCase.trackEtaShownPdpViewed(useCase, viewed);
        }
    }
}
