/*
 * Captures a use case and a PDP variant-selector model so that one of four static SdkEventUseCase
 * methods runs later, when invoke() is called. The selector is fixed at construction. Each
 * invocation repeats that same call with the same model and passes back the method's return value.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxVariantSelectorOnPDP;

import kotlin.jvm.functions.Function0;

/** Deferred SDK event call for a {@code MxVariantSelectorOnPDP}; the selector picks the event method. */
public final class SdkEventVariantThunk implements Function0<Object> {

    public final SdkEventUseCase useCase;
    public final MxVariantSelectorOnPDP variant;
    public final int selector;

    public SdkEventVariantThunk(SdkEventUseCase useCase,
                                MxVariantSelectorOnPDP variant,
                                int selector) {
        this.selector = selector;
        this.useCase = useCase;
        this.variant = variant;
    }

    @Override public Object invoke() {
        switch (selector) {
            case 0: return SdkEventUseCase.logVariantSelectorOnPdp(useCase, variant);
            case 1: return SdkEventUseCase.trackVariantSelectorOnPdp(useCase, variant);
            case 2: return SdkEventUseCase.sendVariantSelectorOnPdp(useCase, variant);
            // Selector 3 and any value outside 0 to 2, including negatives, fall through to this
            // branch.
            default: return SdkEventUseCase.reportVariantSelectorOnPdp(useCase, variant);
        }
    }
}
