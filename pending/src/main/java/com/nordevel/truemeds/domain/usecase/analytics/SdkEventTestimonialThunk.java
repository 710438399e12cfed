/*
 * Holds a use case and a testimonial-video-played model so that a static SdkEventUseCase method
 * runs only when the Function0 is invoked. The selector set at construction chooses between two
 * methods, and each invocation makes the same call and returns its result.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxTestimonialVideoPlayed;

import kotlin.jvm.functions.Function0;

/** Deferred SDK event call for a {@code MxTestimonialVideoPlayed}; the selector picks the event method. */
public final class SdkEventTestimonialThunk implements Function0<Object> {

    public final SdkEventUseCase useCase;
    public final MxTestimonialVideoPlayed played;
    public final int selector;

    public SdkEventTestimonialThunk(SdkEventUseCase useCase,
                                    MxTestimonialVideoPlayed played,
                                    int selector) {
        this.selector = selector;
        this.useCase = useCase;
        this.played = played;
    }

    @Override public Object invoke() {
        switch (selector) {
            case 0: return SdkEventUseCase.logTestimonialVideoPlayed(useCase, played);
            // Every selector except 0 lands here, so any unexpected value behaves like 1.
            default: return SdkEventUseCase.trackTestimonialVideoPlayed(useCase, played);
        }
    }
}
