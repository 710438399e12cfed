/*
 * Keeps a use case and a video-floater click model until invoke() is called, then passes them to
 * one of two static SdkEventUseCase methods chosen by the selector. Nothing runs at construction,
 * and the called method's result is returned unchanged.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.data.model.mixpanel.MxVideoFloaterClicked;

import kotlin.jvm.functions.Function0;

/** Deferred SDK event call for a {@code MxVideoFloaterClicked}; the selector picks the event method. */
public final class SdkEventVideoFloaterThunk implements Function0<Object> {

    public final SdkEventUseCase useCase;
    public final MxVideoFloaterClicked floaterClick;
    public final int selector;

    public SdkEventVideoFloaterThunk(SdkEventUseCase useCase,
                                     MxVideoFloaterClicked floaterClick,
                                     int selector) {
        this.selector = selector;
        this.useCase = useCase;
        this.floaterClick = floaterClick;
    }

    @Override public Object invoke() {
        switch (selector) {
            case 0: return SdkEventUseCase.logVideoFloaterClicked(useCase, floaterClick);
            // Every non-zero selector, negative values included, is handled by this branch.
            default: return SdkEventUseCase.trackVideoFloaterClicked(useCase, floaterClick);
        }
    }
}
